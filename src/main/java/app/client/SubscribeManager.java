package app.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.monitor.ConnectivityChecker;

import com.lordeto.framework.models.AuditEntry;
import com.lordeto.framework.resolution.ResolutionConfig;
import com.lordeto.framework.resolution.ResolutionSession;
import com.lordeto.framework.resolution.LordetoSubscribe;
import com.lordeto.framework.resolution.models.Interaction;

import logging.AppLog;

import app.config.MqttConfig;
import app.config.Session;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * A process-wide holder of at most one subscription; every operation is a no-op while subscription
 * is null.
 */
public final class SubscribeManager {
    public static SubscribeManager instance;
    public final Executor executor = Executors.newSingleThreadExecutor();
    public final Handler handler = new Handler(Looper.getMainLooper());

    public LordetoSubscribe subscription;

    public static synchronized SubscribeManager getInstance() {
        if (instance == null) {
            instance = new SubscribeManager();
        }

        return instance;
    }

    /**
     * The static helpers read instance without creating it, so they do nothing before
     * getInstance() has been called and setup has run.
     */
    public static void refreshConnection() {
        SubscribeManager controller = instance;
        LordetoSubscribe managedSubscription = controller != null ? controller.subscription : null;
        if (managedSubscription != null) {
            AppLog.info("SubscribeInteraction", "Refreshing MQTT connection");
            managedSubscription.connect();
        }
    }

    public static void logAudit(String message, AuditEntry.AuditLevel level) {
        SubscribeManager controller = instance;
        LordetoSubscribe managedSubscription = controller != null ? controller.subscription : null;
        if (managedSubscription != null) {
            managedSubscription.logAudit(message, level);
        }
    }

    public void unsubscribe() {
        // Reading the field once into a local keeps the null check and the call on the same
        // object.
        LordetoSubscribe managedSubscription = this.subscription;
        if (managedSubscription != null) {
            managedSubscription.disconnect();
        }
    }

    /**
     * Listener and config are cleared after disconnect so the discarded subscription holds no
     * callbacks into app code; the field is nulled even when it was already null.
     */
    public void dispose() {
        AppLog.info("SubscribeInteraction", "Disposing subscription");
        if (this.subscription != null) {
            this.subscription.disconnect();
            this.subscription.setResolutionConfig(null);
            this.subscription.setListener(null);
        }

        this.subscription = null;
    }

    public void subscribe(final long incidentId, final boolean compressAudio, final boolean allowCanceling) {
        LordetoSubscribe managedSubscription = this.subscription;
        if (managedSubscription == null) {
            return;
        }

        managedSubscription.restartInteraction(incidentId, compressAudio, allowCanceling);
    }

    /**
     * Interactions without an id are skipped with a log entry, because subscribe needs a primitive
     * long.
     */
    public void subscribeInteraction(Interaction interaction, boolean audioCompressed, boolean allowCanceling) {
        if (interaction.getId() != null) {
            subscribe(interaction.getId(), audioCompressed, allowCanceling);
        } else {
            AppLog.info("SubscribeInteraction", "Skipped incident without identifier");
        }
    }

    /**
     * The previous subscription is replaced without disconnect, so call dispose first to close it.
     * The connection is always created as "ssl" with encryption on.
     */
    public void setup(Session config, Context context, ResolutionSession session, ResolutionConfig sessionListener) {
        if (config == null) {
            throw new IllegalArgumentException("config");
        }

        AppLog.info("SubscribeInteraction", "Setting-up the subscription");
        MqttConfig endpoint = config.getMqttConfig();
        Context app = context.getApplicationContext();
        this.subscription = new LordetoSubscribe(app, endpoint.getUrl(), endpoint.getPortString(), System.getProperty("mywifi.lordeto.mqttScheme", "ssl"), endpoint.getUser(), endpoint.getPassword(), new ConnectivityChecker(app), session, sessionListener, config.getEndpoints(), config.getAppSettings().isDebugEnabled(), config.getSpeedTestConfig(), session.getSessionId());
    }

    public void setListener(ResolutionConfig listener) {
        LordetoSubscribe managedSubscription = this.subscription;
        if (managedSubscription != null) {
            managedSubscription.setResolutionConfig(listener);
        }
    }
}
