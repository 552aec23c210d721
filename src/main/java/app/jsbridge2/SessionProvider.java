/*
 * JS bridge module named session that pushes the logged-in consumer's id to the script. A
 * get_user_info invoke stores its callback and answers at once. After that, each player progress
 * or finish notification resends the same payload through the stored callback as a GetUserInfo
 * event. Until JS has asked once, nothing is sent.
 */
package app.jsbridge2;

import com.lordeto.framework.mobile.js.JSModuleEvent;

import app.client.CloudInteractionClient;
import app.client.LoginManager;
import app.jsbridge.JSCallback;
import app.jsbridge.JSModule;
import app.jsbridge.PlayerProgressListener;

/**
 * Provides access to user data for the GetUserInfo JSModuleEvent.
 * Exposed as module 'session'.
 */
public final class SessionProvider implements JSModule, PlayerProgressListener {

    public final LoginManager session;
    /**
     * Only the latest callback is kept; a later get_user_info replaces it.
     */
    public JSCallback callback;

    public SessionProvider(LoginManager session) {
        this.session = session;
    }

    @Override
    public String getName() {
        return "session";
    }

    @Override
    public String call(String name, String data) {
        return null;
    }

    @Override
    public void invoke(JSModuleEvent event, String data, JSCallback callback) {
        switch (event.getRawValue()) {
            case "get_user_info":
                this.callback = callback;
                // JS has just asked, so we'll send right back.
                sendUserInfo(event);
                break;
        }
    }

    @Override
    public void sendEvent(JSModuleEvent event, String data) {
        // Nop
    }

    @Override
    public void onProgress(CloudInteractionClient client, long tenantId) {
        sendUserInfo(JSModuleEvent.GetUserInfo);
    }

    @Override
    public void onFinished() {
        sendUserInfo(JSModuleEvent.GetUserInfo);
    }

    public final void sendUserInfo(JSModuleEvent event) {
        if (callback != null) {
            // Include the consumer id in the result to display
            String data = session.getConsumer() != null ?
                    "(" + session.getConsumer().getId().toString() + ")" : "";
            callback.handle(event, data);
        }
    }
}
