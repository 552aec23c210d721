/*
 * Resolves context values for a resolution step by querying the home router over HTTP.
 * resolveContext maps the target device id to a path segment using the cloud device list, builds
 * the router path and calls queryRouter. queryRouter first gets the gateway IP from
 * DiscoveryManager through an IpLookupCallback that blocks for up to two seconds. The router's
 * JSON answer is cut down to its signal entry. Each configured JSON path is then evaluated against
 * that entry and stored under an app_-prefixed key in the returned ContextState.
 */
package com.lordeto.framework.resolution;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.jayway.jsonpath.Configuration;
import com.jayway.jsonpath.JsonPath;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.lordeto.framework.discovery.NetworkErrorStatus;
import com.lordeto.framework.utils.StringUtils2;
import logging.AppLog;
import discovery.DiscoveryManager;
import discovery.NetworkErrorListener;
import resolution.ContextState;
import resolution.RouterResult;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

@Instrumented
public final class RouterInteraction {

    public enum RouterError {

        missingURL,
        failedParsingToData,
        failedParsingToArray,
        failedToGetResult

    }


    private final DiscoveryManager ipLookup;
    private final OkHttpClient httpClient;


    public RouterInteraction(DiscoveryManager ipLookup) {

        this.httpClient = new OkHttpClient();
        this.ipLookup = ipLookup;

    }


    /**
     * Registers a fresh callback on every call and blocks the current thread for up to two
     * seconds. It returns null if no OK result arrives in time.
     */
    private String fetchRouterIp() {

        IpLookupCallback ipCallback = new IpLookupCallback();

        ipLookup.setListener(ipCallback);

        return ipCallback.awaitIp(2, TimeUnit.SECONDS);

    }


    public RouterResult queryRouter(String urlPath) {

        Map<String, Object> parsedJSon;

        RouterError error = null;
        String result = "";

        final String gatewayIp = fetchRouterIp();

        // A null or empty gateway IP is reported as missingURL, the same error as an empty path.
        if (gatewayIp != null && !gatewayIp.isEmpty()) {

            if (urlPath.equals("")) return new RouterResult(RouterError.missingURL);

            String urlString = "http://" + gatewayIp + urlPath;

            AppLog.d("RSSI", "Call to router: " + urlString);

            Request request = new Request.Builder().url(urlString).build();

            try {
                // Any Throwable here, whether a network failure or a missing body, becomes
                // failedToGetResult.
                result = httpClient.newCall(request).execute().body().string();
            } catch (Throwable e) {
                error = RouterError.failedToGetResult;
                AppLog.e("RSSI", "Failed to obtain result", e);
            }

            if (error != null) return new RouterResult(error);

            if (result.isEmpty()) return new RouterResult(RouterError.failedToGetResult);

        } else {

            return new RouterResult(RouterError.missingURL);

        }

        AppLog.d("RSSI", "Result from router: " + result);

        // Non-JSON bodies, such as an HTML error page, are rejected before Gson is asked to parse
        // them.
        if (StringUtils2.isValidJson(result)) {

            Type type = new TypeToken<Map<String, Object>>() {
            }.getType();

            Gson gson = StringUtils2.createGson();

            parsedJSon = gson.fromJson(result, type);

            if (parsedJSon == null) return new RouterResult(RouterError.failedToGetResult);

            final Map<String, Object> routerData = new HashMap<>();

            // Only the signal entry is kept; if the router omits it, the map holds signal mapped
            // to null.
            routerData.put("signal", parsedJSon.get("signal"));

            return new RouterResult(routerData, null);

        } else {

            return new RouterResult(RouterError.failedToGetResult);

        }

    }


    @SuppressWarnings("unchecked")
    public ContextState resolveContext(Map<String, Object> jsonAction,
                                       Map<String, Object> parameters) {

        String jsonArray = (String) parameters.get("cloud_devices");
        // TARGET_DEVICE_NAME must be numeric text; it is parsed as a double and truncated, so
        // "7.0" and "7.9" both become "7". Non-numeric text throws NumberFormatException.
        String targetID = String.valueOf(Double.valueOf(Double.valueOf(
                (String) parameters.get("TARGET_DEVICE_NAME"))).intValue());

        List<LinkedTreeMap> getList = null;

        if (jsonArray != null) {

            Type type = new TypeToken<ArrayList<LinkedTreeMap>>() {
            }.getType();

            Gson gson = StringUtils2.createGson();

            getList = gson.fromJson(jsonArray, type);

        }

        String newArg1 = "";

        if (getList != null) {

            for (LinkedTreeMap jsonMap : getList) {

                // Gson reads untyped JSON numbers as Double, so an id of 7 arrives as 7.0 and
                // becomes "7" for the string comparison.
                String itemValue = String.valueOf((int) (double) Double.valueOf(
                        (Double) jsonMap.get("id")));

                if (itemValue.equals(targetID)) {

                    // No break follows, so when several entries share the id, the last description
                    // wins.
                    newArg1 = (String) jsonMap.get("description");

                }

            }

        }

        // With no matching device, newArg1 stays "" and split yields one empty element, so
        // splitArray[0] is "".
        String[] splitArray = newArg1.split("\\.");

        Map<String, String> searchValues = new HashMap<>();

        String routerPathTemplate;

        // jsonPath holds a JSON array of objects, each mapping a context key to a JSON path
        // expression.
        String jsonPathString = (String) jsonAction.get("jsonPath");
        if (!jsonPathString.equals("")) {

            Type type = new TypeToken<List<HashMap<String, String>>>() {
            }.getType();

            Gson gson = StringUtils2.createGson();

            final List<Map<String, String>> getJSonPathString =
                    (List<Map<String, String>>) gson.fromJson(jsonPathString, type);

            // Every occurrence of the id in the template is replaced by the description's first
            // dot segment. For example, "/dev/7/signal" with id "7" and description "3.wifi"
            // becomes "/dev/3/signal".
            routerPathTemplate = ((String) jsonAction.get("routerPath")).replace(targetID, splitArray[0]);

            if (!routerPathTemplate.equals("")) {

                RouterResult routerResult = queryRouter(routerPathTemplate);

                // Any router failure, whether from an unreachable IP, an empty body or invalid
                // JSON, ends resolution with routerFailedWithError.
                if (routerResult.getError() != null) {
                    return new ContextState(ResolutionStateMachine.StatemachineRunState.routerFailedWithError);
                } else {

                    // Each entry maps a context key to a JSON path evaluated against the router's answer
                    for (Map<String, String> curKeyPath : getJSonPathString) {

                        for (Map.Entry<String, String> entry : curKeyPath.entrySet()) {

                            String curKey = entry.getKey();
                            String curPath = entry.getValue();

                            Gson gson0 = StringUtils2.createGson();

                            // The result map is turned back into JSON text so that json-path's
                            // default provider can parse it into its own tree.
                            String routerData = gson0.toJson(routerResult.getResult());

                            Object jsonObject = Configuration.defaultConfiguration().jsonProvider().parse(routerData);
                            Object extractedString = JsonPath.read(jsonObject, curPath);

                            String value = "";

                            // Only Integer, String and Double results are converted; any other
                            // result type leaves value as "".
                            if (extractedString instanceof Integer)
                                value = Integer.toString((Integer) JsonPath.read(jsonObject, curPath));
                            if (extractedString instanceof String)
                                value = (String) JsonPath.read(jsonObject, curPath);

                            // Doubles are truncated toward zero, so -61.7 is stored as "-61".
                            if (extractedString instanceof Double)
                                value = String.valueOf(((Double) JsonPath.read(jsonObject, curPath)).intValue());

                            // Keys get an "app_" prefix, so "rssi" becomes "app_rssi"; a later
                            // entry with the same key overwrites an earlier one.
                            searchValues.put("app_" + curKey, value);

                        }

                    }
                    ContextState state = new ContextState(ResolutionStateMachine.StatemachineRunState.isRunning);
                    state.setContext(searchValues);
                    return state;
                }
            } else {
                return new ContextState(ResolutionStateMachine.StatemachineRunState.missingContextFile);
            }
        } else {
            return new ContextState(ResolutionStateMachine.StatemachineRunState.missingContextFile);
        }
    }


    // Blocks the caller until the router IP has been delivered or the timeout passes
    private static final class IpLookupCallback implements NetworkErrorListener {

        /**
         * Starts with no permits, so awaitIp waits until onNetworkError releases one.
         */
        private final Semaphore ipSemaphore = new Semaphore(0);

        private String ip;


        @Override
        public void onNetworkError(String ip, NetworkErrorStatus status) {

            // A non-OK status clears ip, so awaitIp reports null regardless of the address passed
            // in.
            this.ip = status == NetworkErrorStatus.OK ? ip : null;

            if (status != NetworkErrorStatus.OK)
                AppLog.w("RSSI", "Problems with loading IP address: " + status.name());

            this.ipSemaphore.release();

        }

        /**
         * The result of tryAcquire is ignored. After a timeout it returns whatever ip holds, which
         * is null unless the callback has already run.
         */
        public String awaitIp(int timeout, TimeUnit timeUnit) {

            try {

                this.ipSemaphore.tryAcquire(timeout, timeUnit);

            } catch (InterruptedException exception) {

                // An interrupted wait is treated like a failed lookup and returns null.
                AppLog.e("RSSI", "Unable to obtain router's IP address", exception);

                return null;

            }

            return this.ip;

        }

    }

}
