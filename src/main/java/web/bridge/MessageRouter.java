/*
 * Declares callbacks for routing page events: errors, URL handling, navigation within a session,
 * incoming JSON messages, reloads and page starts.
 */
package web.bridge;

import com.lordeto.framework.mobile.ui.components.ExecutionError;

import app.config.Session;

public interface MessageRouter {
    void onError(ExecutionError error);

    boolean isReady();
    boolean handleUrl(String url);
    void navigate(Session session, String url);
    void onMessage(String json);
    void onReload();
    void onPageStarted(String url);
}
