/*
 * Routes a parameter map, replying through JSResultCallback; returns whether it was handled.
 */
package app.jsbridge;

import java.util.Map;

public interface JSMessageHandler {
    boolean dispatch(final Map<String, String> parameters, final JSResultCallback callback);
}
