/*
 * Pairs a state-machine run state with the current step and the full step list, all fixed at
 * construction.
 */
package resolution;

import com.lordeto.framework.resolution.ResolutionStateMachine;
import com.lordeto.framework.resolution.models.Step;

import java.util.List;
import com.google.gson.annotations.SerializedName;

public final class StepState {

    @SerializedName("step")
    private final Step step;

    @SerializedName("steps")
    private final List<Step> steps;

    @SerializedName("state")
    private final ResolutionStateMachine.StatemachineRunState state;

    /**
     * In this state-only form both step and steps stay null, so readers must check for null before
     * using either.
     */
    public StepState(ResolutionStateMachine.StatemachineRunState state) {
        this.steps = null;
        this.step = null;
        this.state = state;
    }

    public ResolutionStateMachine.StatemachineRunState getState() {
        return state;
    }

    public Step getStep() {
        return step;
    }

    public List<Step> getSteps() {
        return steps;
    }

    /**
     * The list is stored as given, with no copy, so later changes to it show through getSteps.
     */
    public StepState(List<Step> steps, Step step, ResolutionStateMachine.StatemachineRunState state) {
        this.steps = steps;
        this.step = step;
        this.state = state;
    }
}
