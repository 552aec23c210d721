/*
 * Answers are built from the JSON home held in this object, and every write changes that tree in
 * place, so a change lasts only as long as the instance. The handlers here only read and write
 * that tree, so no request reaches a modem, booster or other equipment.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.net.URI;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the ISP's "MyWifi" backend (BFF, service/rest/MyWifiApi.java, base URL setting
 * mywifi.bff.url) and its identity provider (the authorization form of MyWifiApi.requestOAuthCode,
 * setting mywifi.idp.url), plus the chat widget's session call (setting mywifi.chat.url).
 * The real backend commands home equipment, so it is not rebuilt: this plain stand-in answers the
 * endpoints that the app's jobs call from one home kept in memory, seeded from stubs/standin/home.json
 * (JSON shapes are those of com.valmetro.mywifi.model.bff), and keeps what the app changes (pause,
 * renames, groups, profiles and schedules, Wi-Fi names and passwords, guest Wi-Fi, push settings,
 * notifications, speed tests) so that the next read shows it. Sign-in accepts only the users of the
 * data file; access tokens expire after the file's accessTtl seconds and are renewed by refresh.
 */
public final class BackendStandIn extends StandInServer {
    static final String BASE = "/api/app/mywifi4/";
    /** Boot-up times in the form that the app reads (yyyy-MM-dd'T'HH:mm:sszzz, an RFC 822 zone), as home.json gives them. */
    private static final DateTimeFormatter BOOTUP_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ").withZone(ZoneOffset.UTC);

    private final JsonObject home;
    private final Map<String, String> codes = new HashMap<>();          // authorization code -> user
    private final Map<String, Long> accessTokens = new HashMap<>();     // token -> expiry (ms)
    private final Map<String, String> accessUsers = new HashMap<>();    // token -> user
    private final Map<String, String> refreshTokens = new HashMap<>();  // refresh token -> user
    private final Map<String, Integer> speedTestPolls = new HashMap<>(); // request id -> polls so far
    private int nextId = 1000;

    public BackendStandIn() {
        this(loadData("home.json"));
    }

    public BackendStandIn(JsonObject home) {
        this.home = home;
        signIn();
        customer();
        devices();
        groupsAndProfiles();
        notifications();
        wifi();
        pushAndSpeedTest();
        supportAndMaintenance();
    }

    public void start() throws IOException {
        startHttp();
    }

    public void stop() {
        stopHttp();
    }

    /** Base URL of the backend, as the app's mywifi.bff.url setting takes it. */
    public String baseUrl() {
        return origin() + BASE;
    }

    // ---- identity provider and token exchange -------------------------------------------------

    private void signIn() {
        route("POST", "/as/authorization\\.oauth2", call -> {
            Map<String, String> form = new LinkedHashMap<>();
            parseForm(call.body, form);
            for (JsonElement user : home.getAsJsonArray("users")) {
                JsonObject u = user.getAsJsonObject();
                if (u.get("username").getAsString().equalsIgnoreCase(form.getOrDefault("IDToken1", ""))
                        && u.get("password").getAsString().equals(form.get("IDToken2"))) {
                    String code = UUID.randomUUID().toString();
                    codes.put(code, u.get("username").getAsString());
                    // back to the redirect_uri's path on this host, as the browser would follow it
                    String callback = URI.create(call.query.getOrDefault("redirect_uri", "/oauth2/callback")).getPath();
                    return new Answer(302, "").header("Location", origin() + callback + "?code=" + code
                            + "&state=" + java.net.URLEncoder.encode(call.query.getOrDefault("state", ""), "UTF-8"));
                }
            }
            return new Answer(200, "<html><body>Sign in failed: wrong user or password</body></html>");
        });
        route("GET", ".*/oauth2/callback", call -> "<html><body>Signed in</body></html>");
        route("POST", BASE + "api/v1/oauth2/token", call -> {
            JsonObject body = call.json();
            String user = body.has("code") ? codes.remove(body.get("code").getAsString())
                    : body.has("refreshToken") ? refreshTokens.remove(body.get("refreshToken").getAsString()) : null;
            if (user == null) return new Answer(401, "{\"error\":\"invalid_grant\"}");
            int ttl = home.get("accessTtl").getAsInt();
            String access = UUID.randomUUID().toString();
            String refresh = UUID.randomUUID().toString();
            accessTokens.put(access, System.currentTimeMillis() + ttl * 1000L);
            accessUsers.put(access, user);
            refreshTokens.put(refresh, user);
            JsonObject answer = new JsonObject();
            answer.addProperty("requestToken", access);
            answer.addProperty("refreshToken", refresh);
            answer.addProperty("accessTtl", ttl);
            return answer;
        });
        // The app sends an empty bot id and reads an empty status as a started session.
        route("POST", "/e/api/v1/generate-session/([^/]*)", call -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("status", "");
            answer.addProperty("token", UUID.randomUUID().toString());
            return answer;
        });
    }

    /** Adds a route that needs a valid t-request-token; the app refreshes its tokens on 403. */
    private void authed(String method, String path, Handler handler) {
        route(method, BASE + path, call -> {
            Long expiry = accessTokens.get(call.header("t-request-token"));
            if (expiry == null || expiry < System.currentTimeMillis()) {
                return new Answer(403, "{\"error\":\"token expired or unknown\"}");
            }
            return handler.handle(call);
        });
    }

    /** The calling user's own value of key (customerSummaries, boostV2Devices, hubFrontPanel) in home.json, else the file's shared one. */
    private JsonElement ownOf(Call call, String key) {
        String username = accessUsers.get(call.header("t-request-token"));
        for (JsonElement user : home.getAsJsonArray("users")) {
            JsonObject u = user.getAsJsonObject();
            if (u.get("username").getAsString().equals(username) && u.has(key)) {
                return u.get(key);
            }
        }
        return home.get(key);
    }

    // ---- customer, access point --------------------------------------------------------------

    /** The billing account's own [key] (its access point, its network, its devices) under home.json's "accounts", else the home's. */
    private JsonElement ofAccount(String ban, String key) {
        JsonObject own = home.getAsJsonObject("accounts").getAsJsonObject(ban);
        return own != null && own.has(key) ? own.get(key) : home.get(key);
    }

    private void customer() {
        authed("GET", "api/v1/customer/summaries", call -> {
            JsonObject summaries = ownOf(call, "customerSummaries").getAsJsonObject();
            for (JsonElement customer : summaries.getAsJsonArray("customerSummaryList")) {
                for (JsonElement account : customer.getAsJsonObject().getAsJsonArray("wirelineAccountSummaryList")) {
                    if (account.getAsJsonObject().getAsJsonArray("productList").size() > 0) return summaries;
                }
            }
            // the BFF's answer for an account with no home-internet product (mobility only)
            return new Answer(700, "{\"error\":\"no home internet product\"}");
        });
        authed("GET", "api/v2/access-point/account/([^/]+)", call -> ofAccount(call.path(1), "accessPoint"));
        authed("GET", "api/accessPointStatsManager/deviceIP", call -> home.get("deviceIp"));
        authed("GET", "api/v1/customer/handoff-token", call -> object("handoffToken", UUID.randomUUID().toString()));
        route("GET", BASE + "serviceHealth", call -> home.get("serviceHealth"));
        authed("GET", "api/homeControlsAndNetworkStatus/account/([^/]+)/organization/[^/]+/productClass/[^/]+/accessPoint/[^/]+/status",
                call -> ofAccount(call.path(1), "networkStatus"));
        authed("PATCH", "api/v1/homeControls/account/[^/]+/organization/[^/]+/productClass/[^/]+/accessPoint/[^/]+/restart/cujo",
                call -> responseObject());
        authed("GET", "api/v1/networkCollection/network/([^/]+)", call -> {
            JsonArray history = home.getAsJsonArray("speedTests");
            return object("networkMeasurements", history.get(history.size() - 1));
        });
        authed("GET", "api/v1/networkCollection/dataUsage/([^/]+)", call -> home.get("dataUsage"));
        authed("GET", "api/access-point/cujo/feature/advanced-security", call -> object("data", home.get("advancedSecurity")));
        authed("POST", "api/access-point/cujo/feature/advanced-security", call -> {
            home.add("advancedSecurity", object("enabled", call.json().get("enabled").getAsBoolean()));
            return object("data", home.get("advancedSecurity"));
        });
        JsonArray threats = home.getAsJsonArray("threats");
        authed("GET", "api/mywifi-device/cujo/threats", call -> object("data", threats));
        authed("GET", "api/mywifi-device/cujo/threats/([^/]+)", call -> object("data", byKey(threats, "id", call.path(1))));
        authed("PUT", "api/mywifi-device/cujo/threats/([^/]+)", call -> {
            byKey(threats, "id", call.path(1)).add("action", call.json().get("action"));
            return object("data", threats);
        });
    }

    // ---- devices: list, rename, pause, delete -----------------------------------------------

    private JsonArray stations() {
        return home.getAsJsonArray("stations");
    }

    /** The devices of the billing account's own home, else the home's; the CUJO calls name no account. */
    private JsonArray stations(String ban) {
        return ofAccount(ban, "stations").getAsJsonArray();
    }

    private JsonObject station(String key, String value) {
        return station(stations(), key, value);
    }

    private static JsonObject station(JsonArray stations, String key, String value) {
        for (JsonElement s : stations) {
            if (s.getAsJsonObject().get(key).getAsString().equalsIgnoreCase(value)) return s.getAsJsonObject();
        }
        throw new IllegalArgumentException("no device with " + key + " " + value);
    }

    private JsonArray paused() {
        return home.getAsJsonArray("pausedDeviceIds");
    }

    private JsonArray paused(String ban) {
        return ofAccount(ban, "pausedDeviceIds").getAsJsonArray();
    }

    private static void setPaused(JsonArray paused, JsonObject station, boolean pause) {
        JsonElement id = station.get("deviceId");
        paused.remove(id);
        if (pause) paused.add(id);
    }

    private void devices() {
        authed("GET", "api/v1/devicesCollection/account/([^/]+)/accessPoint/[^/]+/devices", call -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("numberOfDevices", stations(call.path(1)).size());
            answer.add("deviceMeasurement", stations(call.path(1)));
            return answer;
        });
        authed("PATCH", "api/v1/devicesCollection/account/([^/]+)/device/([^/]+)", call -> {
            station(stations(call.path(1)), "stationMac", call.path(2)).addProperty("alias",
                    call.json().getAsJsonObject("device").get("newAlias").getAsString());
            return statusResponse();
        });
        authed("PUT", "api/mywifi-device/cujo/device/([^/]+)/rename", call -> {
            station("deviceId", call.path(1)).addProperty("alias", call.json().get("deviceName").getAsString());
            return simpleSuccess();
        });
        authed("GET", "api/mywifi-device/cujo/device", call -> object("data", paused()));
        authed("PUT", "api/mywifi-device/cujo/device/([^/]+)", call -> {
            boolean pause = Boolean.parseBoolean(call.query.get("pause"));
            setPaused(paused(), station("deviceId", call.path(1)), pause);
            return object("data", object("paused", pause));
        });
        authed("DELETE", "api/mywifi-device/cujo/device/([^/]+)/mac/([^/]+)/delete", call -> {
            JsonObject s = station("deviceId", call.path(1));
            stations().remove(s);
            paused().remove(s.get("deviceId"));
            return simpleSuccess();
        });
        authed("POST", "api/v2/homeControls/update-devices", call -> {
            JsonObject body = call.json();
            String ban = body.get("businessAccountNumber").getAsString();
            for (JsonElement update : body.getAsJsonArray("deviceUpdates")) {
                JsonObject u = update.getAsJsonObject();
                setPaused(paused(ban), station(stations(ban), "stationMac", u.get("mac").getAsString()),
                        !"unpause".equalsIgnoreCase(u.get("desiredState").getAsString()));
            }
            return responseObject();
        });
        authed("POST", "api/v2/homeControls/unpauseAllDevice", call -> {
            JsonArray paused = paused(call.json().get("businessAccountNumber").getAsString());
            while (paused.size() > 0) paused.remove(0);
            return responseObject();
        });
        authed("POST", "api/v2/homeControls/get-state", call -> {
            String ban = call.json().get("businessAccountNumber").getAsString();
            JsonArray macs = new JsonArray();
            for (JsonElement id : paused(ban)) macs.add(station(stations(ban), "deviceId", id.getAsString()).get("stationMac"));
            JsonObject answer = object("pausedDevices", macs);
            answer.add("transitions", new JsonObject());
            answer.addProperty("requestId", nextId++);
            return answer;
        });
    }

    // ---- groups, profiles and schedules -----------------------------------------------------

    private static JsonObject byKey(JsonArray array, String key, String value) {
        for (JsonElement e : array) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) return e.getAsJsonObject();
        }
        throw new IllegalArgumentException("no " + key + " " + value);
    }

    private static JsonArray groupDevices(JsonObject body) {
        JsonArray devices = new JsonArray();
        for (JsonElement mac : body.getAsJsonArray("macs")) devices.add(object("mac", mac.getAsString()));
        return devices;
    }

    private void groupsAndProfiles() {
        JsonArray groups = home.getAsJsonArray("groups");
        JsonArray profiles = home.getAsJsonArray("profiles");
        String group = "api/v1/mywifi-device/add-ons/[^/]+/groups";
        authed("GET", group, call -> object("data", groups));
        authed("POST", group, call -> {
            JsonObject body = call.json();
            JsonObject created = object("groupId", String.valueOf(nextId++));
            created.add("name", body.get("name"));
            created.add("devices", groupDevices(body));
            groups.add(created);
            return created;
        });
        authed("PATCH", group + "/([^/]+)", call -> {
            JsonObject body = call.json();
            JsonObject g = byKey(groups, "groupId", call.path(1));
            if (body.has("name")) g.add("name", body.get("name"));
            if (body.has("macs")) g.add("devices", groupDevices(body));
            return responseObject();
        });
        authed("PUT", group + "/([^/]+)/devices", call -> {
            byKey(groups, "groupId", call.path(1)).add("devices", groupDevices(call.json()));
            return responseObject();
        });
        authed("DELETE", group + "/([^/]+)", call -> {
            groups.remove(byKey(groups, "groupId", call.path(1)));
            return responseObject();
        });

        String profile = "api/mywifi-device/cujo/profiles";
        authed("GET", profile, call -> object("data", profiles));
        authed("POST", profile, call -> {
            JsonObject created = call.json().getAsJsonObject("profileSchema");
            created.addProperty("id", nextId++);
            profiles.add(created);
            return object("data", created);
        });
        authed("PUT", profile + "/([^/]+)", call -> {
            JsonObject old = byKey(profiles, "id", call.path(1));
            JsonObject updated = call.json().getAsJsonObject("profileSchema");
            for (String key : updated.keySet()) {
                JsonElement value = updated.get(key);
                // schedules change through their own endpoints; a profile sent without a name or time zone keeps its own
                boolean empty = value.isJsonPrimitive() && value.getAsString().isEmpty();
                if (!key.equals("schedules") && !empty) old.add(key, value);
            }
            old.addProperty("id", Integer.parseInt(call.path(1)));
            return object("data", old);
        });
        authed("DELETE", profile + "/([^/]+)", call -> {
            profiles.remove(byKey(profiles, "id", call.path(1)));
            return object("data", responseObject());
        });
        authed("POST", profile + "/([^/]+)/schedule", call -> {
            JsonObject p = byKey(profiles, "id", call.path(1));
            JsonObject schedule = call.json();
            schedule.addProperty("id", String.valueOf(nextId++));
            p.getAsJsonArray("schedules").add(schedule);
            return object("data", p);
        });
        authed("PUT", profile + "/([^/]+)/schedule/([^/]+)", call -> {
            JsonObject p = byKey(profiles, "id", call.path(1));
            JsonObject schedule = byKey(p.getAsJsonArray("schedules"), "id", call.path(2));
            JsonObject body = call.json();
            for (String key : body.keySet()) schedule.add(key, body.get(key));
            schedule.addProperty("id", call.path(2));
            return object("data", p);
        });
        authed("DELETE", profile + "/([^/]+)/schedule/([^/]+)", call -> {
            JsonObject p = byKey(profiles, "id", call.path(1));
            p.getAsJsonArray("schedules").remove(byKey(p.getAsJsonArray("schedules"), "id", call.path(2)));
            return object("data", p);
        });
    }

    // ---- notifications ----------------------------------------------------------------------

    /** The app takes a notification change as done when the status code is "200". */
    private void notifications() {
        JsonArray notifications = home.getAsJsonArray("notifications");
        authed("GET", "api/v1/notifications/account/[^/]+/access-point/[^/]+/service-instance/[^/]+", call -> notifications);
        authed("DELETE", "api/v1/notifications/account/([^/]+)", call -> {
            while (notifications.size() > 0) notifications.remove(0);
            return object("status", object("statusCd", "200"));
        });
        authed("PATCH", "api/v1/notifications/([^/]+)", call -> {
            byKey(notifications, "id", call.path(1)).add("state", call.json().get("newState"));
            return object("status", object("statusCd", "200"));
        });
        authed("DELETE", "api/v1/notifications/([^/]+)", call -> {
            notifications.remove(byKey(notifications, "id", call.path(1)));
            return object("status", object("statusCd", "200"));
        });
    }

    // ---- Wi-Fi names, passwords, guest Wi-Fi (modem) and boostV2 bands ------------------------

    private JsonArray modemSsids(String ban) {
        return ofAccount(ban, "networkStatus").getAsJsonObject().getAsJsonObject("hdm").getAsJsonArray("logicalDeviceStatusList");
    }

    private void wifi() {
        String modem = "api/v1/homeControls/account/([^/]+)/organization/[^/]+/productClass/[^/]+/accessPoint/[^/]+/";
        authed("GET", modem + "status", call -> {
            JsonArray data = new JsonArray();
            for (JsonElement e : modemSsids(call.path(1))) {
                JsonObject ssid = e.getAsJsonObject();
                data.add(wifiData(ssid, false, ssid));
                JsonObject guest = ssid.getAsJsonObject("guestDevice");
                if (guest != null && guest.get("ssidEnabledInd").getAsBoolean()) data.add(wifiData(guest, true, ssid));
            }
            return object("data", data);
        });
        authed("PUT", modem + "configure", call -> {
            JsonObject hdm = ofAccount(call.path(1), "networkStatus").getAsJsonObject().getAsJsonObject("hdm");
            hdm.add("logicalDeviceStatusList", call.json().getAsJsonArray("logicalDeviceStatusList"));
            // the app reads an empty status code as done
            return object("statusCd", "");
        });

        JsonObject bands = home.getAsJsonObject("boostV2Wifi");
        String boostV2 = "api/accessPointStatsManager/boostV2/";
        authed("GET", boostV2 + "grouping/([^/]+)", call -> {
            JsonObject ssidMap = new JsonObject();
            for (String band : bands.keySet()) ssidMap.add(band, bands.getAsJsonObject(band).get("ssid"));
            JsonArray boosters = ownOf(call, "boostV2Devices").getAsJsonArray();
            for (JsonElement b : boosters) b.getAsJsonObject().add("ssidMap", ssidMap);
            JsonObject data = object("boostV2", boosters);
            data.add("boostV1", new JsonArray());
            data.add("others", new JsonArray());
            JsonObject answer = object("data", data);
            answer.addProperty("status", "SUCCESS");
            return answer;
        });
        authed("POST", boostV2 + "accessPoint/([^/]+)/operation/(ssid|pwd)", call -> {
            JsonObject body = call.json();
            boolean ssid = call.path(2).equals("ssid");
            JsonObject result = new JsonObject();
            for (JsonElement band : body.getAsJsonArray("bands")) {
                JsonObject state = bands.getAsJsonObject(band.getAsString());
                if (state != null) state.add(ssid ? "ssid" : "password", body.get(ssid ? "newSsid" : "newPassword"));
                result.add(band.getAsString(), object("status", state != null));
            }
            return object("data", result);
        });
        authed("GET", boostV2 + "accessPoint/[^/]+/band/([^/]+)/operation/[^/]*", call -> {
            JsonObject data = new JsonObject();
            data.add(call.path(1), bands.getAsJsonObject(call.path(1)).get("password"));
            return object("data", data);
        });
    }

    private static JsonObject wifiData(JsonObject ssid, boolean guest, JsonObject band) {
        JsonObject data = new JsonObject();
        data.add("ssid", ssid.get("ssId"));
        data.add("password", ssid.get("passPhraseTxt"));
        data.addProperty("frequency", band.get("wirelessRadioFrequencyTxt").getAsString().replace("GHz", ""));
        data.addProperty("isGuest", guest);
        return data;
    }

    // ---- push settings and speed tests ------------------------------------------------------

    private void pushAndSpeedTest() {
        JsonObject push = home.getAsJsonObject("push");
        authed("PUT", "api/v1/mywifi-device/device/token", call -> {
            JsonObject body = call.json();
            home.add("pushToken", body.get("token"));
            for (String key : push.keySet()) {
                if (body.has(key) && !body.get(key).isJsonNull()) push.add(key, body.get(key));
            }
            return responseObject();
        });
        authed("PATCH", "api/v1/mywifi-device/device/token", call -> object("data", push));

        JsonArray history = home.getAsJsonArray("speedTests");
        authed("GET", "api/v1/networkCollection/network/[^/]+/speedTest/history", call -> object("data", history));
        authed("PATCH", "api/v3/networkCollection/network/realTimespeedTest", call -> {
            JsonArray requests = call.jsonElement().getAsJsonArray();
            JsonObject data = new JsonObject();
            JsonArray requestIds = new JsonArray();
            JsonArray measurements = new JsonArray();
            JsonArray devices = new JsonArray();
            String state = "STARTED";
            for (JsonElement r : requests) {
                JsonObject request = r.getAsJsonObject().deepCopy();
                if (!request.has("requestId") || request.get("requestId").isJsonNull()) {
                    request.addProperty("requestId", String.valueOf(nextId++));
                    requestIds.add(request);
                    continue;
                }
                // Nothing is measured here. A request without an id gets one and answers STARTED,
                // the first poll with that id counts 1 and answers RUNNING, and the second counts
                // 2 and completes with numbers from measure().
                int polls = speedTestPolls.merge(request.get("requestId").getAsString(), 1, Integer::sum);
                if (polls < 2) {
                    state = "RUNNING";
                    requestIds.add(request);
                } else {
                    state = "COMPLETED";
                    JsonObject result = measure(history.size());
                    history.add(result);
                    JsonObject measurement = object("serialNumber", request.get("serialNumber").getAsString());
                    measurement.add("result", result);
                    measurements.add(measurement);
                    // each connected station's share of the speed, behind the device that ran the test
                    JsonArray stations = new JsonArray();
                    for (JsonElement st : home.getAsJsonArray("stations")) {
                        if (!st.getAsJsonObject().get("connected").getAsBoolean()) continue;
                        JsonObject station = object("stationMac", st.getAsJsonObject().get("stationMac").getAsString());
                        station.addProperty("speedInKbps", result.get("maxDownloadThroughputKbits").getAsInt() / (stations.size() + 2));
                        stations.add(station);
                    }
                    JsonObject parent = object("serialNumber", request.get("serialNumber").getAsString());
                    parent.addProperty("allDeviceError", false);
                    parent.add("devices", stations);
                    devices.add(parent);
                }
            }
            data.addProperty("requestId", requestIds.size() > 0
                    ? requestIds.get(0).getAsJsonObject().get("requestId").getAsString() : "");
            data.addProperty("state", state);
            data.addProperty("isDeviceSectionVisible", true);
            data.addProperty("slowDeviceSpeedThresholdInKbps", home.get("slowDeviceSpeedThresholdInKbps").getAsFloat());
            data.add("requestIdMap", requestIds);
            data.add("errorMap", new JsonArray());
            if (state.equals("COMPLETED")) {
                JsonObject result = object("networkMeasurements", measurements);
                result.add("deviceMeasurements", devices);
                data.add("result", result);
            }
            return object("data", data);
        });
    }

    /** A speed test result from the plan speeds of the data file, a little lower on each run. */
    private JsonObject measure(int run) {
        JsonObject plan = home.getAsJsonObject("planSpeedKbits");
        // The speeds are computed from the plan, not measured. With a download plan of 100000, run
        // 0 gives 95000 max and 85500 average, run 3 gives 92000, and run 10 wraps back to 95000.
        int down = plan.get("download").getAsInt() * (95 - run % 10) / 100;
        int up = plan.get("upload").getAsInt() * (95 - run % 10) / 100;
        JsonObject result = new JsonObject();
        result.addProperty("averageDownloadThroughputKbits", down * 9 / 10);
        result.addProperty("averageUploadThroughputKbits", up * 9 / 10);
        result.addProperty("maxDownloadThroughputKbits", down);
        result.addProperty("maxUploadThroughputKbits", up);
        result.addProperty("lastSampleTimeStamp", Instant.now().toString());
        return result;
    }

    // ---- reboots, firmware, pairing, security status, traffic, support requests --------------

    /** The date that a query value starts with (yyyy-MM-dd), else the given one. */
    private static LocalDate day(String value, LocalDate otherwise) {
        try {
            return LocalDate.parse(value.substring(0, 10));
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    /**
     * Each device's traffic from the first to the last day and its share of the whole: the earlier devices
     * of the list use more, and each device most on its own day of the week, so the shares change with the period.
     */
    private JsonArray traffic(LocalDate first, LocalDate last) {
        int n = stations().size();
        long[] down = new long[n];
        long total = 0;
        for (int i = 0; i < n; i++) {
            for (LocalDate d = first; !d.isAfter(last); d = d.plusDays(1)) {
                // The traffic is synthetic, not metered. With 3 devices, on a day whose epoch day
                // is divisible by 7, device 0 gets 100000000*3*1 and device 2 gets
                // 100000000*1*(1+2), the same 300000000.
                down[i] += 100_000_000L * (n - i) * (1 + (d.toEpochDay() + i) % 7);
            }
            total += down[i];
        }
        JsonArray usage = new JsonArray();
        for (int i = 0; i < n; i++) {
            JsonObject d = object("stationMac", stations().get(i).getAsJsonObject().get("stationMac").getAsString());
            d.addProperty("trafficUsageInPercentage", total == 0 ? 0.0 : 100.0 * down[i] / total);
            d.addProperty("totalDownLinkTraffic", String.valueOf(down[i]));
            d.addProperty("totalUpLinkTraffic", String.valueOf(down[i] / 8));
            d.addProperty("totalTraffic", String.valueOf(down[i] + down[i] / 8));
            usage.add(d);
        }
        return usage;
    }

    private void supportAndMaintenance() {
        authed("POST", "api/v2/homeControls/reboot-modem", call -> {
            // Nothing restarts here: only the stored boot-up time moves to now, so the next status
            // read shows a fresh boot with no outage in between.
            home.getAsJsonObject("networkStatus").getAsJsonObject("apDevice").getAsJsonObject("objectMeasurements")
                    .addProperty("lastBootupTime", BOOTUP_TIME.format(Instant.now()));
            return responseObject();
        });
        authed("POST", "api/v2/homeControls/firmware-upgrade", call -> {
            // The modem installs the newest firmware for its model.
            String latest = home.get("latestModemFirmware").getAsString();
            home.getAsJsonObject("networkStatus").getAsJsonObject("hdm").addProperty("firmwareVersionTxt", latest);
            home.getAsJsonObject("networkStatus").getAsJsonObject("apDevice").getAsJsonObject("objectMeasurements")
                    .addProperty("cpeFirmwareVersion", latest);
            return responseObject();
        });
        authed("POST", "api/v2/homeControls/(wps-pairing-data|wps-pairing-optik)", call -> {
            // each pairing the app asks for is kept, as the digital box would be paired
            if (!home.has("wpsPairings")) home.add("wpsPairings", new JsonArray());
            home.getAsJsonArray("wpsPairings").add(call.json());
            return responseObject();
        });
        authed("POST", "api/accessPointStatsManager/boostV2/accessPoint/([^/]+)/operation/reboot", call -> {
            // Only the matching booster's stored boot-up time changes. An unknown serial number
            // changes nothing and still answers success.
            for (JsonElement b : home.getAsJsonArray("boostV2Devices")) {
                if (b.getAsJsonObject().get("serialNumber").getAsString().equals(call.path(1))) {
                    b.getAsJsonObject().addProperty("lastBootupTime", BOOTUP_TIME.format(Instant.now()));
                }
            }
            return simpleSuccess();
        });
        authed("GET", "api/v1/customer/checktos/account/([^/]+)", call -> {
            JsonObject answer = object("valmetroOnlineSecurity", home.getAsJsonObject("advancedSecurity").get("enabled").getAsBoolean());
            answer.addProperty("status", 200);
            return answer;
        });
        authed("GET", "api/accessPointStatsManager/recommendationsByLineId/([^/]+)", call -> {
            JsonObject answer = object("data", home.get("recommendations"));
            answer.addProperty("status", 200);
            return answer;
        });
        authed("GET", "api/accessPointStatsManager/diagnosticsV3/device/([^/]+)", call -> {
            // the request's end is yesterday; its start is the billing cycle's first day (30 days back without one)
            LocalDate end = day(call.query.get("end"), LocalDate.now().minusDays(1));
            JsonObject traffic = object("yesterday", traffic(end, end));
            traffic.add("currentWeek", traffic(end.minusDays(6), end));
            traffic.add("currentCycle", traffic(day(call.query.get("start"), end.minusDays(29)), end));
            return object("traffic", traffic);
        });
        authed("POST", "api/v1/customer/contactEngine", call -> {
            JsonObject answer = object("JsonOutput", 1);
            answer.addProperty("ProcessStatus", "SUCCESS");
            answer.addProperty("ProcessingDescription", "Request received");
            return answer;
        });
        authed("PUT", "api/v1/mywifi-add-ons/addOns", call -> {
            JsonObject answer = object("addOnId", String.valueOf(nextId++));
            answer.add("userId", home.getAsJsonObject("customerSummaries").getAsJsonObject("profile").get("uuid"));
            answer.add("productInstanceId", call.json().get("productInstanceId"));
            return answer;
        });
        authed("POST", "api/v1/notifications/sendSESNotification", call -> {
            JsonObject answer = object("data", "sent");
            answer.addProperty("success", true);
            return answer;
        });
        authed("GET", "api/v1/customer/fifa-service-inventory/([^/]+)", call -> home.getAsJsonObject("fifaServiceInventory").get(call.path(1)));
        authed("POST", "api/v1/customer/ont-registration/([^/]+)", call -> {
            // the terminal is registered to the customer: kept with the request's serial number
            JsonObject registration = call.json();
            registration.addProperty("customerId", call.path(1));
            if (!home.has("ontRegistrations")) home.add("ontRegistrations", new JsonArray());
            home.getAsJsonArray("ontRegistrations").add(registration);
            JsonObject answer = object("statusMessage", "Registered");
            answer.addProperty("statusCode", "200");
            return answer;
        });
        authed("POST", "api/v2/access-point/techsee/analyze", call -> {
            // The photo of the hub's front panel is kept; its lights are read as the user's hub shows them.
            JsonObject upload = call.json();
            JsonArray photos = upload.getAsJsonArray("photos");
            // The photo itself is not analysed. Past this data:image/ prefix check, the lights
            // come from the calling user's hubFrontPanel in home.json.
            if (photos == null || photos.size() == 0 || !photos.get(0).getAsString().startsWith("data:image/")) {
                return new Answer(400, "{\"error\":\"no photo\"}");
            }
            if (!home.has("techseeUploads")) home.add("techseeUploads", new JsonArray());
            home.getAsJsonArray("techseeUploads").add(upload);
            JsonObject data = object("uniqueRequestId", UUID.randomUUID().toString());
            data.add("customerReferenceId", upload.get("customerId"));
            data.add("deviceSegments", ownOf(call, "hubFrontPanel"));
            return object("data", data);
        });
    }

    // ---- small answers ----------------------------------------------------------------------

    static JsonObject object(String key, Object value) {
        JsonObject o = new JsonObject();
        if (value instanceof JsonElement) o.add(key, (JsonElement) value);
        else if (value instanceof Boolean) o.addProperty(key, (Boolean) value);
        else if (value instanceof Number) o.addProperty(key, (Number) value);
        else o.addProperty(key, String.valueOf(value));
        return o;
    }

    private static JsonObject statusResponse() {
        JsonObject status = object("statusCd", "SUCCESS");
        status.addProperty("message", "OK");
        return object("status", status);
    }

    private static JsonObject simpleSuccess() {
        return object("data", object("success", true));
    }

    private static JsonObject responseObject() {
        JsonObject o = object("type", "homeControls");
        o.addProperty("status", "SUCCESS");
        o.addProperty("message", "OK");
        return o;
    }
}
