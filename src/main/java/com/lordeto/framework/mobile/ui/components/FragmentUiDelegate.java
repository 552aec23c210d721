package com.lordeto.framework.mobile.ui.components;

import web.bridge.WebViewCallback;
import com.lordeto.framework.resolution.ResolutionSession;
import com.lordeto.framework.resolution.ResolutionStateMachine.DiagnosticStatus;
import com.lordeto.framework.resolution.ResolutionStateMachine.ListType;
import com.lordeto.framework.resolution.ResolutionStateMachine.StatemachineRunState;
import com.lordeto.framework.resolution.SubscribeListener;
import app.monitor.JsonHelper;
import logging.AppLog;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Semaphore;

/**
 * Bridges the resolution session to a web view; the blocking getters wait on a semaphore until
 * onDialogResponse releases it from another thread.
 */
public final class FragmentUiDelegate implements ResolutionSession {

    public enum Confidence {
        avoidant("avoidant"),
        confident("confident");

        public final String value;

        Confidence(String value) {
            this.value = value;
        }
    }

    /**
     * Sent to every script call; getList updates it, and start reads it to choose 20 or 1 items.
     */
    public Confidence confidence = Confidence.confident;
    public SubscribeListener listener;
    public final WebViewCallback uiHost;
    /**
     * Replaced before each blocking wait; a release on a stale instance will not wake the current
     * caller.
     */
    public Semaphore responseSemaphore;
    /**
     * Collects the UI answers; the key "dialog_response" with "cancel" marks a cancelled
     * interaction.
     */
    public Map<String, Object> dialogResponses;
    /**
     * Counters used when startResolution receives no section id; start sets both to 1.
     */
    public int slideIndex;
    public int itemIndex;

    public FragmentUiDelegate(WebViewCallback uiWebview) {
        this.uiHost = uiWebview;
    }

    @Override
    public String getSessionId() {
        return null;
    }

    @Override
    public void reset() {
        AppLog.debug("FragmentUiDelegate", "ResolutionUIDelegate - FinishInteraction");
        // This method should be called when the interaction with the user has to be finished
        this.uiHost.onContentType(ContentType.mainScreen);
    }

    @Override
    public Map<String, String> getContext(String isoTime) {

        // Reset the recorded dialog responses
        this.dialogResponses = new HashMap<>();
        // Zero permits, so acquire blocks until onDialogResponse releases once.
        this.responseSemaphore = new Semaphore(0);
        try {

            // Shows the prompt before blocking, so the UI can answer and release the semaphore.
            this.uiHost.onContentLoaded(isoTime, ContentType.prompt);

            // Waits until a dialog response is recorded.
            this.responseSemaphore.acquire();

        } catch (InterruptedException e) {
            // On interruption the wait ends early and whatever responses were recorded, possibly
            // none, are returned.
            AppLog.exception("FragmentUiDelegate", "Failed to wait for page to load to show prompt", e);
        }

        AppLog.debug("FragmentUiDelegate", "Dialog response show prompt: " + dialogResponses.toString());

        // Return the dialog responses that were provided by the UI.
        return JsonHelper.stringValues(this.dialogResponses);
    }

    @Override
    public Map<String, String> getPage(String pageId, int slideNumber) {

        // Reset the recorded dialog responses
        this.dialogResponses = new HashMap<>();

        // Begin collecting the response from the UI.
        this.responseSemaphore = new Semaphore(0);
        try {
            this.uiHost.onContentLoaded(pageId, ContentType.content);

            // Waits until a dialog response is recorded.
            this.responseSemaphore.acquire();

        } catch (InterruptedException e) {
            AppLog.exception("FragmentUiDelegate", "Failed to show content", e);
        }

        AppLog.debug("FragmentUiDelegate", "Dialog response show content: " + dialogResponses.toString());
        return JsonHelper.stringValues(dialogResponses);
    }

    @Override
    public Map<String, String> getDetails(String slideDeck) {
        AppLog.debug("FragmentUiDelegate", "Slide show: " + slideDeck);
        // Slide decks are only logged; callers receive null.
        return null;
    }

    @Override
    public Map<String, String> getList(String fallback, ListType uiType) {

        // attempt to extract the confidence.
        if (fallback != null) {
            // Defaults to confident unless the text mentions "avoidant"; "confident" is checked
            // first, so text with both stays confident.
            this.confidence = Confidence.confident;
            if (fallback.contains("confident")) {
                this.confidence = Confidence.confident;
            } else if (fallback.contains("avoidant")) {
                this.confidence = Confidence.avoidant;
            }
        } else {
            this.confidence = Confidence.confident;
        }

        AppLog.debug("FragmentUiDelegate", "Showing list: " + fallback);

        // Fail if the dialog response indicates the interaction was cancelled
        if (this.dialogResponses != null) {

            // A cancel from an earlier step is returned as is, so the session sees it before any
            // new list is shown.
            Object response = this.dialogResponses.get("dialog_response");
            if (response instanceof String) {
                String responseString = (String) response;
                if (responseString.equalsIgnoreCase("cancel")) {
                    return JsonHelper.stringValues(this.dialogResponses);
                }
            }
        }

        // Reset the recorded dialog responses
        this.dialogResponses = new HashMap<>();

        // Dynamic lists return at once with an empty map; only static lists wait for a UI
        // response.
        if (uiType == ListType.dynamic) {
            this.uiHost.onContentLoaded(fallback, ContentType.dynamicList);
        } else {

            // Begin collecting the response from the UI.
            this.responseSemaphore = new Semaphore(0);
            try {
                this.uiHost.onContentLoaded(fallback, ContentType.list);

                // Waits until a dialog response is recorded.
                this.responseSemaphore.acquire();

            } catch (InterruptedException e) {
                AppLog.exception("FragmentUiDelegate", "Failed to load list", e);
            }
        }

        AppLog.debug("FragmentUiDelegate", "Dialog response show list: " + this.dialogResponses.toString());
        return JsonHelper.stringValues(this.dialogResponses);
    }

    @Override
    public void setSubscribeListener(SubscribeListener subscribeListener) {
        this.listener = subscribeListener;
    }

    @Override
    public void onFailure() {

        AppLog.error("FragmentUiDelegate", "Failed to continue the interaction");

        // Ending interaction.
        this.uiHost.onError(ExecutionError.INTERACTION);
    }

    @Override
    public StatemachineRunState startResolution(String sectionUuid,
                                                String proposedStartUuid, String proposedEndUuid,
                                                int totalTime, String objectiveActionUuid, DiagnosticStatus diagnosticStatus,
                                                int milliSecondsToShow, boolean shouldShowNextPage) {

        // Fail if the dialog response indicates the interaction was cancelled
        if (this.dialogResponses != null) {

            // A recorded cancel stops the run before any script is sent to the web view.
            Object response = this.dialogResponses.get("dialog_response");
            if (response instanceof String) {
                String responseString = (String) response;
                if (responseString.equalsIgnoreCase("cancel")) {
                    return StatemachineRunState.userCancelled;
                }
            }
        }

        // handle update data request
        AppLog.debug("FragmentUiDelegate", "Updating dynamic content: " + "\"" + objectiveActionUuid + "\""
                + ", with status: " + diagnosticStatus);

        if (sectionUuid == null) {

            // Fall back to the current slide and item counters.
            AppLog.warn("FragmentUiDelegate", "Updating dynamic group without identifier");
            // Without a section id, the slide counter stands in for the section and the item
            // counter for the start item.
            sectionUuid = String.valueOf(this.slideIndex);
            proposedStartUuid = String.valueOf(this.itemIndex);

            // The next item is pre-animated only while there is one, i.e. the item counter is below
            // totalTime.
            if (this.itemIndex < totalTime) {
                proposedEndUuid = String.valueOf(this.itemIndex + 1);
            }
        }

        if (!shouldShowNextPage) {

            // Updates the item that just ran and bumps the item counter, then pre-animates the
            // next item in the same section.
            if (proposedStartUuid != null) {

                // Update the current slide that was just run:
                String statement = "updateData('" + JsonHelper.escape(sectionUuid) + "', '"
                        + JsonHelper.escape(proposedStartUuid) + "', " + "'"
                        + JsonHelper.escape(diagnosticStatus.getRawValue()) + "', '"
                        + JsonHelper.escape(objectiveActionUuid != null ? objectiveActionUuid : "") + "', '"
                        + JsonHelper.escape(confidence.value) + "', "
                        + "" + true + ")";
                AppLog.debug("FragmentUiDelegate", "Invoking: " + statement);
                this.uiHost.evaluateScript(statement);
            }

            // Increments even when no update was sent, keeping the counter in step with the steps
            // run.
            this.itemIndex = this.itemIndex + 1;

            if (proposedEndUuid != null) {

                // Pre-animate the next slide:
                DiagnosticStatus status = DiagnosticStatus.none;
                String preStatement = "startNextAnimation('" + JsonHelper.escape(sectionUuid) + "', '" + JsonHelper.escape(proposedEndUuid) + "', '" + JsonHelper.escape(status.getRawValue()) + "', '" + JsonHelper.escape(confidence.value) + "')";
                AppLog.debug("FragmentUiDelegate", "Invoking: " + preStatement);
                this.uiHost.evaluateScript(preStatement);
            }

        } else {

            // A new slide resets item numbering to 1 before the web view moves on.
            this.slideIndex = this.slideIndex + 1;
            this.itemIndex = 1;

            // Jump to the next slide:
            this.uiHost. evaluateScript("slideNext();");

            // Start all animations on the next slide:
            startAllItems2(sectionUuid, totalTime, diagnosticStatus, confidence);
        }

        // Delay till the time requested for showing this slide has passed
        if (milliSecondsToShow > 0) {
            try {
                // Blocks the calling thread for the requested display time; interruption only ends
                // the wait early.
                Thread.sleep(milliSecondsToShow);
            } catch (InterruptedException e) {
                AppLog.exception("FragmentUiDelegate", "Failed to wait while updating dynamic UI", e);
            }
        }

        return StatemachineRunState.isRunning;
    }

    /**
     * Starts totalTime items on the given section; a null section sends nothing.
     */
    public final void startAllItems2(String sectionUuid,
                                int totalTime, DiagnosticStatus diagnosticStatus, Confidence confidence) {
        if (sectionUuid == null) {
            return;
        }

        String statement;
        statement = "startAllItems('" + JsonHelper.escape(sectionUuid) + "', "
                + totalTime + "," + " '" + JsonHelper.escape(diagnosticStatus.getRawValue()) + "', '" + JsonHelper.escape(confidence.value) + "'" + ")";
        AppLog.debug("FragmentUiDelegate", "Invoking: " + statement);
        this.uiHost.evaluateScript(statement);
    }

    /**
     * Cancels the current interaction.
     */
    public void cancelInteraction() {
        AppLog.debug("FragmentUiDelegate", "Requesting interaction cancellation");

        try {

            // Sends the same cancel marker the UI would send, which also wakes any caller still
            // waiting.
            HashMap<String, String> dialogResponses = new HashMap<>();
            dialogResponses.put("dialog_response", "cancel");
            onDialogResponse(dialogResponses);

        } catch (Throwable throwable) {
            AppLog.exception("FragmentUiDelegate", "Updating webView failed with: " + throwable.getLocalizedMessage(), throwable);
        }
    }

    /**
     * Reports an external navigation to the subscribed listener.
     *
     * @param url      the navigated url.
     * @param isFrame determines if the URL is loaded in an iframe.
     */
    public void logNavigation(String url, boolean isFrame) {

        if (listener != null) {

            AppLog.debug("FragmentUiDelegate", "Logging external navigation to: " + url);
            listener.onNavigationRequested(url, isFrame);
        }
    }

    /**
     * Starts the SDK Web interaction.
     */
    public void start() {
        // Resets both counters to the first slide and item before starting its animations.
        this.slideIndex = 1;
        this.itemIndex = 1;

        // Start all animations on the first slide.
        int endSeries = confidence == Confidence.confident ? 20 : 1;
        startAllItems2(String.valueOf(1), endSeries, DiagnosticStatus.none, confidence);
    }

    /**
     * Records the collected dialog responses after the UI was shown
     * and releases the caller waiting for them.
     *
     * @param dialogResponses the dialog responses provided by the UI.
     */
    public void onDialogResponse(Map<String, String> dialogResponses) {

        String dialogResponse = null;

        if (dialogResponses != null && dialogResponses.containsKey("dialog_response")) {
            dialogResponse = dialogResponses.get("dialog_response");
        }

        // Merges into the current map, so earlier answers stay unless a key is overwritten.
        if (this.dialogResponses == null) {
            this.dialogResponses = new HashMap<>();
        }

        if (dialogResponses != null) {
            this.dialogResponses.putAll(dialogResponses);
        }

        AppLog.debug("FragmentUiDelegate", "Dialog response: " + this.dialogResponses.toString());

        // Cancellation is reported to the listener as a lost connection.
        if (dialogResponse != null && dialogResponse.equalsIgnoreCase("cancel") && listener != null) {

            // Request cancellation from the SDK
            AppLog.debug("FragmentUiDelegate", "Cancelling interaction");
            listener.onConnectionLost();
        }

        // Let the waiting caller continue.
        if (responseSemaphore != null) {
            // Releases even when no caller is waiting; an unused permit would let the next acquire
            // on this same instance return at once.
            responseSemaphore.release();
        }
    }

    @Override
    public void onCompleted(boolean resultSuccess, int result) {
        // Reset the recorded dialog responses
        this.dialogResponses = new HashMap<>();
    }
}
