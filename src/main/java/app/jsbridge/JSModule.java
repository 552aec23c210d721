/*
 * Named bridge module: call returns a string result directly, invoke takes an event and callback,
 * and sendEvent delivers an event only.
 */
package app.jsbridge;

import com.lordeto.framework.mobile.js.JSModuleEvent;

public interface JSModule {
    void invoke(final JSModuleEvent jsModuleEvent, final String jsonArgs, final JSCallback callback);

    String call(final String method, final String json);

    String getName();

    void sendEvent(final JSModuleEvent jsModuleEvent, final String jsonArgs);
}
