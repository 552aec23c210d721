/*
 * Turns the result of an OkHttp 2 download into one WebActivity.showFragment call with the stored
 * activity and clearHistory flag: the body text for a 2xx response, otherwise a message starting
 * with "Error: ".
 */
package app.webfragment;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.okhttp2.OkHttp2Instrumentation;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.lordeto.framework.mobile.ui.activities.WebActivity;

import java.io.IOException;

import logging.AppLog;

/**
 * HTTPClient callback for downloading fragments.
 */
@Instrumented
public class WebFragmentCallback implements Callback {
    public final WebActivity activity;

    public final boolean clearHistory;

    public WebFragmentCallback(WebActivity activity, boolean clearHistory) {
        this.activity = activity;
        this.clearHistory = clearHistory;
    }

    @Override
    public void onFailure(Request request, IOException exception) {
        // A null localized message still concatenates, giving "Error: null".
        WebActivity.showFragment(activity, "Error: " + exception.getLocalizedMessage(), clearHistory);
    }

    @Override
    public void onResponse(Response response) throws IOException {
        try {
            if (response.isSuccessful()) {
                // string() reads the whole body into memory; an IOException there goes to the
                // catch, where it is logged and shown as an error fragment rather than
                // propagating.
                String markdown = OkHttp2Instrumentation.body(response).string();
                WebActivity.showFragment(activity, markdown, clearHistory);
            } else {
                WebActivity.showFragment(activity, "Error: Failed to download requested fragment", clearHistory);
            }
        } catch (IOException exc) {
            AppLog.error("WebActivity", "I/O error of downloaded fragment", exc);
            WebActivity.showFragment(activity, "Error: " + exc.getLocalizedMessage(), clearHistory);
        }
    }
}
