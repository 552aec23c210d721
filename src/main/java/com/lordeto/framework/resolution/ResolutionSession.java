package com.lordeto.framework.resolution;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

/**
 * Host-side session that supplies context values and receives the outcome of a resolution.
 */
public interface ResolutionSession {
    /**
     * Retrieve context values for the given source.
     * @param source Resolution source.
     * @return Map of keys and values.
     */
    @NonNull
    Map<String, String> getContext(@NonNull String source);

    @NonNull
    Map<String, String> getDetails(@NonNull String source);

    @NonNull
    Map<String, String> getPage(@NonNull String source, int counter);

    /**
     * Get the list from context
     * @param source Resolution source
     * @param listType Type of list
     * @return Map of key/values.
     */
    @NonNull
    public Map<String, String> getList(@NonNull String source, @NonNull ResolutionStateMachine.ListType listType);

    public void onCompleted(boolean status, int code);

    /**
     * Starts the resolution with the given interaction details
     */
    @NonNull
    public ResolutionStateMachine.StatemachineRunState startResolution(
            String action,
            @Nullable String resolutionType,
            @Nullable String idiomaticTone,
            int interactionID,
            @Nullable String interactionTime,
            ResolutionStateMachine.DiagnosticStatus isErrorAction,
            int isClarification,
            boolean isRenewal
    );

    /**
     * Called by {@link LordetoSubscribe} when current session can't carry out operation anymore.
     */
    void onFailure();

    void reset();

    @NonNull
    public String getSessionId();

    public void setSubscribeListener(@NonNull SubscribeListener subscribeListener);
}
