/*
 * Persistence contract for client state: login data, tenant and session ids, history, key-value
 * pairs, and the bookkeeping for asset extraction.
 */
package app.client;

import app.config.MqttConfig;

import java.util.List;

public interface Storage {
    String getAccessToken();

    void setAccessToken(String value);

    void setBuildTime(long buildDate);

    String getDeviceId();

    String getUserName();

    void setUserName(String userName);

    MqttConfig getEndpoint();

    void setEndpoint(String userName, MqttConfig endpoint);

    List<String> getHistory();

    void setHistory(List<String> prev);

    boolean isLoggedIn();

    void reset();

    int getRetryCount();

    void setState(int incidentId);

    /**
     * configure compares this value with the assets time to decide whether to re-extract, and
     * records that time through setBuildTime.
     */
    long getLastUpdate();

    void putPair(String name, String value);

    void putOverride(String name, String value);

    String getValue(String name);

    void removeKey(String name);

    void setVersion(int status);

    String getTenantId();

    String getSessionId();

    void clearAssets();

    void clearSession();

    void setSessionToken(String value);
}
