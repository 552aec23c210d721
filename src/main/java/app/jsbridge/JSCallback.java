/*
 * Handler passed to JSModule.invoke that receives a module event with its JSON argument string.
 */
package app.jsbridge;

import com.lordeto.framework.mobile.js.JSModuleEvent;

public interface JSCallback {
    void handle(final JSModuleEvent jsModuleEvent, final String jsonArgs);
}
