package standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Sign-in and a home change through the backend stand-in over HTTP, at the URLs the settings give. */
public class BackendStandInTest {
    private static final MediaType JSON = MediaType.get("application/json");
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

    private String code(String user, String password) throws Exception {
        String url = System.getProperty("mywifi.idp.url") + "as/authorization.oauth2?client_id=YOUR_CLIENT_ID&response_type=code"
                + "&redirect_uri=https%3A%2F%2Fproxy.provider.example%2Fstateless%2Foauth2%2Fcallback";
        FormBody form = new FormBody.Builder().add("IDToken1", user).add("IDToken2", password).build();
        try (Response response = http.newCall(new Request.Builder().url(url).post(form).build()).execute()) {
            return response.request().url().queryParameter("code");
        }
    }

    private Response call(String method, String path, String token, String body) throws Exception {
        Request.Builder request = new Request.Builder().url(System.getProperty("mywifi.bff.url") + path)
                .method(method, body == null ? null : RequestBody.create(body, JSON));
        if (token != null) request.header("t-request-token", token);
        return http.newCall(request.build()).execute();
    }

    private JsonObject json(Response response) throws Exception {
        try (response) {
            assertEquals(200, response.code());
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    @Test
    public void signInRefusesOthersAndTokensExpireAndRefresh() throws Exception {
        assertNull(code("demo@home.example", "wrong"));
        JsonObject tokens = json(call("POST", "api/v1/oauth2/token", null, "{\"code\":\"" + code("demo@home.example", "Wifi-Demo-2026") + "\"}"));
        String token = tokens.get("requestToken").getAsString();
        assertTrue(tokens.get("accessTtl").getAsInt() > 0);
        assertEquals("604123456", json(call("GET", "api/v1/customer/summaries", token, null)).getAsJsonArray("customerSummaryList")
                .get(0).getAsJsonObject().getAsJsonArray("wirelineAccountSummaryList").get(0).getAsJsonObject().get("billingAccountNum").getAsString());

        standIns.backend.expireAccessTokens();
        try (Response expired = call("GET", "api/v1/customer/summaries", token, null)) {
            assertEquals(403, expired.code());
        }
        JsonObject renewed = json(call("POST", "api/v1/oauth2/token", token, "{\"refreshToken\":\"" + tokens.get("refreshToken").getAsString() + "\"}"));
        json(call("GET", "api/v1/customer/summaries", renewed.get("requestToken").getAsString(), null));
    }

    @Test
    public void pauseAndWifiChangesShowOnTheNextRead() throws Exception {
        String token = json(call("POST", "api/v1/oauth2/token", null, "{\"code\":\"" + code("demo@home.example", "Wifi-Demo-2026") + "\"}"))
                .get("requestToken").getAsString();
        json(call("POST", "api/v2/homeControls/update-devices", token, "{\"deviceUpdates\":[{\"mac\":\"a4:5e:60:00:00:01\",\"desiredState\":\"PAUSE\"},"
                + "{\"mac\":\"a4:5e:60:00:00:05\",\"desiredState\":\"UNPAUSE\"}]}"));
        assertEquals("[\"a4:5e:60:00:00:01\"]", json(call("POST", "api/v2/homeControls/get-state", token, "{}")).get("pausedDevices").toString());

        String boostV2 = "api/accessPointStatsManager/boostV2/accessPoint/BOOST-SN-0001/";
        json(call("POST", boostV2 + "operation/pwd", token, "{\"newPassword\":\"new-pass-1\",\"bands\":[\"Band2G\",\"Band5G\"]}"));
        assertEquals("new-pass-1", json(call("GET", boostV2 + "band/Band5G/operation/pwd", token, null))
                .getAsJsonObject("data").get("Band5G").getAsString());
    }
}
