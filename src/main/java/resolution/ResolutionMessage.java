package resolution;

import com.lordeto.framework.resolution.models.Step;

import java.util.List;
import java.util.Map;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public final class ResolutionMessage {
    @SerializedName("name")
    private String name;
    @SerializedName("steps")
    private List<Step> steps;  // skipcq: RVA-A1003
    @SerializedName("context")
    private Map<String, String> context;
    @SerializedName("messageType")
    private String messageType;
    @SerializedName("messageContent")
    private InteractionMessage messageContent;

    public Map<String, String> getContext() {
        return context;
    }

    /**
     * Null when the content or its resolution file is missing, rather than throwing.
     */
    public String getResolutionName() {
        if (messageContent != null && messageContent.getResolutionFile() != null) {
            return messageContent.getResolutionFile().getName();
        }

        return null;
    }

    public InteractionMessage getMessageContent() {
        return messageContent;
    }

    public String getMessageType() {
        return messageType;
    }

    public List<Step> getSteps() {
        return steps;
    }

    /**
     * Determines if a message is a clarification or not
     *
     * @return true if the message is a clarification
     */
    public boolean isClarification() {
        if (messageType == null) {
            return false;
        }

        // Matches "CLARIFICATION" anywhere in the type, case-sensitive.
        if (messageType.contains("CLARIFICATION")) {
            return true;
        }

        // Prefix "CL_" also counts, e.g. "CL_DEVICE" is a clarification.
        if (messageType.startsWith("CL_")) {
            return true;
        }

        return false;
    }

    /**
     * Determines if a message is a feedback message or not.
     *
     * @return true if this is a feedback message.
     */
    public boolean isFeedbackAttempt() {
        if (messageType == null) {
            return false;
        }

        // Prefix match only, so "FB_ATTEMPT_2" qualifies but "X_FB_ATTEMPT" does not.
        if (messageType.startsWith("FB_ATTEMPT")) {
            return true;
        }

        return false;
    }

    /**
     * Takes the steps from the resolution file and sets them in the `steps` field if there are any.
     */
    public void loadSteps() {
        // Throws NullPointerException if messageContent or its resolution file is null.
        List<Step> stepsList = messageContent.getResolutionFile().getSteps();

        // A null or empty list keeps any steps already held instead of clearing them.
        if (stepsList != null && stepsList.size() > 0) {
            this.steps = stepsList;
        }
    }
}
