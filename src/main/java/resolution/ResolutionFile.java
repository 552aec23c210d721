/*
 * Holds a resolution file as deserialized: its name, its list of steps and a context map of
 * arbitrary values. It has getters and no setters, so only deserialization fills these fields.
 */
package resolution;

import com.lordeto.framework.resolution.models.Step;

import java.util.List;
import java.util.Map;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public final class ResolutionFile {
    @SerializedName("name")
    private String name;
    @SerializedName("steps")
    private List<Step> steps;
    @SerializedName("context")
    private Map<String, Object> context;

    public Map<String, Object> getContext() {
        return context;
    }

    public String getName() {
        return name;
    }

    public List<Step> getSteps() {
        return steps;
    }
}
