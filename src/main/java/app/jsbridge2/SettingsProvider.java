/*
 * JS bridge module named settings that answers two synchronous queries by name. One returns the
 * app version string, with the logged-in consumer's id appended when there is one. The other
 * reports whether the debug menu should be shown. Any other name returns null, and invoke and
 * sendEvent do nothing.
 */
package app.jsbridge2;

import com.lordeto.framework.mobile.js.JSModuleEvent;

import dto.Consumer;

import app.config.Session;

import app.client.CoreClient;
import app.client.LoginManager;
import app.jsbridge.JSCallback;
import app.jsbridge.JSModule;

/**
 * Provide access to app settings
 */
public final class SettingsProvider implements JSModule {
    public final Session settingsManager;

    public SettingsProvider(Session settingsManager) {
        this.settingsManager = settingsManager;
    }

    @Override
    public String getName() {
        return "settings";
    }

    @Override
    public String call(String name, String data) {
        String version = "1.8.15.0";

        switch (name) {
            case "get_app_version":
                Consumer owner = null;

                // CoreClient is asked for the session only after it is initialized, so before that
                // the bare version is returned.
                if (CoreClient.isInitialized()) {
                    LoginManager session = CoreClient.getSession();
                    owner = (session != null) ? session.getConsumer() : null;
                }
                if (owner != null &&
                        owner.getId() != null) {
                    version = version + " (" + owner.getId() + ")";
                }
                return version;

            case "check_show_menu":
                boolean showMenu = settingsManager.getAppSettings().isDebugEnabled();
                // The flag is returned as the literal string true or false.
                return showMenu ? "true" : "false";

            default:
                return null;
        }
    }

    @Override
    public void invoke(JSModuleEvent event, String data, JSCallback callback) {
    }

    @Override
    public void sendEvent(JSModuleEvent event, String data) {
    }
}
