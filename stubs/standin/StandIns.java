/*
 * Picks a free loopback UDP port for discovery, unless the integer property standin.discoveryPort
 * is set. It then starts the backend, content, booster and lordeto servers and sets system
 * properties pointing at their addresses, recording each one in settings. stop() clears exactly
 * those properties, then stops the servers in the reverse of their start order.
 */
package standin;

import java.io.IOException;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Starts the stand-ins of the outside systems that the app talks to (backend and sign-in, content
 * service, booster and its discovery), all on 127.0.0.1, and sets the settings (Java system
 * properties) that point the app at them; stop() ends them and clears the settings.
 * Run from the project root: it prints the settings and serves until stopped.
 */
public final class StandIns {
    public final BackendStandIn backend = new BackendStandIn();
    public final ContentStandIn content = new ContentStandIn();
    public final BoosterStandIn booster;
    public final LordetoStandIn lordeto = new LordetoStandIn();
    private final Map<String, String> settings = new LinkedHashMap<>();

    private StandIns(int discoveryPort) {
        booster = new BoosterStandIn(discoveryPort);
    }

    /** Starts every stand-in and sets the settings; discovery uses a free UDP port of 127.0.0.1. */
    public static StandIns start() throws IOException {
        int discoveryPort;
        try (DatagramSocket probe = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            discoveryPort = probe.getLocalPort();
        }
        StandIns standIns = new StandIns(Integer.getInteger("standin.discoveryPort", discoveryPort));
        standIns.backend.start();
        standIns.content.start();
        standIns.booster.start();
        String backendOrigin = standIns.backend.origin() + "/";
        standIns.set("mywifi.bff.url", standIns.backend.baseUrl());
        standIns.set("mywifi.idp.url", backendOrigin);
        standIns.set("mywifi.chat.url", backendOrigin);
        standIns.set("mywifi.contentful.url", standIns.content.endpoint());
        standIns.set("mywifi.boost.discoveryAddress", "127.0.0.1");
        standIns.set("mywifi.boost.discoveryPort", String.valueOf(standIns.booster.discoveryPort()));
        standIns.set("mywifi.boost.scheme", "http");
        standIns.lordeto.start();
        standIns.set("mywifi.lordeto.api", standIns.lordeto.apiHost());
        standIns.set("mywifi.lordeto.scheme", "http");
        standIns.set("mywifi.lordeto.mqtt", "127.0.0.1");
        standIns.set("mywifi.lordeto.mqttPort", String.valueOf(standIns.lordeto.brokerPort()));
        standIns.set("mywifi.lordeto.mqttScheme", "tcp");
        return standIns;
    }

    private void set(String name, String value) {
        settings.put(name, value);
        System.setProperty(name, value);
    }

    public Map<String, String> settings() {
        return settings;
    }

    public void stop() {
        settings.keySet().forEach(System::clearProperty);
        lordeto.stop();
        booster.stop();
        content.stop();
        backend.stop();
    }

    public static void main(String[] args) throws Exception {
        StandIns standIns = start();
        Runtime.getRuntime().addShutdownHook(new Thread(standIns::stop));
        System.out.println("Stand-ins running on 127.0.0.1; settings for the app:");
        standIns.settings().forEach((name, value) -> System.out.println("  -D" + name + "=" + value));
        Thread.currentThread().join();
    }
}
