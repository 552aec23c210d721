package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.moquette.broker.Server;
import io.moquette.broker.config.IConfig;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptPublishMessage;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Properties;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in of the Lordeto self-repair cloud: its REST API (sign-in, registration, profile,
 * households, interactions) over HTTP, and its MQTT broker (moquette) on 127.0.0.1. When the app
 * acknowledges an interaction, the cloud sends it the resolution of lordeto.json; the app's final
 * result is kept in finished.
 */
public final class LordetoStandIn extends StandInServer {
    private static final Pattern CLOUD_TOPIC = Pattern.compile("interaction/(\\d+)/resolution/cloud");
    private final JsonObject data;
    private final Server broker = new Server();
    private int brokerPort;
    private long nextId = 100;
    /** The contexts that the app sent with its finished resolutions, by interaction id. */
    public final JsonObject finished = new JsonObject();

    public LordetoStandIn() {
        this(loadData("lordeto.json"));
    }

    public LordetoStandIn(JsonObject data) {
        this.data = data;
        route("POST", "/oauth/token", call -> {
            java.util.Map<String, String> form = new java.util.LinkedHashMap<>();
            parseForm(call.body, form);
            JsonObject consumer = "refresh_token".equals(form.get("grant_type"))
                    ? byField(consumers(), "refreshToken", form.get("refresh_token"))
                    : byField(consumers(), "email", form.get("username"));
            if (consumer == null || !"refresh_token".equals(form.get("grant_type"))
                    && !consumer.get("hashedPassword").getAsString().equals(form.get("password"))) {
                return new Answer(401, "{\"error\":\"invalid_grant\"}");
            }
            consumer.addProperty("token", UUID.randomUUID().toString());
            consumer.addProperty("refreshToken", UUID.randomUUID().toString());
            JsonObject tokens = new JsonObject();
            tokens.addProperty("access_token", consumer.get("token").getAsString());
            tokens.addProperty("refresh_token", consumer.get("refreshToken").getAsString());
            tokens.addProperty("token_type", "bearer");
            tokens.addProperty("expires_in", 3600);
            return tokens;
        });
        route("POST", "/consumer", call -> {
            JsonObject user = call.json();
            if (byField(consumers(), "email", user.get("email").getAsString()) != null) {
                return new Answer(409, "{\"error\":\"exists\"}");
            }
            user.addProperty("id", nextId++);
            consumers().add(user);
            return publicConsumer(user);
        });
        route("GET", "/consumer/self/profile", call -> profile(signedIn(call)));
        route("PUT", "/consumer/(\\d+)/profile", call -> {
            JsonObject consumer = signedIn(call);
            consumer.add("skillLevel", call.json().get("skillLevel"));
            return profile(consumer);
        });
        route("POST", "/consumer/(\\d+)/household", call -> {
            JsonObject household = call.json();
            household.addProperty("id", nextId++);
            household.addProperty("consumerId", signedIn(call).get("id").getAsLong());
            data.getAsJsonArray("households").add(household);
            return household;
        });
        route("POST", "/household/(\\d+)/interactions", call -> {
            signedIn(call);
            JsonObject interaction = call.json();
            long id = nextId++;
            interaction.addProperty("id", id);
            interaction.addProperty("householdId", Long.parseLong(call.path(1)));
            interaction.addProperty("mqttTopic", "interaction/" + id);
            interaction.addProperty("status", "created");
            return interaction;
        });
        route("GET", "/tenantProperties", call -> new JsonObject());
        route("GET", "/consumer/(\\d+)/utterances", call -> {
            JsonObject utterances = new JsonObject();
            utterances.add("utterances", new JsonArray());
            return utterances;
        });
    }

    public void start() throws IOException {
        startHttp();
        try (ServerSocket probe = new ServerSocket(0)) {
            brokerPort = probe.getLocalPort();
        }
        Properties properties = new Properties();
        properties.setProperty(IConfig.HOST_PROPERTY_NAME, "127.0.0.1");
        properties.setProperty(IConfig.PORT_PROPERTY_NAME, String.valueOf(brokerPort));
        properties.setProperty(IConfig.ALLOW_ANONYMOUS_PROPERTY_NAME, "true");
        properties.setProperty(IConfig.PERSISTENCE_ENABLED_PROPERTY_NAME, "false");
        properties.setProperty(IConfig.ENABLE_TELEMETRY_NAME, "false");
        broker.startServer(new MemoryConfig(properties), Collections.singletonList(new AbstractInterceptHandler() {
            @Override
            public String getID() {
                return "lordeto-cloud";
            }

            @Override
            public void onSessionLoopError(Throwable error) {
            }

            @Override
            public void onPublish(InterceptPublishMessage message) {
                Matcher topic = CLOUD_TOPIC.matcher(message.getTopicName());
                if (topic.matches()) {
                    onCloudMessage(topic.group(1), message.getPayload().toString(StandardCharsets.UTF_8));
                }
            }
        }));
    }

    public void stop() {
        broker.stopServer();
        stopHttp();
    }

    /** The API host with its port, as the app's session names it. */
    public String apiHost() {
        return "127.0.0.1:" + port();
    }

    public int brokerPort() {
        return brokerPort;
    }

    /** The app's acknowledgement starts the resolution; its finished attempt is recorded. */
    private synchronized void onCloudMessage(String interactionId, String payload) {
        JsonObject response = JsonParser.parseString(payload).getAsJsonObject();
        String type = response.has("messageType") ? response.get("messageType").getAsString() : "";
        if (type.equals("APP_SUBSCRIBED_ACK")) {
            JsonObject context = new JsonObject();
            context.addProperty("interaction_ID", interactionId);
            JsonObject content = new JsonObject();
            content.addProperty("interactionName", data.getAsJsonObject("resolution").get("name").getAsString());
            content.add("context", context);
            content.addProperty("interactionFile", data.getAsJsonObject("resolution").toString());
            JsonObject resolution = new JsonObject();
            resolution.addProperty("messageType", "RS_ATTEMPT_INITIATED");
            resolution.add("messageContent", content);
            publish("interaction/" + interactionId + "/resolution/app", resolution.toString());
        } else if (type.equals("RS_ATTEMPT_FINISHED")) {
            finished.add(interactionId, response.getAsJsonObject("messageContent").get("context"));
        }
    }

    private void publish(String topic, String payload) {
        broker.internalPublish(MqttMessageBuilders.publish().topicName(topic).retained(false).qos(MqttQoS.AT_LEAST_ONCE)
                .payload(Unpooled.copiedBuffer(payload, StandardCharsets.UTF_8)).build(), "lordeto-cloud");
    }

    private JsonArray consumers() {
        return data.getAsJsonArray("consumers");
    }

    private JsonObject signedIn(Call call) {
        String authorization = call.header("Authorization");
        JsonObject consumer = authorization == null ? null
                : byField(consumers(), "token", authorization.replaceFirst("(?i)bearer ", ""));
        if (consumer == null) throw new IllegalArgumentException("not signed in");
        return consumer;
    }

    private JsonObject profile(JsonObject consumer) {
        JsonArray households = new JsonArray();
        for (JsonElement h : data.getAsJsonArray("households")) {
            if (h.getAsJsonObject().get("consumerId").getAsLong() == consumer.get("id").getAsLong()) households.add(h);
        }
        JsonObject profile = new JsonObject();
        profile.add("consumer", publicConsumer(consumer));
        profile.add("households", households);
        return profile;
    }

    private static JsonObject publicConsumer(JsonObject consumer) {
        JsonObject copy = consumer.deepCopy();
        copy.remove("hashedPassword");
        copy.remove("token");
        copy.remove("refreshToken");
        return copy;
    }

    private static JsonObject byField(JsonArray array, String field, String value) {
        for (JsonElement e : array) {
            JsonObject o = e.getAsJsonObject();
            if (value != null && o.has(field) && value.equals(o.get(field).getAsString())) return o;
        }
        return null;
    }
}
