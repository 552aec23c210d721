/*
 * Implements the ResolutionController hooks with plain HttpURLConnection tests and the
 * LordetoSubscribe channel. App actions return maps keyed by AppActionResult names, or by a plain
 * string key for the download test, while cloud messages go out through publish and answers come
 * back through the subscribe methods. The subscription is null until subscribe(LordetoSubscribe)
 * runs, and most methods that use it check for that first. Every test connection takes the timeout
 * set by setTimeout, and a failed test is logged or reported to its callback and leaves the
 * returned map empty.
 */
package com.lordeto.framework.resolution;

import android.content.Context;
import android.net.wifi.WifiManager;

import com.lordeto.framework.resolution.models.InteractionResponse;
import com.lordeto.framework.resolution.models.InteractionResponseContainer;

import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import app.monitor.ConnectivityChecker;
import callbacks.ExceptionCallback;
import discovery.DiscoveryManager;
import logging.AppLog;
import network.ChildViewHolder;
import resolution.ContextState;
import resolution.ResolutionController;
import speedtest.SpeedTestResult;
import upnp.Callback;

/**
 * The app side of a resolution: runs the app's own actions (SSID, latency and speed tests) and
 * carries cloud actions over the subscription that LordetoSubscribe hands it.
 */
public final class ResolutionFrameworkDelegate implements ResolutionController {

    /**
     * Context keys of the app actions' results.
     */
    public enum AppActionResult {
        /**
         * The constant names are the context keys themselves, through getRawValue, so renaming one
         * changes the key the resolution sees.
         */
        app_SSID,
        app_serviceLatencyAverage,
        app_uploadBandwidthLatest;

        public String getRawValue() {
            return name();
        }
    }

    private final Context context;
    /**
     * Only the "API_ENDPOINT" entry is read here, by getKey; a missing entry makes getKey return
     * null.
     */
    private final Map<String, String> endpoints;
    private final ConnectivityChecker connectivity;
    /**
     * Supplies the default server URL and the download and upload paths when a test gets no URL.
     */
    private final ChildViewHolder speedTest;
    private ResolutionConfig config;
    private LordetoSubscribe subscription;
    /**
     * Milliseconds, used as both connect and read timeout of every connection that open makes; a
     * new value only affects connections opened afterwards.
     */
    private long timeoutMs = 60000;
    private long delayMs;

    public ResolutionFrameworkDelegate(Context context, Map<String, String> endpoints, ConnectivityChecker connectivity, ResolutionConfig config, ChildViewHolder speedTest) {
        this.context = context;
        this.endpoints = endpoints;
        this.connectivity = connectivity;
        this.config = config;
        this.speedTest = speedTest;
    }

    @Override
    public void subscribe(LordetoSubscribe lordetoSubscribe) {
        this.subscription = lordetoSubscribe;
    }

    @Override
    public ResolutionConfig getAction() {
        return config;
    }

    @Override
    public void setAction(ResolutionConfig action) {
        this.config = action;
    }

    @Override
    public String getKey() {
        return endpoints.get("API_ENDPOINT");
    }

    @Override
    public DiscoveryManager getLifecycle() {
        return config != null ? config.getTransport() : null;
    }

    @Override
    public void finishInteraction(long interactionId) {
        if (subscription != null) {
            // Nothing is sent when no subscription is attached.
            subscription.sendInteractionStart(interactionId, ResolutionStateMachine.RunningAt.APPRESOLUTION, null);
        }
    }

    @Override
    public void cancelInteraction(long interactionId) {
        finishInteraction(interactionId);
    }

    @Override
    public Map<String, String> checkSsid() {
        Map<String, String> result = new HashMap<>();
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        String ssid = wifi != null && wifi.getConnectionInfo() != null ? wifi.getConnectionInfo().getSSID() : null;
        // WifiInfo.getSSID wraps a UTF-8 name in double quotes, which are stripped here:
        // "\"HomeNet\"" becomes HomeNet. With no WifiManager, no connection info or a null SSID,
        // the value is the empty string.
        result.put(AppActionResult.app_SSID.getRawValue(), ssid != null ? ssid.replace("\"", "") : "");
        return result;
    }

    @Override
    public void subscribeInteraction(long interactionId, ResolutionStateMachine.RunningAt runningAt, Callback<Boolean> clientCallback) {
        if (subscription != null) {
            subscription.subscribeToAcks(interactionId, runningAt, clientCallback);
        } else {
            // The failure is reported at once, on the caller's thread.
            clientCallback.onFailure(new IllegalStateException("No subscription"));
        }
    }

    /**
     * False when nothing could be sent: no subscription or no network.
     */
    @Override
    public boolean publish(InteractionResponseContainer container, ResolutionStateMachine.RunAtType runAtType) {
        // Checked before publishing, so a missing subscription or lost network turns into a false
        // return instead of an exception.
        if (subscription == null || !connectivity.isConnected()) {
            return false;
        }
        subscription.publishResponse(container);
        return true;
    }

    /**
     * The cloud's answer to an action comes on the app's topic of the same stage; its context
     * becomes the step's context.
     */
    @Override
    public void subscribe(InteractionResponseContainer response, ResolutionStateMachine.RunAtType runAtType, Callback<ContextState> callback) {
        // Answers are filtered by the interaction id and listener type taken from the outgoing
        // container.
        subscription.subscribeToResponses(response.getInteractionId(), response.getListenerType(), new Callback<InteractionResponse>() {
            @Override
            public void onFailure(Exception error) {
                callback.onFailure(error);
            }

            @Override
            public void onSuccess(InteractionResponse reply) {
                ContextState state = new ContextState(ResolutionStateMachine.StatemachineRunState.isRunning);
                // A null reply or null message content yields a state with a null context rather
                // than a failure; the state is always marked running.
                state.setContextGeneric(reply != null && reply.getMessageContent() != null ? reply.getMessageContent().getContext() : null);
                callback.onSuccess(state);
            }
        });
    }

    @Override
    public void setTimeout(long defaultTimeoutMs) {
        this.timeoutMs = defaultTimeoutMs;
    }

    @Override
    public void setDelay(long time) {
        this.delayMs = time;
    }

    /**
     * Three timed GETs of the URL; the average in milliseconds.
     */
    @Override
    public Map<String, Object> runLatencyTest(String url) {
        Map<String, Object> result = new HashMap<>();
        long total = 0;
        int runs = 3;
        try {
            for (int i = 0; i < runs; i++) {
                // Each run times connecting plus waiting for the status line, so both count toward
                // the latency.
                long start = System.nanoTime();
                HttpURLConnection connection = open(url);
                connection.getResponseCode();
                connection.disconnect();
                // Each run is cut to whole milliseconds before summing: runs of 120.7, 95.2 and
                // 110.9 ms add to 325, and 325 / 3 gives 108 by integer division.
                total += (System.nanoTime() - start) / 1000000;
            }
            result.put(AppActionResult.app_serviceLatencyAverage.getRawValue(), String.valueOf(total / runs));
        } catch (Exception e) {
            AppLog.error("FrameworkDelegate", "Latency test failed", e);
        }
        return result;
    }

    @Override
    public Map<String, Object> runDownloadSpeedTest(String content, ExceptionCallback<Exception> callback, String url) {
        Map<String, Object> result = new HashMap<>();
        // With no URL the target is serverUrl, a slash and downloadPath.
        String target = url != null ? url : speedTest.serverUrl + "/" + speedTest.downloadPath;
        try {
            long start = System.nanoTime();
            HttpURLConnection connection = open(target);
            long bytes = 0;
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                // The loop reads until the end of the stream and only counts bytes; the data
                // itself is discarded.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes += n;
                }
            }
            SpeedTestResult speed = speed(bytes, start);
            callback.onSpeedTestResult(speed, false, 100f, null);
            // The bytes-per-second rate is divided by ResolutionStateMachine.MEGABYTE and stored
            // as text under a plain "downloadBandwidthStr" key, not an AppActionResult name.
            result.put("downloadBandwidthStr", String.valueOf(speed.bandwidth.divide(ResolutionStateMachine.MEGABYTE).doubleValue()));
        } catch (Exception e) {
            // On failure the callback gets a null result, 0 progress and the exception, and the
            // map stays empty.
            callback.onSpeedTestResult(null, false, 0f, e);
        }
        return result;
    }

    @Override
    public Map<String, Object> runUploadSpeedTest(String content, ExceptionCallback<Exception> callback, String url) {
        Map<String, Object> result = new HashMap<>();
        String target = url != null ? url : speedTest.serverUrl + "/" + speedTest.uploadPath;
        try {
            // One mebibyte of zero bytes, 1,048,576 in all, sent as the POST body.
            byte[] payload = new byte[1024 * 1024];
            long start = System.nanoTime();
            HttpURLConnection connection = open(target);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(payload);
            }
            // Reading the status code waits for the server's answer, so the timing covers the
            // whole upload, not only the local write.
            connection.getResponseCode();
            // For example, 1,048,576 bytes in 0.5 s gives a rate of 2,097,152 bytes per second.
            SpeedTestResult speed = speed(payload.length, start);
            callback.onSpeedTestResult(speed, false, 100f, null);
            result.put(AppActionResult.app_uploadBandwidthLatest.getRawValue(), String.valueOf(speed.bandwidth.divide(ResolutionStateMachine.MEGABYTE).doubleValue()));
        } catch (Exception e) {
            callback.onSpeedTestResult(null, false, 0f, e);
        }
        return result;
    }

    /**
     * The app runs no LAN scan, so no local device is found.
     */
    @Override
    public Map<String, String> findLocalDevices(int timeoutSeconds) {
        return new HashMap<>();
    }

    /**
     * The household's devices are synced by the SDK's client at login; nothing is added here.
     */
    @Override
    public Map<String, String> syncHousehold(Long householdId) {
        return new HashMap<>();
    }

    private HttpURLConnection open(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // timeoutMs is narrowed to int because the URLConnection timeout setters take int
        // milliseconds.
        connection.setConnectTimeout((int) timeoutMs);
        connection.setReadTimeout((int) timeoutMs);
        return connection;
    }

    private static SpeedTestResult speed(long bytes, long startNanos) {
        // The elapsed time is floored at 1 nanosecond, so the division never divides by zero.
        double seconds = Math.max(System.nanoTime() - startNanos, 1) / 1e9;
        return new SpeedTestResult(BigDecimal.valueOf(bytes / seconds));
    }
}
