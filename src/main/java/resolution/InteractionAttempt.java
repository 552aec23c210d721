package resolution;

import java.util.Map;
import json.JsonKey;

@SuppressWarnings("unused")
public final class InteractionAttempt {
    @JsonKey("id")
    private Integer id;
    @JsonKey("name")
    private String name;
    @JsonKey("cmsImageQuery")
    private String cmsImageQuery;
    /**
     * Boxed types let a missing JSON key stay null, distinct from an explicit false or zero.
     */
    @JsonKey("nextInteractionAttempt")
    private Boolean nextInteractionAttempt;
    /**
     * Spelled "interactionsAttempts" to match the JSON key used by InteractionMessage.
     */
    @JsonKey("interactionsAttempts")
    private Integer interactionsAttempts;
    @JsonKey("pastClarificationAttempt")
    private Boolean pastClarificationAttempt;
    @JsonKey("action")
    private ResolutionAction action;
    @JsonKey("context")
    private Map<String, Object> context;
    @JsonKey("status")
    private String status;
    @JsonKey("description")
    private String description;

    /**
     * Status and description start null; they are only set through JSON mapping.
     */
    public InteractionAttempt(final ResolutionAction action, final Map<String, Object> context) {
        this.action = action;
        this.context = context;
        this.status = null;
        this.description = null;
    }

    public ResolutionAction getAction() {
        return action;
    }

    /**
     * The only setter here; the other fields come from the constructors or JSON mapping.
     */
    public void setPastClarificationAttempt(Boolean pastClarificationAttempt) {
        this.pastClarificationAttempt = pastClarificationAttempt;
    }

    /**
     * Context-only form with no action, so getAction returns null for attempts built this way.
     */
    public InteractionAttempt(final Map<String, Object> context) {
        this.context = context;
        this.status = null;
        this.description = null;
        this.action = null;
    }
}
