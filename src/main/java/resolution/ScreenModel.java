/*
 * Describes one screen from JSON: display type, version, heading, delay, diagnostic animation
 * settings and a list of Group2 groups. Only the groups have a getter. Equality and hashing cover
 * every field and reach down through Group2 into ModelItem. Marking any item finished therefore
 * makes a screen differ from an otherwise identical copy.
 */
package resolution;

import java.util.List;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"unused", "MismatchedQueryAndUpdateOfCollection"})
public final class ScreenModel {
    @SerializedName("displayType")
    private String displayType;
    @SerializedName("version")
    private String version;
    @SerializedName("heading")
    private String heading;
    @SerializedName("screenDelay")
    private String screenDelay;
    @SerializedName("diagnosticAnimationName")
    private String diagnosticAnimationName;
    @SerializedName("diagnosticAnimationLoop")
    private boolean diagnosticAnimationLoop;
    @SerializedName("diagnosticAnimationVideo")
    private boolean diagnosticAnimationVideo;
    @SerializedName("groups")
    private List<Group2> groups;

    public List<Group2> getGroups() {
        return groups;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ScreenModel)) return false;
        ScreenModel model1 = (ScreenModel) o;
        // diagnosticAnimationLoop is a primitive boolean compared through Objects.equals. Both
        // values are boxed, which gives the same result as ==.
        return diagnosticAnimationVideo == model1.diagnosticAnimationVideo &&
                Objects.equals(displayType, model1.displayType) &&
                Objects.equals(version, model1.version) &&
                Objects.equals(heading, model1.heading) &&
                Objects.equals(screenDelay, model1.screenDelay) &&
                Objects.equals(diagnosticAnimationName, model1.diagnosticAnimationName) &&
                Objects.equals(diagnosticAnimationLoop, model1.diagnosticAnimationLoop) &&
                Objects.equals(groups, model1.groups);
    }

    @Override
    public int hashCode() {
        return Objects.hash(displayType, version, heading, screenDelay, diagnosticAnimationName, diagnosticAnimationLoop, diagnosticAnimationVideo, groups);
    }

    @Override
    public String toString() {
        // diagnosticAnimationLoop is printed in quotes even though it is a boolean, and the class
        // prints under the label Model.
        return "Model{" + "displayType='" + displayType + '\'' + ", version='" + version + '\'' + ", heading='" + heading + '\'' + ", screenDelay='" + screenDelay + '\'' + ", diagnosticAnimationName='" + diagnosticAnimationName + '\'' + ", diagnosticAnimationLoop='" + diagnosticAnimationLoop + '\'' + ", diagnosticAnimationVideo=" + diagnosticAnimationVideo + ", groups=" + groups + '}';
    }
}
