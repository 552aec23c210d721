package standin;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Discovery of the booster stand-in as BoostDiscoveryService does it (same socket set-up), then its API. */
public class BoosterStandInTest {
    private final OkHttpClient http = new OkHttpClient();
    private StandIns standIns;

    @Before
    public void start() throws Exception {
        standIns = StandIns.start();
    }

    @After
    public void stop() {
        standIns.stop();
    }

    private String discover() throws Exception {
        int port = Integer.parseInt(System.getProperty("mywifi.boost.discoveryPort"));
        try (DatagramSocket socket = new DatagramSocket(null)) {
            socket.setReuseAddress(true);
            socket.setBroadcast(true);
            socket.setSoTimeout(2000);
            socket.bind(new InetSocketAddress(port));
            byte[] probe = "HDM3596OWL_TS".getBytes(StandardCharsets.US_ASCII);
            socket.send(new DatagramPacket(probe, probe.length,
                    InetAddress.getByName(System.getProperty("mywifi.boost.discoveryAddress")), port));
            DatagramPacket answer = new DatagramPacket(new byte[32], 32);
            socket.receive(answer);
            return new String(answer.getData(), StandardCharsets.US_ASCII).trim().replace(';', ':');
        }
    }

    private JsonObject post(String url, String body) throws Exception {
        Request request = new Request.Builder().url(url).post(RequestBody.create(body, MediaType.get("application/json"))).build();
        try (Response response = http.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    @Test
    public void discoveredBoosterChecksItsAdminPasswordAndKeepsWifiChanges() throws Exception {
        String url = System.getProperty("mywifi.boost.scheme") + "://" + discover() + "/";
        assertEquals("Failed", post(url + "Tools/CheckPwd", "{\"password\":\"guess\"}").get("result").getAsString());
        assertEquals("OK", post(url + "Tools/CheckPwd", "{\"password\":\"booster-admin\"}").get("result").getAsString());
        assertEquals("check_password_failed", post(url + "WiFi/CONFIG",
                "{\"wifi_config\":[{\"password_check\":\"guess\",\"interface\":\"116\",\"enable\":\"1\"}]}").get("result").getAsString());
        post(url + "WiFi/CONFIG", "{\"wifi_config\":[{\"password_check\":\"booster-admin\",\"interface\":\"116\",\"ssid\":\"Visitors\",\"enable\":\"1\",\"password\":\"\"}]}");
        try (Response config = http.newCall(new Request.Builder().url(url + "WiFi/CONFIG").build()).execute()) {
            JsonObject guest = JsonParser.parseString(config.body().string()).getAsJsonObject()
                    .getAsJsonArray("wifi_config").get(2).getAsJsonObject();
            assertEquals("Visitors/1/welcome-guest", guest.get("ssid").getAsString() + "/" + guest.get("enable").getAsString()
                    + "/" + guest.get("password").getAsString());
        }
    }
}
