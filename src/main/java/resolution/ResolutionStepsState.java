/*
 * Pairs a fixed run state with an optional step list for JSON.
 */
package resolution;

import com.lordeto.framework.resolution.ResolutionStateMachine;
import com.lordeto.framework.resolution.models.Step;

import java.util.List;
import com.google.gson.annotations.SerializedName;

public final class ResolutionStepsState {

    @SerializedName("steps")
    private final List<Step> steps;

    @SerializedName("state")
    private final ResolutionStateMachine.StatemachineRunState state;

    /**
     * In this state-only form steps stays null, so callers of getSteps must handle null rather
     * than an empty list.
     */
    public ResolutionStepsState(com.lordeto.framework.resolution.ResolutionStateMachine.StatemachineRunState state) {
        this.steps = null;
        this.state = state;
    }

    public ResolutionStateMachine.StatemachineRunState getState() {
        return state;
    }

    public List<Step> getSteps() {
        return steps;
    }

    /**
     * The given list is stored as is, with no copy, so later changes to it show through getSteps.
     */
    public ResolutionStepsState(List<Step> steps, ResolutionStateMachine.StatemachineRunState state) {
        this.steps = steps;
        this.state = state;
    }
}
