/*
 * Models one display group read from JSON: an id, a title and a list of ModelItem entries, with a
 * completion check over those items. Equality and hashing cover all three fields. Through the
 * items they also depend on each item's finished flag.
 */
package resolution;

import java.util.List;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"unused", "MismatchedQueryAndUpdateOfCollection"})
public final class Group2 {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("items")
    private List<ModelItem> items;

    public String getId() {
        return id;
    }

    public List<ModelItem> getItems() {
        return items;
    }

    /**
     * Returns true if all items in the group have finished
     *
     * @return true if all items finished, else false
     */
    public boolean isComplete() {
        // The list must be non-null. An empty list counts as complete, and the first unfinished
        // item ends the loop with false.
        for (ModelItem item : items) {
            if (!item.isFinished()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Group2)) return false;
        Group2 group = (Group2) o;
        return Objects.equals(id, group.id) &&
                Objects.equals(title, group.title) &&
                Objects.equals(items, group.items);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, title, items);
    }

    @Override
    public String toString() {
        return "Group{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", items=" + items +
                '}';
    }
}
