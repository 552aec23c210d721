/*
 * Describes one item inside a group: an id, a variable, a name, and status texts for the normal,
 * error, success and warning cases. It also keeps a display flag and a finished flag.
 * Group2.isComplete reads each item's finished flag, which setFinished changes. Equality, hashing
 * and the string form cover every field, both flags included.
 */
package resolution;

import java.util.Objects;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public final class ModelItem {
    @SerializedName("id")
    private String id;

    @SerializedName("variable")
    private String variable;
    @SerializedName("name")
    private String name;
    @SerializedName("status")
    private String status;
    @SerializedName("statusError")
    private String statusError;
    @SerializedName("statusSuccess")
    private String statusSuccess;
    @SerializedName("statusWarning")
    private String statusWarning;
    @SerializedName("numericalDisplay")
    private boolean numericalDisplay = true;        // number should be displayed by default

    /**
     * Unlike the other fields, this one carries no SerializedName; setFinished is how it changes.
     */
    private boolean finished = false;

    public String getStatusError() {
        return statusError;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStatusSuccess() {
        return statusSuccess;
    }

    public String getVariable() {
        return variable;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ModelItem)) return false;
        ModelItem modelItem = (ModelItem) o;
        return numericalDisplay == modelItem.numericalDisplay &&
                finished == modelItem.finished &&
                Objects.equals(id, modelItem.id) &&
                Objects.equals(variable, modelItem.variable) &&
                Objects.equals(name, modelItem.name) &&
                Objects.equals(status, modelItem.status) &&
                Objects.equals(statusError, modelItem.statusError) &&
                Objects.equals(statusSuccess, modelItem.statusSuccess) &&
                Objects.equals(statusWarning, modelItem.statusWarning);
    }

    public String getStatusWarning() {
        return statusWarning;
    }

    public boolean isFinished() {
        return finished;
    }

    /**
     * finished feeds equals and hashCode. Calling this on an item already stored as a HashSet
     * member or HashMap key changes its hash, and the collection may no longer find it. The same
     * holds for any Group2 that holds the item.
     */
    public void setFinished(final boolean finished) {
        this.finished = finished;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, variable, name, status, statusError, statusSuccess, statusWarning, numericalDisplay, finished);
    }

    @Override
    public String toString() {
        return "ModelItem{" + "id='" + id + '\'' + ", variable='" + variable + '\'' + ", name='" + name + '\'' + ", status='" + status + '\'' + ", errorStatus='" + statusError + '\'' + ", successStatus='" + statusSuccess + '\'' + ", warningStatus='" + statusWarning + '\'' + ", numericalDisplay=" + numericalDisplay + ", isFinished=" + finished + '}';
    }
}
