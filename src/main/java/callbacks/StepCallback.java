/*
 * Maps a Step to the ContextState that rendering it yields; with one abstract method, a lambda
 * fits.
 */
package callbacks;

import com.lordeto.framework.resolution.models.Step;

import resolution.ContextState;

/**
 * Renders one step of a resolution again; ResolutionRenderer calls it with the step it keeps.
 */
public interface StepCallback {
    ContextState render(Step step);
}
