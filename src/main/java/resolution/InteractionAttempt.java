/*
 * Records one interaction attempt for JSON: an optional resolution action, a context map, and
 * several flags and counters. Its constructors set only the action and context and leave status
 * and description null. Id, name, the counters and the other flags are set here only by Gson,
 * except pastClarificationAttempt, which has a setter.
 */
package resolution;

import java.util.Map;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public final class InteractionAttempt {
    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;
    @SerializedName("cmsImageQuery")
    private String cmsImageQuery;
    @SerializedName("nextInteractionAttempt")
    private Boolean nextInteractionAttempt;
    @SerializedName("interactionsAttempts")
    private Integer interactionsAttempts;
    @SerializedName("pastClarificationAttempt")
    private Boolean pastClarificationAttempt;
    @SerializedName("action")
    private ResolutionAction action;
    @SerializedName("context")
    private Map<String, Object> context;
    @SerializedName("status")
    private String status;
    @SerializedName("description")
    private String description;

    public InteractionAttempt(final ResolutionAction action, final Map<String, Object> context) {
        this.action = action;
        this.context = context;
        this.status = null;
        this.description = null;
    }

    public ResolutionAction getAction() {
        return action;
    }

    public Map<String, Object> getContext() {
        return context;
    }

    public void setPastClarificationAttempt(Boolean pastClarificationAttempt) {
        this.pastClarificationAttempt = pastClarificationAttempt;
    }

    /**
     * Builds an attempt from the context alone. getAction then returns null, so callers must check
     * it before use.
     */
    public InteractionAttempt(final Map<String, Object> context) {
        this.context = context;
        this.status = null;
        this.description = null;
        this.action = null;
    }
}
