/*
 * Main-thread stop step posted by the provider: it asks the current recognizer, if any, to stop
 * listening and then sets the state to stopped, reporting it to JS. An exception is logged, not
 * thrown, and stopped is then not set.
 */
package com.lordeto.framework.mobile.providers;

import android.speech.SpeechRecognizer;

import logging.AppLog;

public class StopRecognitionTask implements Runnable {

    public final SpeechRecognitionProvider provider;


    public StopRecognitionTask(SpeechRecognitionProvider provider) {
        this.provider = provider;
    }

    @Override
    public void run() {
        try {
            SpeechRecognizer speechRecognizer = provider.speechRecognizer;
            if (speechRecognizer != null) {
                speechRecognizer.stopListening();
            }

            SpeechRecognitionProvider.setState(provider, SpeechRecognitionProvider.RecognitionState.stopped);
        } catch (Throwable t) {
            AppLog.error("SpeechRecognitionProvider", "Unable to stop speech engine: " + t.getLocalizedMessage(), t);
        }

    }
}
