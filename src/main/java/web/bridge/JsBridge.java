package web.bridge;

import android.webkit.JavascriptInterface;

import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import app.jsbridge.JSMessageHandler;
import app.jsbridge.JSModuleCollection;
import app.jsbridge.JSResultCallback;
import app.monitor.JsonHelper;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * Bridge between the JavaScript side of the hosted WebView and the native app.
 *
 * <p>JavaScript calls {@code postMessage()}. The bridge routes the message to
 * either the primary ({@link JSModuleCollection}) or the fallback
 * ({@link JSMessageHandler}) handler, then calls callbacks back into JavaScript
 * via {@link WebViewCallback#evaluateScript(String)}.</p>
 */
@Instrumented
public final class JsBridge implements JSResultCallback {

    /**
     * Final, unlike the handlers, so script evaluation still works after release() clears them.
     */
    public final WebViewCallback jsEvaluator;
    public JSMessageHandler fallbackHandler;
    public JSModuleCollection primaryHandler;

    public JsBridge(WebViewCallback jsEvaluator, JSMessageHandler fallbackHandler, JSModuleCollection primaryHandler) {
        this.jsEvaluator = jsEvaluator;
        this.fallbackHandler = fallbackHandler;
        this.primaryHandler = primaryHandler;
    }

    // -------------------------------------------------------------------
    //  JSResultCallback
    // -------------------------------------------------------------------

    @Override
    public void respond(String callbackId, String result, String error) {
        // Builds the JS argument list: result only, result then error, null then error, or a
        // single null.
        String args;
        if (result != null) {
            if (error != null) {
                args = "'" + JsonHelper.escape(result) + "', '" + JsonHelper.escape(error) + "'";
            } else {
                args = "'" + JsonHelper.escape(result) + "'";
            }
        } else if (error != null) {
            args = "null, '" + JsonHelper.escape(error) + "'";
        } else {
            args = "null";
        }

        // The callback name is passed as a string literal and resolved as a property path from window.
        String js = "(function(p){var t=window,f=window;"
                + "for(var i=0;i<p.length;i++){if(f==null){return;}t=f;f=f[p[i]];}"
                + "if (typeof f != \"undefined\") { f.call(t, " + args + "); }"
                + "})('" + JsonHelper.escape(String.valueOf(callbackId)) + "'.split('.'));";
        // Runs on whatever thread the handler that called respond() used.
        jsEvaluator.evaluateScript(js);
    }

    // -------------------------------------------------------------------
    //  Cleanup
    // -------------------------------------------------------------------

    public void release() {
        // Drops the handler references; later messages are then ignored and nothing is dispatched.
        primaryHandler = null;
        fallbackHandler = null;
    }

    // -------------------------------------------------------------------
    //  JavaScript interface  (called from the WebView's JS context)
    // -------------------------------------------------------------------

    @JavascriptInterface
    public void postMessage(String json) {
        Type mapType = new TypeToken<Map<String, String>>() {}.getType();
        Gson parser = JsonHelper.getActionQueue();
        // The parse goes through the monitoring wrapper when the parser is a Gson; the map
        // holds string keys and values.
        Map message = (Map) (!(parser instanceof Gson) ? parser.fromJson(json, mapType) : GsonInstrumentation.fromJson(parser, json, mapType));

        // Read into a local once, so a concurrent release() cannot null it between the check and
        // the call.
        JSModuleCollection primary = primaryHandler;
        // The fallback gets the message only when there is no primary handler or it returns false.
        if (primary != null && primary.dispatch(message, this)) {
            return;
        }

        JSMessageHandler fallback = fallbackHandler;
        if (fallback != null) {
            fallback.dispatch(message, this);
        }
    }
}
