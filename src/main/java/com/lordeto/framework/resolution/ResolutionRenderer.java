/*
 * Pairs one step with the callback that draws it and throttles drawing by time since the last
 * render. render returns missingContextFile when the step or the renderer is null. Otherwise it
 * calls the renderer only once more seconds than the interactionId argument have passed, and
 * returns isRunning in between. Before rendering on the main thread it can sleep lastRenders
 * milliseconds.
 */
package com.lordeto.framework.resolution;

import android.os.Build;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordeto.framework.resolution.models.Step;
import com.lordeto.framework.utils.StringUtils2;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import callbacks.StepCallback;

import resolution.ContextState;

import logging.AppLog;

/**
 * Defines a current resolution being rendered
 */
public final class ResolutionRenderer {
    @Nullable
    private final StepCallback renderer;

    @Nullable
    private final Step step;

    private double delaySeconds;

    /**
     * Moved forward only when the renderer is actually invoked, so the threshold counts from the
     * last real render.
     */
    private Date lastRender;

    public ResolutionRenderer(
            double delaySeconds,
            @NonNull Date lastRender,
            @Nullable StepCallback renderer,
            @Nullable Step step
    ) {
        this.delaySeconds = delaySeconds;
        this.lastRender = lastRender;
        this.renderer = renderer;
        this.step = step;
    }

    /**
     * @return the step to render
     */
    @Nullable
    public Step getStep() {
        return step;
    }

    /**
     * Renders the step once more than the given number of seconds passed since the last render.
     * @return Returns context state details
     */
    public ContextState render(double interactionId, @NonNull ResolutionStateMachine.ListType missingRenders, double lastRenders) {
        // Computed before the null checks, using the stored lastRender.
        final double elapsedTimeSeconds = StringUtils2.elapsedTime(new Date(), lastRender, TimeUnit.SECONDS);

        if (step == null){
            return new ContextState(ResolutionStateMachine.StatemachineRunState.missingContextFile);
        }

        if (renderer == null) {
            return new ContextState(ResolutionStateMachine.StatemachineRunState.missingContextFile);
        } else if (elapsedTimeSeconds > interactionId) {
            // Updated before the optional sleep, so the sleep time is not counted in the next
            // interval.
            lastRender = new Date();

            final boolean isCalledFromSameThread;

            // API 23 and above ask the main Looper directly; older versions compare the current
            // thread with the Looper's thread.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                isCalledFromSameThread = Looper.getMainLooper().isCurrentThread();
            } else {
                isCalledFromSameThread = Thread.currentThread() == Looper.getMainLooper().getThread();
            }

            // Delays only when called on the main thread
            if (lastRenders > 0 && isCalledFromSameThread) {
                try {
                    // Thread.sleep takes milliseconds and the cast truncates, so 250.7 sleeps 250
                    // ms; an interruption is logged and rendering still proceeds.
                    Thread.sleep((long)lastRenders);
                } catch (Throwable e) {
                    AppLog.failure("Renderer", "Failed for completion", e);
                }
            }

            return renderer.render(step);
        }

        return new ContextState(ResolutionStateMachine.StatemachineRunState.isRunning);
    }
}
