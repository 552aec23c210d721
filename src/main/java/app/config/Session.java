/*
 * Bundles one environment's configuration: API assets info, MQTT settings, app settings,
 * speed-test and ping targets, and optional SSO endpoints. The create factory derives every host
 * from a tenant label. createReference builds a fixed environment whose hosts and MQTT port can be
 * overridden by system properties. getEndpoints and getTenant read the API host and MQTT URL back
 * out, so they need a non-null apiConfig, and getEndpoints also needs a non-null mqttConfig.
 */
package app.config;

import com.lordeto.framework.mobile.AssetsOverwriteMode;
import com.lordeto.framework.mobile.config.ServerUtterancesKind;

import network.ChildViewHolder;
import network.DialogType;

import java.util.HashMap;

public final class Session {

    /**
     * create stores the tenant label here; the human-readable name goes to NetworkInfo2 instead.
     */
    public final String name;
    public final AssetInfo apiConfig;
    public final MqttConfig mqttConfig;
    public final NetworkInfo2 settings;
    public final ChildViewHolder speedTestConfig;
    public final DialogType pingTarget;
    /**
     * Null unless a caller supplies it; create sets it only for beta tenants.
     */
    public final WebEndpoints ssoConfig;


    public Session(String name, AssetInfo apiConfig, MqttConfig mqttConfig, NetworkInfo2 settings, ChildViewHolder speedTestConfig, DialogType pingTarget, WebEndpoints ssoConfig) {
        this.name = name;
        this.apiConfig = apiConfig;
        this.mqttConfig = mqttConfig;
        this.settings = settings;
        // A null speed-test or ping config is replaced by a default, so those getters never return
        // null; ssoConfig gets no default.
        this.speedTestConfig = speedTestConfig == null ?
                new ChildViewHolder("http://speedtest.vendor.example:8080", "speedtest/random7000x7000.jpg", "speedtest/upload.php") :
                speedTestConfig;
        this.pingTarget = pingTarget == null ?
                new DialogType(null) :
                pingTarget;
        this.ssoConfig=ssoConfig;
    }

    /**
     * Leaves speed-test and ping at their defaults and ssoConfig null.
     */
    public Session(String name, AssetInfo apiConfig, MqttConfig mqttConfig, NetworkInfo2 settings) {
        this(name, apiConfig, mqttConfig, settings, null, null, null);
    }

    public static Session createReference() {
        // Each host comes from its system property when that property is set. Integer.getInteger
        // yields 0 when the port property is absent or not an integer, and MqttConfig turns that 0
        // into 8883.
        return new Session("Alpha",
                new AssetInfo(System.getProperty("mywifi.lordeto.api", "api.alpha.vendor.example"), "VendorReferenceApp.Alpha", null, ServerUtterancesKind.Personalized),
                new MqttConfig(System.getProperty("mywifi.lordeto.mqtt", "mqtt.alpha.vendor.example"), "VendorReferenceApp.Alpha", "mqtt_admin", "<MQTT_PASSWORD>", Integer.getInteger("mywifi.lordeto.mqttPort", 0)),
                new NetworkInfo2("Alpha",null, true, false),
                new ChildViewHolder("http://speedtest.alpha.vendor.example:8080", "speedtest/random7000x7000.jpg", "speedtest/upload.php"), null, null);
    }


    /**
     * Passing null as the overwrite mode makes create use AssetsOverwriteMode.Default.
     */
    public static Session createDefault(String version, String tenant, MqttConfig mqttConfig) {
        return create(version, tenant, mqttConfig, null);
    }

    public static Session create(final String version, final String tenant, final MqttConfig mqttConfig, AssetsOverwriteMode assetsOverwriteMode) {
        final String apiUrl = "api." + tenant + ".vendor.example";
        final String mqttUrl = "mqtt." + tenant + ".vendor.example";
        final String ssoUrl = "https://api." + tenant + ".vendor.example/login/sso";
        final String rootUrl = "https://api." + tenant + ".vendor.example/";
        // Each credential falls back to a built-in value when mqttConfig is null or its field is
        // null or empty. A port of 0 makes MqttConfig pick 8883. For tenant beta, the API host is
        // "api.beta." followed by the domain suffix, and the override path is "override/beta".
        final String mqttUser = mqttConfig != null && mqttConfig.getUser() != null && !mqttConfig.getUser().isEmpty() ? mqttConfig.getUser() : "mqtt_admin";
        final String mqttPass = mqttConfig != null && mqttConfig.getPassword() != null && !mqttConfig.getPassword().isEmpty() ? mqttConfig.getPassword() : "<MQTT_PASSWORD>";
        final int mqttPort = mqttConfig != null && mqttConfig.getPort() > 0 ? mqttConfig.getPort() : 0;
        final String assetsUrl = "https://static." + tenant + ".vendor.example/mobile/assets.zip";
        String userAgent = "Vendor-Demo-App-QA/" + version;
        String name = "Vendor QA";
        // The match is case-sensitive: "beta" or "Beta" anywhere in the tenant switches the user
        // agent and display name, but "BETA" does not. The same test decides below whether
        // ssoConfig is set.
        if (tenant.contains("beta")|| tenant.contains("Beta") ) {
            userAgent = "Beta-App-QA/" + version;
            name = "Beta Broadband";
        }
        // The prefix is empty; this object is built for every tenant but passed to Session only
        // for beta tenants.
        WebEndpoints epSso= new WebEndpoints(ssoUrl, "", rootUrl);
        return new Session(tenant,
                new AssetInfo(apiUrl, userAgent, assetsUrl, ServerUtterancesKind.Personalized),
                new MqttConfig(mqttUrl, userAgent, mqttUser, mqttPass, mqttPort),
                new NetworkInfo2(name, null, true, true, assetsOverwriteMode != null ? assetsOverwriteMode : AssetsOverwriteMode.Default,null, "override/" + tenant, 0),
                new ChildViewHolder("http://speedtest.vendor.example:8080", "speedtest/random7000x7000.jpg", "speedtest/upload.php"),
                new DialogType("https://google.com"),
                tenant.contains("beta") || tenant.contains("Beta") ? epSso : null );
    }

    /**
     * Builds a new two-key map on each call, so changing the returned map does not affect the
     * session.
     */
    public HashMap<String, String> getEndpoints() {
        HashMap<String, String> ep = new HashMap<>();
        ep.put("API_ENDPOINT", getApiConfig().getHost());
        ep.put("MQTT_ENDPOINT", getMqttConfig().getUrl());
        return ep;
    }

    public DialogType getPingTarget() {
        return pingTarget;
    }

    public MqttConfig getMqttConfig() {
        return mqttConfig;
    }

    public AssetInfo getApiConfig() {
        return apiConfig;
    }

    public ChildViewHolder getSpeedTestConfig() {
        return speedTestConfig;
    }

    public WebEndpoints getSsoConfig() {
        return ssoConfig;
    }

    // The tenant is the host label right before the vendor domain, e.g. "api.<tenant>.vendor.example".
    public String getTenant() {
        String host = getApiConfig().getHost();
        if (host == null || host.isEmpty()) {
            return null;
        }
        // For the API host "api.beta." plus the domain, the cut leaves "api.beta", lastIndexOf
        // gives 3 and the result is "beta". The method returns null when the host lacks the domain
        // or starts with it, when only one label precedes it (no dot), or when that part starts
        // with a dot.
        int idx1 = host.indexOf(".vendor.example");
        if (idx1 <= 0) {
            return null;
        }
        host = host.substring(0, idx1);
        int idx2 = host.lastIndexOf(".");
        if (idx2 <= 0) {
            return null;
        }
        return host.substring(idx2 + 1);
    }

    public NetworkInfo2 getAppSettings(){
        return settings;
    }
}
