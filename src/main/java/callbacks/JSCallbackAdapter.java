/*
 * Adapts JSCallback to JSResultCallback: handle ignores the incoming event and passes the module's
 * JSON on unparsed, paired with the handler's method name and the tag fixed at construction. Only
 * callback, method and tag are read when handling, so every answer from one adapter goes to the
 * same method with the same tag.
 */
package callbacks;

import com.lordeto.framework.mobile.js.JSModuleEvent;

import app.jsbridge.JSCallback;
import app.jsbridge.JSModuleCollection;
import app.jsbridge.JSResultCallback;

/**
 * Hands what a JS module reports for an event back to the script handler that asked for it: the
 * handler's method name, the module's data and the caller's tag.
 */
public final class JSCallbackAdapter implements JSCallback {
    private final JSModuleCollection collection;
    private final JSModuleEvent event;
    private final JSResultCallback callback;
    private final String method;
    private final String tag;

    public JSCallbackAdapter(JSModuleCollection collection, JSModuleEvent event, JSResultCallback callback, String method, String tag) {
        this.collection = collection;
        this.event = event;
        this.callback = callback;
        this.method = method;
        this.tag = tag;
    }

    @Override
    public void handle(final JSModuleEvent jsModuleEvent, final String jsonArgs) {
        callback.respond(method, jsonArgs, tag);
    }
}
