/*
 * Turns Android speech recognizer callbacks for one provider into provider updates through its
 * static setState and updateTranscript. Ready-for-speech marks the provider started and clears its
 * transcript. End of speech and errors set endOfSpeech and failed. Full and partial results both
 * replace the transcript with the top hypothesis. Volume, buffer and generic events only log or do
 * nothing.
 */
package com.lordeto.framework.mobile.providers;

import android.os.Bundle;
import android.speech.RecognitionListener;

import java.util.ArrayList;

import logging.AppLog;

public class SpeechRecognitionListener implements RecognitionListener {

    public final SpeechRecognitionProvider provider;

    public SpeechRecognitionListener(SpeechRecognitionProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
        AppLog.info("ASR", "onReadyForSpeech()");
        // started is set before the transcript is cleared, so the empty update cannot schedule a
        // delayed submit, which updateTranscript does only while stopping or stopped.
        SpeechRecognitionProvider.setState(provider, SpeechRecognitionProvider.RecognitionState.started);
        SpeechRecognitionProvider.updateTranscript(provider, "");
    }

    @Override
    public void onBeginningOfSpeech() {
        AppLog.info("ASR", "onBeginningOfSpeech()");
    }

    @Override
    public void onRmsChanged(float rmsdB) {

    }

    @Override
    public void onBufferReceived(byte[] buffer) {
        AppLog.info("ASR", "onBufferReceived()");
    }

    @Override
    public void onEndOfSpeech() {
        AppLog.info("ASR", "onEndOfSpeech()");
        SpeechRecognitionProvider.setState(provider, SpeechRecognitionProvider.RecognitionState.endOfSpeech);
    }

    @Override
    public void onError(int error) {
        AppLog.error("ASR", "onError() - " + error + "/" + SpeechRecognitionProvider.errorMessage(error));
        SpeechRecognitionProvider.setState(provider, SpeechRecognitionProvider.RecognitionState.failed);
    }

    @Override
    public void onResults(Bundle results) {

        // The first entry of the results_recognition list is the most likely hypothesis. A missing
        // list, an empty list or an empty first entry leaves the transcript untouched.
        ArrayList list = results.getStringArrayList("results_recognition");
        String text = list != null && !list.isEmpty() ? (String)list.get(0) : null;
        if (text != null && !text.isEmpty()) {
            AppLog.info("ASR", "Transcript text: \"" + text + "\"");
            SpeechRecognitionProvider.updateTranscript(provider, text);
        }
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
        // Partial results replace the transcript just as final ones do, so it tracks speech as it
        // arrives.
        ArrayList list = partialResults.getStringArrayList("results_recognition");
        String text = list != null && !list.isEmpty() ? (String)list.get(0) : null;
        if (text != null && !text.isEmpty()) {
            AppLog.info("ASR", "Transcript text: \"" + text + "\"");
            SpeechRecognitionProvider.updateTranscript(provider, text);
        }

    }

    @Override
    public void onEvent(int eventType, Bundle params) {

    }
}
