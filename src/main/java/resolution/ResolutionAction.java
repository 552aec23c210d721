/*
 * Describes an action within a resolution: a name, input parameters, results and a list of
 * affected devices, mapped to JSON through Gson.
 */
package resolution;

import java.util.List;
import java.util.Map;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"unused", "MismatchedQueryAndUpdateOfCollection"})
public final class ResolutionAction {
    @SerializedName("name")
    private String name;
    @SerializedName("params")
    private Map<String, Object> params;
    @SerializedName("results")
    private Map<String, Object> results;
    @SerializedName("affectedDevices")
    private List<Object> affectedDevices;

    // Leaves every field null. results and affectedDevices are filled only by deserialization,
    // since no constructor or setter here sets them.
    public ResolutionAction() {
    }

    public List<Object> getAffectedDevices() {
        return affectedDevices;
    }

    public String getName() {
        return name;
    }

    public Map<String, Object> getResults() {
        return results;
    }

    @Override
    public String toString() {
        return "ResolutionAction{" + "name='" + name + '\'' + ", parameters=" + params + ", results=" + results + ", affectedDevices=" + affectedDevices + '}';
    }

    public ResolutionAction(final String name, final Map<String, Object> params) {
        this.name = name;
        this.params = params;
    }

}
