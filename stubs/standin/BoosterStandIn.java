/*
 * Serves the device API and answers discovery from one in-memory JsonObject; the routes,
 * registered in the constructor, read and change it directly, so every change lasts as long as the
 * object does. start opens HTTP first, then binds the loopback discovery socket with address reuse
 * and runs answerProbes on a daemon thread. A probe is answered only when its trimmed text matches
 * PROBE and onItsWifi finds the phone's SSID on an enabled interface. The listening socket is
 * closed while the reply leaves from a socket on an ephemeral port, then bound again. stop clears
 * the discovery field before closing the socket, and that is what makes the loop and its error
 * path return instead of binding again.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Stand-in for the booster (v1) Wi-Fi extender on the home network: its local device API
 * (service/rest/BoostToolsApi.java, reached at the discovered address; plain http here, settings
 * mywifi.boost.scheme) and its UDP discovery (service/boost/BoostDiscoveryService: the probe
 * "HDM3596OWL_TS" sent to mywifi.boost.discoveryAddress:mywifi.boost.discoveryPort is answered with
 * "ip;port"). A device is not rebuilt: this plain stand-in serves the API from its own state, seeded
 * from stubs/standin/booster.json (Wi-Fi config per interface, admin password, topology and installed
 * nodes, LEDs, internet pause), and keeps every change. Only 127.0.0.1 is used.
 */
public final class BoosterStandIn extends StandInServer {
    static final String PROBE = "HDM3596OWL_TS";

    private final JsonObject device;
    private final int discoveryPort;
    private volatile DatagramSocket discovery;
    private volatile Supplier<String> phoneWifi;
    private Thread discoveryThread;

    public BoosterStandIn(int discoveryPort) {
        this(loadData("booster.json"), discoveryPort);
    }

    public BoosterStandIn(JsonObject device, int discoveryPort) {
        this.device = device;
        this.discoveryPort = discoveryPort;
        api();
    }

    public void start() throws IOException {
        startHttp();
        discovery = discoverySocket();
        discoveryThread = new Thread(this::answerProbes, "booster-discovery");
        discoveryThread.setDaemon(true);
        discoveryThread.start();
    }

    public void stop() {
        DatagramSocket socket = discovery;
        discovery = null;
        if (socket != null) socket.close();
        stopHttp();
    }

    int discoveryPort() {
        return discoveryPort;
    }

    /**
     * Says which Wi-Fi the phone is on: its discovery, a broadcast on that network, reaches the booster only while
     * the booster broadcasts it, under its current name (always, unless set).
     */
    public void reachableWhen(Supplier<String> phoneWifi) {
        this.phoneWifi = phoneWifi;
    }

    private synchronized boolean onItsWifi() {
        if (phoneWifi == null) return true;
        String ssid = phoneWifi.get();
        for (JsonElement config : wifiConfig()) {
            JsonObject c = config.getAsJsonObject();
            if (c.get("enable").getAsString().equals("1") && c.get("ssid").getAsString().equals(ssid)) return true;
        }
        return false;
    }

    /** The "ip:port" that discovery reports. */
    public String address() {
        return "127.0.0.1:" + port();
    }

    public synchronized String adminPassword() {
        return device.get("adminPassword").getAsString();
    }

    // ---- discovery ------------------------------------------------------------------------

    private DatagramSocket discoverySocket() throws SocketException {
        // the app binds the same port on all addresses with SO_REUSEADDR: bind with it too
        DatagramSocket socket = new DatagramSocket(null);
        socket.setReuseAddress(true);
        socket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), discoveryPort));
        return socket;
    }

    private void answerProbes() {
        byte[] buffer = new byte[64];
        while (discovery != null) {
            try {
                DatagramPacket probe = new DatagramPacket(buffer, buffer.length);
                discovery.receive(probe);
                if (!PROBE.equals(new String(probe.getData(), 0, probe.getLength(), StandardCharsets.US_ASCII).trim())
                        || !onItsWifi()) continue;
                byte[] answer = ("127.0.0.1;" + port()).getBytes(StandardCharsets.US_ASCII);
                // The asker listens on this same port (on all addresses), where this socket, bound to
                // 127.0.0.1, would take the answer itself: step aside while answering.
                discovery.close();
                try (DatagramSocket out = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
                    out.send(new DatagramPacket(answer, answer.length, probe.getSocketAddress()));
                }
                if (discovery != null) discovery = discoverySocket();
            } catch (IOException e) {
                if (discovery == null) return;
                try {
                    Thread.sleep(50);
                    if (discovery.isClosed()) discovery = discoverySocket();
                } catch (IOException | InterruptedException again) {
                    return;
                }
            }
        }
    }

    // ---- device API -----------------------------------------------------------------------

    private static JsonObject result(boolean ok) {
        return BackendStandIn.object("result", ok ? "OK" : "Failed");
    }

    /** The admin password check of a request body: password_check (or the request's password). */
    private boolean passwordChecks(JsonObject body, String... keys) {
        for (String key : keys) {
            if (body.has(key) && !body.get(key).isJsonNull()) return adminPassword().equals(body.get(key).getAsString());
        }
        return false;
    }

    private JsonArray wifiConfig() {
        return device.getAsJsonArray("wifi_config");
    }

    private void api() {
        route("GET", "/WiFi/CONFIG", call -> BackendStandIn.object("wifi_config", wifiConfig()));
        route("POST", "/WiFi/CONFIG", call -> {
            JsonArray changes = call.json().getAsJsonArray("wifi_config");
            for (JsonElement c : changes) {
                if (!passwordChecks(c.getAsJsonObject(), "password_check")) return BackendStandIn.object("result", "check_password_failed");
            }
            for (JsonElement c : changes) {
                JsonObject change = c.getAsJsonObject();
                for (JsonElement old : wifiConfig()) {
                    JsonObject config = old.getAsJsonObject();
                    if (config.get("interface").getAsString().equals(change.get("interface").getAsString())) {
                        for (String key : change.keySet()) {
                            // the app's serializer writes every key, "" for unset ones: those keep their value
                            if (!key.equals("password_check") && !change.get(key).getAsString().isEmpty()) config.add(key, change.get(key));
                        }
                    }
                }
            }
            return result(true);
        });
        route("POST", "/Tools/CheckPwd", call -> result(passwordChecks(call.json(), "password", "password_check", "passwordCheck")));
        route("POST", "/Tools/SetPwd", call -> {
            JsonObject body = call.json();
            if (!passwordChecks(body, "password_check", "passwordCheck")) return BackendStandIn.object("result", "check_password_failed");
            device.add("adminPassword", body.get("password"));
            return result(true);
        });
        route("POST", "/Tools/Diag/Reboot", call -> {
            if (!passwordChecks(call.json(), "password_check")) return BackendStandIn.object("result", "check_password_failed");
            for (JsonElement node : device.getAsJsonObject("tplg").getAsJsonArray("apNodes")) {
                node.getAsJsonObject().addProperty("countingTimeFromBootUpToNow", "0");
            }
            return result(true);
        });
        // internet pause: status "1" = on, "0" = paused
        route("GET", "/Tools/Control_Internet", call -> BackendStandIn.object("status", device.get("internetStatus")));
        route("POST", "/Tools/Control_Internet", call -> {
            JsonElement status = call.json().get("status");
            boolean valid = status != null && status.getAsString().matches("[01]");
            if (valid) device.add("internetStatus", status);
            return result(valid);
        });
        route("POST", "/Tools/Diag/setLED", call -> {
            JsonObject body = call.json();
            JsonObject leds = device.getAsJsonObject("leds");
            String mac = body.get("mac").getAsString();
            if (!leds.has(mac)) return result(false);
            JsonObject led = BackendStandIn.object("color", body.get("color"));
            led.add("brightness", body.get("brightness"));
            JsonArray set = new JsonArray();
            set.add(led);
            leds.getAsJsonObject(mac).add("leds", set);
            return result(true);
        });
        route("GET", "/Tools/WifiPowerTable", call -> device.get("powerTable"));
        route("GET", "/Status/STATION", call -> BackendStandIn.object("stations", device.get("stations")));
        route("GET", "/Status/all_data", call -> {
            JsonObject all = new JsonObject();
            all.add("tplg", device.get("tplg"));
            all.add("installed_list", device.get("installed_list"));
            all.add("group_id", device.get("group_id"));
            for (Map.Entry<String, JsonElement> led : device.getAsJsonObject("leds").entrySet()) all.add(led.getKey() + "_leds", led.getValue());
            return all;
        });
        route("POST", "/Tools/Installed_List", call -> {
            JsonObject body = call.json();
            JsonElement nodes = body.has("nodes") ? body.get("nodes") : body.get("installed_list");
            if (nodes == null) return result(false);
            device.add("installed_list", BackendStandIn.object("nodes", nodes));
            return result(true);
        });
        route("POST", "/Tools/remove_node", call -> {
            String mac = call.json().get("target").getAsString();
            JsonArray nodes = device.getAsJsonObject("tplg").getAsJsonArray("apNodes");
            boolean removed = nodes.asList().removeIf(n -> mac.equalsIgnoreCase(n.getAsJsonObject().get("deviceMac").getAsString()));
            device.getAsJsonObject("installed_list").getAsJsonArray("nodes").asList()
                    .removeIf(n -> mac.equalsIgnoreCase(n.getAsJsonObject().get("mac").getAsString()));
            device.getAsJsonObject("leds").remove(mac);
            return result(removed);
        });
        route("POST", "/WiFi/DEVICE", call -> {
            // a booster's location (its name) and whether it is configured
            JsonObject body = call.json();
            String mac = body.get("mac").getAsString();
            boolean found = false;
            for (JsonElement node : device.getAsJsonObject("installed_list").getAsJsonArray("nodes")) {
                if (node.getAsJsonObject().get("mac").getAsString().equalsIgnoreCase(mac)) {
                    node.getAsJsonObject().add("name", body.get("location"));
                    node.getAsJsonObject().add("config_type", body.get("config_type"));
                    found = true;
                }
            }
            for (JsonElement node : device.getAsJsonObject("tplg").getAsJsonArray("apNodes")) {
                if (node.getAsJsonObject().get("deviceMac").getAsString().equalsIgnoreCase(mac)) {
                    node.getAsJsonObject().add("deviceName", body.get("location"));
                }
            }
            return result(found);
        });
    }
}
