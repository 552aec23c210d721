/*
 * Exposes Android speech recognition to the JS bridge under the module name SpeechRecognizer. JS
 * registers callbacks through invoke and drives recording through sendEvent. Start and stop run as
 * main-thread tasks, and the recognizer's callbacks come back through SpeechRecognitionListener
 * into the static setState and updateTranscript. These all share state and transcript. Each state
 * change is echoed to the recording callback, and each transcript change goes to the listening
 * callback and the attached delegate. attach supplies the fragment, request code and delegate;
 * detach releases the timer, the recognizer and those references.
 */
package com.lordeto.framework.mobile.providers;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.speech.SpeechRecognizer;

import androidx.fragment.app.Fragment;

import app.client.DialogStrings;
import app.jsbridge.JSCallback;
import app.jsbridge.JSModule;
import app.thread.MainThreadRunner;
import dialogs.DialogHelper;
import tasks.DelayedSubmitTask;
import tasks.StartRecognitionTask;

import com.lordeto.framework.mobile.js.JSModuleEvent;

import java.util.Locale;
import java.util.Map;
import java.util.Timer;

import logging.AppLog;

public final class SpeechRecognitionProvider implements JSModule {

    @Override
    public String getName() {
        return "SpeechRecognizer";
    }

    /**
     * A null or empty language makes startRecognizer use the device's default locale.
     */
    public final String language;

    /**
     * Native receiver of transcripts: partial text as it changes, a cleared notice when the
     * transcript empties, and the final text on submit, which is delivered through the main-thread
     * runner.
     */
    public interface TranscriptDelegate {
        void onTranscriptSubmitted(String text);

        void onPartialTranscript(String text);

        void onTranscriptCleared();
    }

    /**
     * rawValue is the string setState sends to the recording callback; note that it differs from
     * the constant name for no-permission and end-of-speech.
     */
    public enum RecognitionState {
        starting("starting"),
        started("started"),
        noPermission("no-permission"),
        failed("failed"),
        submit("submit"),
        endOfSpeech("end-of-speech"),
        stopping("stopping"),
        stopped("stopped");

        public final String rawValue;

        RecognitionState(String rawValue) {
            this.rawValue = rawValue;
        }
    }

    public JSCallback recordingListener;
    public JSCallback listeningListener;
    public final Context context;
    public Fragment fragment;
    public int requestCode;
    public SpeechRecognizer speechRecognizer = null;
    /**
     * Latest recognized text; it is emptied by clear, by submit and by each recognizer start.
     */
    public String transcript = "";
    public TranscriptDelegate delegate;
    /**
     * volatile, so a write on one thread is seen at once by others; it stays noPermission until a
     * start request or a recognizer callback changes it.
     */
    public volatile RecognitionState state = RecognitionState.noPermission;
    /**
     * At most one delayed-submit timer is kept; updateTranscript replaces it and detach cancels
     * it.
     */
    public Timer transcriptTimer;

    public SpeechRecognitionProvider(Context context, String language) {
        this.context = context.getApplicationContext();
        this.language = language;
    }

    /**
     * Overwrites the state without checking the old one, then reports its rawValue as a Recording
     * event if a recording callback is registered.
     */
    public static void setState(SpeechRecognitionProvider provider, RecognitionState state) {
        provider.state = state;
        JSCallback recordingListener = provider.recordingListener;
        if (recordingListener != null) {
            recordingListener.handle(JSModuleEvent.Recording, state.rawValue);
        }
    }

    /**
     * text must be non-null. While stopping or stopped, each update restarts a 350 ms one-shot
     * timer for DelayedSubmitTask and cancels the previous one. For example, updates at 0 ms and
     * 200 ms leave a single task, due at 550 ms.
     */
    public static void updateTranscript(SpeechRecognitionProvider provider, String text) {
        provider.transcript = text;
        JSCallback listeningListener = provider.listeningListener;
        if (listeningListener != null) {
            listeningListener.handle(JSModuleEvent.Listening, text);
        }
        TranscriptDelegate delegate = provider.delegate;
        if (delegate != null) {
            if (!text.isEmpty()) {
                delegate.onPartialTranscript(text);
            } else {
                delegate.onTranscriptCleared();
            }
        }
        // Once recognition is stopping, submit the latest transcript after a short delay
        if (provider.state == RecognitionState.stopped || provider.state == RecognitionState.stopping) {
            AppLog.info("SpeechRecognitionProvider", "Delaying transcript submission");
            try {
                Timer transcriptTimer = provider.transcriptTimer;
                provider.transcriptTimer = null;
                if (transcriptTimer != null) {
                    // A cancelled Timer cannot be scheduled again, so a fresh one is made below;
                    // purge drops the old timer's queued task.
                    transcriptTimer.cancel();
                    transcriptTimer.purge();
                }
                Timer timer = new Timer();
                timer.schedule(new DelayedSubmitTask(provider), 350L);
                provider.transcriptTimer = timer;
            } catch (Throwable t) {
                AppLog.error("SpeechRecognitionProvider", "Failed to setup delayed-transcription timer", t);
            }
        }
    }

    /**
     * Any existing recognizer is stopped and destroyed first, so only one is live. With no
     * recognition service on the device, the state is set to failed directly and "failed" is sent
     * as a Recording event. Otherwise a recognizer is created, bound to a fixed service component
     * when the RECOGNIZER_ENGINE option equals GOOGLE in any case, and the transcript is reset.
     * options must be non-null.
     */
    public static void startRecognizer(SpeechRecognitionProvider provider, Map options) {
        SpeechRecognizer speechRecognizer = provider.speechRecognizer;
        if (speechRecognizer != null) {
            speechRecognizer.stopListening();
            provider.speechRecognizer.destroy();
            provider.speechRecognizer = null;
        }
        if (!SpeechRecognizer.isRecognitionAvailable(provider.context)) {
            AppLog.error("SpeechRecognitionProvider", "Recognition engine not found");
            provider.state = RecognitionState.failed;
            JSCallback recordingListener = provider.recordingListener;
            if (recordingListener != null) {
                recordingListener.handle(JSModuleEvent.Recording, "failed");
            }
        } else {
            String engine = (String) options.get("RECOGNIZER_ENGINE");
            if (engine != null && "GOOGLE".equalsIgnoreCase(engine)) {
                provider.speechRecognizer = SpeechRecognizer.createSpeechRecognizer(provider.context,
                        ComponentName.unflattenFromString("com.google.android.googlequicksearchbox/com.google.android.voicesearch.serviceapi.GoogleRecognitionService"));
            } else {
                provider.speechRecognizer = SpeechRecognizer.createSpeechRecognizer(provider.context);
            }
            provider.transcript = "";
            provider.speechRecognizer.setRecognitionListener(new SpeechRecognitionListener(provider));
            // These extras request the free-form model, up to 5 results and partial results, so
            // onPartialResults feeds the transcript while the user speaks. A missing language uses
            // the default locale string, for example en_US.
            Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
            intent.putExtra("calling_package", provider.context.getPackageName());
            intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
            intent.putExtra("android.speech.extra.MAX_RESULTS", 5);
            intent.putExtra("android.speech.extra.PARTIAL_RESULTS", true);
            String language = provider.language;
            intent.putExtra("android.speech.extra.LANGUAGE",
                    language == null || language.equals("") ? Locale.getDefault().toString() : language);
            provider.speechRecognizer.startListening(intent);
        }
    }

    /**
     * For recording, the parameter "yes" in any case starts recognition, and anything else, null
     * included, stops it.
     */
    @Override
    public void sendEvent(JSModuleEvent event, String parameters) {
        switch (event.getRawValue()) {
            case "submit":
                submitTranscript();
                break;
            case "clear":
                transcript = "";
                break;
            case "recording":
                if (parameters != null && parameters.compareToIgnoreCase("yes") == 0) {
                    boolean startRecognition = true;
                    // 0 means PERMISSION_GRANTED. Without the microphone permission, a dialog is
                    // shown through the attached fragment if there is one, recognition does not
                    // start, and the state stays as it was.
                    if (androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != 0) {
                        if (fragment != null) {
                            DialogHelper.showPermissionDialog(fragment, requestCode, DialogStrings.TITLE, DialogStrings.MESSAGE, DialogStrings.POSITIVE_BUTTON, DialogStrings.NEGATIVE_BUTTON);
                        }
                        startRecognition = false;
                    }
                    if (startRecognition) {
                        // starting is set and reported before the main-thread task runs, so JS
                        // sees it at once.
                        state = RecognitionState.starting;
                        if (recordingListener != null) {
                            recordingListener.handle(JSModuleEvent.Recording, RecognitionState.starting.toString());
                        }
                        MainThreadRunner.runOnMainThread(new StartRecognitionTask(this));
                    }
                } else {
                    // stopping is set before the stop task is posted, so any transcript update
                    // that arrives afterwards schedules a delayed submit in updateTranscript.
                    state = RecognitionState.stopping;
                    if (recordingListener != null) {
                        recordingListener.handle(JSModuleEvent.Recording, RecognitionState.stopping.toString());
                    }
                    new Handler(Looper.getMainLooper()).post(new StopRecognitionTask(this));

                    // Submit the transcript when recognition is stopped
                    submitTranscript();
                }
                break;
        }
    }

    /**
     * The transcript is taken and emptied at once, so a second call before the runnable runs finds
     * nothing and returns false. The delegate call and the submit state follow later on the main
     * thread. Returns true only when non-empty text was taken.
     */
    public final boolean submitTranscript() {
        if (transcript != null && transcript.length() > 0) {
            final String text = transcript;
            transcript = "";
            MainThreadRunner.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    AppLog.info("SpeechRecognitionProvider", "Submitting the utterance: \"" + text + "\"");
                    if (delegate != null) {
                        delegate.onTranscriptSubmitted(text);
                    } else {
                        AppLog.info("SpeechRecognitionProvider", "Skipped submit due to missing delegate");
                    }

                    setState(SpeechRecognitionProvider.this, RecognitionState.submit);
                }
            });
            return true;
        } else {
            return false;
        }
    }

    /**
     * A new registration replaces the previous callback; other events and the property are
     * ignored.
     */
    @Override
    public void invoke(JSModuleEvent event, String property, JSCallback callback) {
        switch (event.getRawValue()) {
            case "listening":
                listeningListener = callback;
                break;
            case "recording":
                recordingListener = callback;
                break;
        }
    }

    /**
     * Returns null for every property.
     */
    @Override
    public String call(String property, String arguments) {
        return null;
    }




    /**
     * Maps SpeechRecognizer error codes to short messages for the error log; any other code gets a
     * generic retry message.
     */
    public static String errorMessage(int errorCode) {
        String errorMessage;
        switch (errorCode) {
            case SpeechRecognizer.ERROR_AUDIO:
                errorMessage = "Audio recording error";
                break;
            case SpeechRecognizer.ERROR_CLIENT:
                errorMessage = "Client side error";
                break;
            case SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS:
                errorMessage = "Insufficient permissions";
                break;
            case SpeechRecognizer.ERROR_NETWORK:
                errorMessage = "Network error";
                break;
            case SpeechRecognizer.ERROR_NETWORK_TIMEOUT:
                errorMessage = "Network timeout";
                break;
            case SpeechRecognizer.ERROR_NO_MATCH:
                errorMessage = "No match";
                break;
            case SpeechRecognizer.ERROR_RECOGNIZER_BUSY:
                errorMessage = "RecognitionService busy";
                break;
            case SpeechRecognizer.ERROR_SERVER:
                errorMessage = "error from server";
                break;
            case SpeechRecognizer.ERROR_SPEECH_TIMEOUT:
                errorMessage = "No speech input";
                break;
            default:
                errorMessage = "Didn't understand, please try again.";
                break;
        }
        return errorMessage;
    }

    /**
     * Without attach, a start request that lacks permission shows no dialog and does nothing, and
     * each submit is only logged as skipped.
     */
    public void attach(Fragment fragment, int requestCode, TranscriptDelegate delegate) {
        this.fragment = fragment;
        this.requestCode = requestCode;
        this.delegate = delegate;
    }

    /**
     * Cancels any pending delayed submit, stops and destroys the recognizer, and clears what
     * attach set. State, transcript and JS callbacks are kept, so later events still reach JS.
     */
    public void detach() {
        Timer transcriptTimer = this.transcriptTimer;
        this.transcriptTimer = null;
        if (transcriptTimer != null) {

            // Timer errors are logged rather than thrown, so the recognizer cleanup below still
            // runs.
            try {
                transcriptTimer.cancel();
                transcriptTimer.purge();
            } catch (Throwable t) {
                AppLog.error("SpeechRecognitionProvider", "Failed to cleanup transcript timer", t);
            }
        }

        if (speechRecognizer != null) {
            speechRecognizer.stopListening();
            speechRecognizer.destroy();
            speechRecognizer = null;
        }
        this.fragment = null;
        this.requestCode = 0;
        this.delegate = null;
    }
}
