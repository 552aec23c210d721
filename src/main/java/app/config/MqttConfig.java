/*
 * Immutable MQTT connection settings whose fields map to JSON keys through Gson @SerializedName;
 * the constructor rejects a missing URL or user agent and supplies a default port, and
 * Session.create reads user, password and port back to fill gaps.
 */
package app.config;

import com.google.gson.annotations.SerializedName;

public final class MqttConfig {

    @SerializedName("url")
    private final String url;

    @SerializedName("port")
    private final int port;

    @SerializedName("agent")
    private final String userAgent;

    @SerializedName("user")
    private final String user;

    @SerializedName("password")
    private final String password;

    /**
     * A null url or userAgent throws IllegalArgumentException whose message names the parameter;
     * user and password may be null.
     */
    public MqttConfig(String url, String userAgent, String user, String password, int port) {
        if (url == null) {
            throw new IllegalArgumentException("url");
        }
        if (userAgent == null) {
            throw new IllegalArgumentException("userAgent");
        }
        this.url = url;
        this.userAgent = userAgent;
        this.user = user;
        this.password = password;
        // Zero or negative ports become 8883, so the 0 that Session.create passes when no port is
        // known ends up as 8883, while 1883 stays 1883.
        this.port = port > 0 ? port : 8883;
    }

    public String getPassword() {
        return password;
    }

    public int getPort() {
        return port;
    }


    public String getPortString() {
        return String.valueOf(port);
    }

    public String getUrl() {
        return url;
    }

    public String getUser() {
        return user;
    }

}
