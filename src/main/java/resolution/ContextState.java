/*
 * Pairs a state-machine run state with two context maps, one of strings and one of arbitrary
 * values. The state is fixed when the object is built. The maps are filled by the second
 * constructor, by the setters or by Gson.
 */
package resolution;

import com.lordeto.framework.resolution.ResolutionStateMachine.StatemachineRunState;

import java.util.Map;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public final class ContextState {
    @SerializedName("context")
    private Map<String, String> context;  // skipcq: RVA-A1003
    @SerializedName("contextGeneric")
    private Map<String, Object> contextGeneric;  // skipcq: RVA-A1003

    @SerializedName("state")
    private final StatemachineRunState state;

    /**
     * Leaves both maps null until a setter fills them.
     */
    public ContextState(StatemachineRunState state) {
        this.state = state;
    }

    public Map<String, String> getContext() {
        return context;
    }

    public Map<String, Object> getContextGeneric() {
        return contextGeneric;
    }

    public StatemachineRunState getState() {
        return state;
    }

    public void setContext(Map<String, String> context) {
        this.context = context;
    }

    public void setContextGeneric(Map<String, Object> contextGeneric) {
        this.contextGeneric = contextGeneric;
    }

    @Override
    public String toString() {
        return "ContextState{" + "context=" + context + ", contextGeneric=" + contextGeneric + ", state=" + state + '}';
    }

    /**
     * Sets only the generic map; the string map stays null unless setContext is called.
     */
    public ContextState(final StatemachineRunState state, final Map<String, Object> contextGeneric) {
        this.contextGeneric = contextGeneric;
        this.state = state;
    }
}
