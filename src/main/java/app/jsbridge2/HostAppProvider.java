/*
 * JS bridge module named HostApp that acts only on pushed events. For an Open event it hands the
 * event's raw value and payload to an action subscriber and logs the status that the subscriber
 * reports back. The subscriber is the actionResolver field when set, otherwise the one from the
 * resolution configuration held globally by CoreClient. Synchronous calls return null and invoke
 * does nothing.
 */
package app.jsbridge2;

import com.lordeto.framework.mobile.js.JSModuleEvent;
import com.lordeto.framework.models.CustomActionStatus;
import com.lordeto.framework.resolution.ActionSubscriber;
import com.lordeto.framework.resolution.ResolutionConfig;

import logging.AppLog;

import app.client.CoreClient;
import app.jsbridge.JSCallback;
import app.jsbridge.JSModule;

public final class HostAppProvider implements JSModule {

    public final ActionSubscriber actionResolver = null;

    @Override
    public String getName() {
        return "HostApp";
    }

    @Override
    public String call(String name, String data) {
        return null;
    }

    @Override
    public void invoke(JSModuleEvent event, String data, JSCallback callback) {

    }

    @Override
    public void sendEvent(JSModuleEvent event, String data) {
        final String TAG = "HostAppProvider";

        switch (event) {
            case Open: {
                // The fallback lookup runs on every event, so a resolution configuration
                // registered after this module was built is still picked up.
                ActionSubscriber subscriber = actionResolver;
                if (subscriber == null) {
                    ResolutionConfig listener = CoreClient.getResolutionListener();
                    if (listener != null) {
                        subscriber = listener.getActionSubscriber();
                    }
                }
                // A null payload or no available subscriber makes the Open event a no-op.
                if (data != null && subscriber != null) {
                    subscriber.subscribe(event.getRawValue(), data, (CustomActionStatus status) ->
                            AppLog.info(TAG, "Executed action: " + event.getRawValue() + " with result: " + String.valueOf(status)));
                }
                break;
            }
            default:
                break;
        }
        AppLog.warn(TAG, "Unrecognized event received: " + event.getRawValue());
    }

}
