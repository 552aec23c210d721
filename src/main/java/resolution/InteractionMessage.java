/*
 * Holds the content of an interaction message: the interaction name and file, a context map, an
 * attached resolution file, and how many interactions were attempted out of the total available.
 * Setters let the two counters and the resolution file be replaced after deserialization.
 */
package resolution;

import java.util.Map;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public final class InteractionMessage {
    @SerializedName("interactionName")
    private String interactionName;
    @SerializedName("context")
    private Map<String, Object> context;
    @SerializedName("resolutionFile")
    private ResolutionFile resolutionFile;
    @SerializedName("interactionFile")
    private String interactionFile;
    /**
     * This is a primitive int, so a missing JSON value leaves 0 rather than null;
     * totalInteractionsAvailable behaves the same way.
     */
    @SerializedName("interactionsAttempts")
    private int interactionsAttempts;
    @SerializedName("totalInteractionsAvailable")
    private int totalInteractionsAvailable;

    public Map<String, Object> getContext() {
        return context;
    }

    public String getInteractionFile() {
        return interactionFile;
    }

    public int getInteractionsAttempts() {
        return interactionsAttempts;
    }

    public ResolutionFile getResolutionFile() {
        return resolutionFile;
    }

    public int getTotalInteractionsAvailable() {
        return totalInteractionsAvailable;
    }

    public void setInteractionsAttempts(int interactionsAttempts) {
        this.interactionsAttempts = interactionsAttempts;
    }

    public void setResolutionFile(ResolutionFile resolutionFile) {
        this.resolutionFile = resolutionFile;
    }

    public void setTotalInteractionsAvailable(int totalInteractionsAvailable) {
        this.totalInteractionsAvailable = totalInteractionsAvailable;
    }
}
