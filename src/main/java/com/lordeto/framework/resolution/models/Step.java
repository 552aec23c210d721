package com.lordeto.framework.resolution.models;

import com.google.gson.annotations.SerializedName;

import resolution.RenderModel;
import resolution.ScreenModel;
import resolution.Action2;
import resolution.Group2;
import resolution.ModelItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** This class represents an element inside the `steps` array that we can get from resolution and diagnostic models*/
public final class Step {

    // region β Public Properties

    /** The optional action to be triggered by this step */
    public Action2 getAction() { return action; }

    /** An optional array of alternative steps */
    public List<Step> getAltSteps() { return altSteps; }

    /** The optional auditMessage  */
    public String getAuditMessage() { return auditMessage; }

    /** The Step context, a map of values that can be reset while the flow moves forward */
    public Map<String, Object> getContext() { return context; }

    /** The delay of this step. */
    public int getDelay() { return delay; }

    /** This is the dialog property inside the step */
    public String getDialog() { return dialog; }

    /** The optional model of this step */
    public ScreenModel getModel() { return model; }

    /** The optional order of this step, kept as a string, like 1.1.1. */
    public String getOrder() { return order; }

    /** The optional render property to be used for rendering offline diagnostics */
    public List<RenderModel> getRender() { return render; }

    /** Array of sub-steps */
    public List<Step> getSteps() { return steps; }

    /** The optional state object to be passed onto the next [Step]. */
    public Map<String, Object> getState() { return state; }

    /** The sub type of this step. */
    public String getSubType() { return subType; }

    public String getType() { return type; }

    /** This step update value. */
    public Double getUpdate() { return update; }

    /** This step when condition. */
    public String getWhen() { return when; }

    /**
     * The type checks below call methods on type, so a step deserialized without a "type" field
     * throws NullPointerException here.
     */
    public boolean isAction() {
        // Matching ignores case, so "Action" and "ACTION" both count.
        return type.equalsIgnoreCase(StepType.action.getRawValue());
    }

    public boolean isContextUpdate() {
        return type.equalsIgnoreCase(StepType.contextUpdate.getRawValue());
    }

    // endregion

    // region β Public Properties - Helper/calculated

    public boolean hasWhen() {
        return when != null && !when.isEmpty();
    }

    /**
     * The dynamicList test ignores case but the diagnostic test is case-sensitive, so only the
     * exact "diagnostic" matches.
     */
    public boolean isDynamicOrDiagnostic() {
        return type.equalsIgnoreCase(StepType.dynamicList.getRawValue())
                || type.equals(StepType.diagnostic.getRawValue());
    }

    @Override
    public String toString() {
        return "Step{" +
                "order='" + order + '\'' +
                ", auditMessage='" + auditMessage + '\'' +
                ", when='" + when + '\'' +
                ", action=" + action +
                '}';
    }

    // endregion

    /** If true, this step's sub-type is the progress sub-type. */
    public boolean isProgress() {
        // Compares subType against the progress raw value, so a step whose subType is
        // "progress" matches whatever its type is.
        return StepSubType.progress.getRawValue().equalsIgnoreCase(subType);
    }

    /**
     * Every listed type matches ignoring case; action and contextUpdate are not in the list, so
     * they never count as displayable.
     */
    public boolean isDisplayable() {
        return type.equalsIgnoreCase(StepType.content.getRawValue())
                || type.equalsIgnoreCase(StepType.prompt.getRawValue())
                || type.equalsIgnoreCase(StepType.logTicketPrompt.getRawValue())
                || type.equalsIgnoreCase(StepType.deviceList.getRawValue())
                || type.equalsIgnoreCase(StepType.slide.getRawValue())
                || type.equalsIgnoreCase(StepType.list.getRawValue())
                || type.equalsIgnoreCase(StepType.dynamicList.getRawValue())
                || type.equalsIgnoreCase(StepType.checklist.getRawValue())
                || type.equalsIgnoreCase(StepType.diagnostic.getRawValue());
    }

    // region β Private Properties

    /** The array of sub-steps */
    @SerializedName("steps")
    private List<Step> steps;

    /** The type string, compared against the [StepType] raw values. */
    @SerializedName("type")
    private String type;

    /** The when declaration, used to conditionally execute a [Step]. */
    @SerializedName("when")
    private String when;

    /** The prompt for this step, in case of prompt-like steps */
    @SerializedName("prompt")
    private String prompt;

    /** The dialog for this [Step] */
    @SerializedName("dialog")
    private String dialog;

    /** The [Step] context map. */
    @SerializedName("context")
    private Map<String, Object> context = new HashMap<>();

    /** The [Step] update value. */
    @SerializedName("update")
    private Double update;

    /** The model for this [Step] */
    @SerializedName("model")
    private ScreenModel model;

    /** The optional state object to be passed onto the next [Step]. */
    private Map<String, Object> state;

    // The context as it was before this step ran, restored on a back press.
    private transient Map<String, Object> savedContext;

    /** The action to be triggered by this step */
    @SerializedName("action")
    private Action2 action;

    /** array of alternative [Step] objects. */
    @SerializedName("altSteps")
    private List<Step> altSteps;

    /** The audit message of this [Step]. */
    @SerializedName("auditMessage")
    private String auditMessage;

    /** The order of this step, kept as a string, like 1.1.1. */
    @SerializedName("order")
    private String order;

    /** The delay of this step. */
    @SerializedName("delay")
    private int delay;

    /** The sub-type of this step. */
    @SerializedName("subType")
    private String subType;

    /** The optional render property to be used for rendering offline diagnostics */
    @SerializedName("render")
    private List<RenderModel> render;

    /** The progress value of this step. */
    @SerializedName("progress")
    private String progress;

    /** The description of this step. */
    @SerializedName("description")
    private String description;

    // endregion

    public void clearContext() {
        // Replaces the map rather than clearing it, so a map already handed out by getContext
        // keeps its old entries.
        context = new HashMap<>();
    }
    // region β Enums

    public enum StepType {
        prompt("prompt"),
        deviceList("deviceList"),
        logTicketPrompt("logTicketPrompt"),
        content("content"),
        action("action"),
        slide("slide"),
        contextUpdate("contextUpdate"),
        list("list"),
        dynamicList("dynamicList"),
        diagnostic("diagnostic"),
        checklist("checklist");

        private final String rawValue;

        StepType(String s) {
            this.rawValue = s;
        }

        public String getRawValue() {
            return rawValue;
        }
    }

    public enum StepSubType {
        dynamic("dynamic"),
        progress("progress");

        private final String rawValue;

        StepSubType(String s) {
            this.rawValue = s;
        }

        public String getRawValue() {
            return rawValue;
        }
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    // endregion

    public void setState(Map<String, Object> state) {
        this.state = state;
    }

    /**
     * The share of the progress bar a speed-test update moves, from "progress"; null when unset.
     */
    public Double getProgressRate() {
        return progress != null && !progress.isEmpty() ? Double.valueOf(progress) : null;
    }

    public Map<String, Object> getSavedContext() {
        return savedContext;
    }

    public void setSavedContext(Map<String, Object> savedContext) {
        this.savedContext = savedContext;
    }

    /**
     * A diagnostic shown again starts with none of its items finished.
     */
    public void prepareDiagnostic() {
        if (model != null && model.getGroups() != null) {
            for (Group2 group : model.getGroups()) {
                if (group.getItems() != null) {
                    for (ModelItem item : group.getItems()) {
                        item.setFinished(false);
                    }
                }
            }
        }
    }
}
