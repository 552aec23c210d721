/*
 * Runs cloud API requests off the calling thread and returns their results through callbacks. Each
 * public request method queues work on one single-thread executor, so requests run one at a time
 * in the order they were submitted. The queued task then calls the ApiService, and most of the
 * wrappers post the outcome back through a main-looper Handler. The ApiService must first be set
 * by init or initWithCookie, and getApi throws until then. Because getApi is called inside queued
 * tasks, that exception is raised on the executor thread, not to the caller.
 */
package app.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.api.ApiService;
import app.cloud.CloudClient;
import app.jsbridge2.TenantConfigProvider;
import app.monitor.TimeoutMonitor;

import com.lordeto.framework.resolution.models.Interaction;

import dto.Consumer;
import dto.Household;
import dto.ProfileResponse;

import upnp.Callback;

import logging.AppLog;

import app.config.Session;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class CloudInteractionClient {
    /**
     * Every request here shares this executor, and so does other code through
     * CoreClient.getExecutor, so a slow call delays everything queued behind it.
     */
    public final Executor executor = Executors.newSingleThreadExecutor();
    /**
     * Bound to the main looper, so callbacks posted through it run on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final TimeoutMonitor timeout;

    /**
     * Null until init or initWithCookie runs; each of those replaces it with a new CloudClient.
     */
    public ApiService api;

    public CloudInteractionClient(TenantConfigProvider config) {
        this.timeout = new TimeoutMonitor("CloudInteractionTimeout", 5, config.getStore());
    }

    /**
     * Returns at once and the registration runs later on the executor. The callback is handed to
     * the API as is, so the API decides which thread it fires on.
     */
    public void requestNewHousehold(Household household, Consumer consumer, final Callback<Household> callback) {
        AppLog.info("CloudInteraction", "Requesting new household on server...");
        getExecutor().execute(() -> registerHousehold(household, consumer, callback));
    }

    private void registerHousehold(Household household, Consumer consumer, final Callback<Household> callback) {
        getApi().addNetwork(household, consumer.getId(), "", callback);
    }

    /**
     * Builds a new household that holds only the given SSID and BSSID, then registers it the same
     * way as requestNewHousehold.
     */
    public void requestHousehold(String ssid, String bssid, Consumer consumer, final Callback<Household> callback) {
        Household household = new Household();
        household.setWifiSSIDs(ssid);
        household.setWifiBSSID(bssid);
        requestNewHousehold(household, consumer, callback);
    }

    /**
     * A null household fails fast: the failure is posted to the main thread and nothing is queued.
     * Otherwise the outcome is logged and re-posted to the main thread, and with a null callback
     * it is dropped after logging.
     */
    public void createInteraction(final Household household, String utterance, Long sessionId, boolean sendResolution, final Callback<Interaction> callback) {
        if (household == null) {
            if (callback != null) {
                getMainHandler().post(() -> callback.onFailure(new IllegalArgumentException("Invalid household specified")));
            }
            return;
        }

        // Results are delivered back on the main thread.
        Callback<Interaction> interactionCallback = new Callback<Interaction>() {
            @Override
            public void onFailure(Exception e) {
                AppLog.error("CloudInteraction", "Error while creating interaction", e);
                if (callback != null) {
                    getMainHandler().post(() -> callback.onFailure(e));
                }
            }

            @Override
            public void onSuccess(Interaction interaction) {
                AppLog.info("CloudInteraction", "Interaction created with: " + interaction.toString());
                if (callback != null) {
                    getMainHandler().post(() -> callback.onSuccess(interaction));
                }
            }
        };

        getExecutor().execute(() -> sendInteraction(household, utterance, sessionId, sendResolution, interactionCallback));
    }

    private void sendInteraction(Household household, String utterance, Long sessionId, boolean sendResolution, Callback<Interaction> cb) {
        // Runs on the executor; household cannot be null here because createInteraction returns
        // early for null.
        getApi().submitInteraction(household.getId(), utterance, sessionId, sendResolution, cb);
    }

    public ApiService getApi() {
        if (api == null) {
            throw new IllegalStateException("Cloud-interaction was not initialized. Are you sure `LordetoClient.start()` was called at application startup?");
        }

        return api;
    }

    public Executor getExecutor() {
        return executor;
    }

    /**
     * Unlike the interaction and profile calls, the callback goes to the API unwrapped, with no
     * logging and no hop to the main thread.
     */
    public void requestSessionIds(final long householdId, final Callback<List<String>> callback) {
        getExecutor().execute(() -> fetchSessionIds(householdId, callback));
    }

    private void fetchSessionIds(long householdId, Callback<List<String>> callback) {
        getApi().fetchSupportedTypes(householdId, callback);
    }

    public void requestTenantProperties(final Callback<Map<String, Object>> callback) {
        getExecutor().execute(() -> fetchTenantProperties(callback));
    }

    public TimeoutMonitor getTimeout() {
        return timeout;
    }

    /**
     * Both outcomes are posted to the main thread. cb is used without a null check, so callers
     * must pass one.
     */
    private void fetchTenantProperties(final Callback<Map<String, Object>> cb) {
        getApi().fetchSettings(new Callback<Map<String, Object>>() {
            @Override
            public void onSuccess(Map<String, Object> value) {
                AppLog.info("CloudInteraction", "Completed loading of tenant properties");
                getMainHandler().post(() -> cb.onSuccess(value));
            }

            @Override
            public void onFailure(Exception ex) {
                AppLog.error("CloudInteraction", "Failed loading tenant properties", ex);
                getMainHandler().post(() -> cb.onFailure(ex));
            }
        });
    }

    public Handler getMainHandler() {
        return mainHandler;
    }

    /**
     * The callback may be null, in which case the outcome is only logged.
     */
    public void uploadSkillLevel(final Integer skillLevel, Long households, final Callback<ProfileResponse> callback) {
        getExecutor().execute(() -> sendSkillLevel(skillLevel, households, callback));
    }

    private void sendSkillLevel(final Integer skillLevel, Long households, final Callback<ProfileResponse> callback) {
        getApi().setUserSkillLevel2(skillLevel, households, new Callback<ProfileResponse>() {
            @Override
            public void onSuccess(ProfileResponse resp) {
                AppLog.info("CloudInteraction", "Loaded profile: " + resp.toString());
                if (callback != null) {
                    getMainHandler().post(() -> callback.onSuccess(resp));
                }
            }

            @Override
            public void onFailure(Exception ex) {
                AppLog.error("CloudInteraction", "Failed while uploading user's skill-level", ex);
                if (callback != null) {
                    getMainHandler().post(() -> callback.onFailure(ex));
                }
            }
        });
    }

    /**
     * Sends the cookie, when given, as a Cookie header; with a null cookie the header map is
     * empty. The scheme comes from the system property read here and defaults to https. The new
     * client is set up and has the headers saved before it replaces api. No null checks are made
     * on config or context.
     */
    public void initWithCookie(Session config, String cookie, Context context) {
        HashMap<String, String> headers = new HashMap<>();
        if (cookie != null) {
            headers.put("Cookie", cookie);
        }
        CloudClient client = new CloudClient(config.getEndpoints(), headers, System.getProperty("mywifi.lordeto.scheme", "https"), context.getApplicationContext());
        client.logout();
        client.saveCookies(headers);
        api = client;
    }

    /**
     * Rejects null arguments, then replaces api with a client that sends the configured User-Agent
     * header. CoreClient.configure calls this on every configure, so any earlier client is
     * dropped.
     */
    public void init(Session config, Context context) {
        if (config == null) {
            throw new IllegalArgumentException("config");
        }
        if (context == null) {
            throw new IllegalArgumentException("context");
        }
        HashMap<String, String> headers = new HashMap<>();
        headers.put("User-Agent", config.getApiConfig().getUserAgent());
        api = new CloudClient(config.getEndpoints(), headers, System.getProperty("mywifi.lordeto.scheme", "https"), context.getApplicationContext());
    }
}
