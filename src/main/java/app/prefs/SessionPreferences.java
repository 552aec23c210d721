/*
 * Stores session, asset, tenant and utterance data as keys in the private "lordeto"
 * SharedPreferences file of the application context. The setters open an editor and, depending on
 * the setter, remove their key on null, empty or out-of-range input or else write it, then finish
 * with apply. Getters fall back to defaults such as null, 0, -1 or false when a key is absent.
 * Lists are kept as a count key plus indexed entry keys. The methods that rewrite or clear a list
 * read the old count first so they can remove stale entries.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import app.monitor.JsonHelper;

import java.util.ArrayList;
import java.util.List;

import app.client.Storage;

import app.config.MqttConfig;

@Instrumented
public final class SessionPreferences implements Storage {
    /**
     * A null context fails fast with IllegalArgumentException before any preference lookup.
     */
    public SessionPreferences(Context context) {
        if (context == null)
            throw new IllegalArgumentException("context");
        prefs = context.getApplicationContext().getSharedPreferences("lordeto", Context.MODE_PRIVATE);
    }

    @Override
    public String getAccessToken() {
        return prefs.getString("lordeto.assets_name", null);
    }

    @Override
    public long getLastUpdate() {
        // Returns 0 when assets_date is absent, and setBuildTime removes that key for values of 0
        // or less.
        return prefs.getLong("lordeto.assets_date", 0);
    }

    @Override
    public String getDeviceId() {
        return prefs.getString("lordeto.user_password", null);
    }

    @Override
    public void setAccessToken(String token) {
        SharedPreferences.Editor editor = prefs.edit();

        if (token == null)
            editor.remove("lordeto.wifi_ssid");
        else
            editor.putString("lordeto.wifi_ssid", token);
        editor.apply();
    }

    @Override
    public String getSessionId() {
        return prefs.getString("lordeto.user_login", null);
    }

    @Override
    public void setSessionToken(String token) {
        SharedPreferences.Editor editor = prefs.edit();

        if (token == null || token.isEmpty())
            editor.remove("lordeto.assets_name");
        else
            editor.putString("lordeto.assets_name", token);
        editor.apply();
    }

    @Override
    public void setBuildTime(long buildTime) {
        SharedPreferences.Editor editor = prefs.edit();

        if (buildTime <= 0)
            editor.remove("lordeto.assets_date");
        else
            editor.putLong("lordeto.assets_date", buildTime);
        editor.apply();
    }

    @Override
    public String getUserName() {
        return prefs.getString("lordeto.assets_url", null);
    }

    @Override
    public void setUserName(String userName) {
        SharedPreferences.Editor editor = prefs.edit();

        if (userName == null || userName.isEmpty())
            editor.remove("lordeto.assets_url");
        else
            editor.putString("lordeto.assets_url", userName);
        editor.apply();
    }

    @Override
    public int getRetryCount() {
        // -1 marks an absent value. setVersion removes this same key for negative input, so after
        // setVersion(-1) this returns -1 again.
        return prefs.getInt("lordeto.user_cached_skill_level", -1);
    }

    @Override
    public void setVersion(int version) {
        SharedPreferences.Editor editor = prefs.edit();

        if (version < 0)
            editor.remove("lordeto.user_cached_skill_level");
        else
            editor.putInt("lordeto.user_cached_skill_level", version);
        editor.apply();
    }

    @Override
    public String getTenantId() {
        return prefs.getString("lordeto.tenant", null);
    }

    @Override
    public MqttConfig getEndpoint() {
        // A missing or empty JSON string yields null without creating a Gson instance.
        String json = prefs.getString("lordeto.tenant_mqtt_config", null);

        if (json == null || json.isEmpty())
            return null;
        Gson g = JsonHelper.createGson();
        return (MqttConfig) (!(g instanceof Gson) ? g.fromJson(json, MqttConfig.class)
                : GsonInstrumentation.fromJson(g, json, MqttConfig.class));
    }

    @Override
    public void setEndpoint(String tenantId, MqttConfig config) {
        SharedPreferences.Editor editor = prefs.edit();

        // A null or empty tenant clears both tenant keys whatever config holds. A valid tenant
        // with a null config keeps the tenant and drops only the stored config.
        if (tenantId == null || tenantId.isEmpty()) {
            editor.remove("lordeto.tenant");
            editor.remove("lordeto.tenant_mqtt_config");
        }
        else {
            editor.putString("lordeto.tenant", tenantId);

            if (config != null) {
                Gson g = JsonHelper.createGson();
                String json = !(g instanceof Gson) ? g.toJson(config) : GsonInstrumentation.toJson(g, config);

                editor.putString("lordeto.tenant_mqtt_config", json);
            }
            else
                editor.remove("lordeto.tenant_mqtt_config");
        }
        editor.apply();
    }

    @Override
    public boolean isLoggedIn() {
        return prefs.getBoolean("lordeto.user_is_logged", false);
    }

    @Override
    public void setState(int state) {
        SharedPreferences.Editor editor = prefs.edit();

        if (state < 0)
            editor.remove("lordeto.user_skill_level");
        else
            editor.putInt("lordeto.user_skill_level", state);
        editor.apply();
    }

    @Override
    public void clearSession() {
        // The count is read before the editor removes it, because it bounds the loop that deletes
        // the indexed entries; for a count of 2, utterance_0 and utterance_1 are removed.
        int remaining = prefs.getInt("lordeto.utterances_count", 0);
        SharedPreferences.Editor editor = prefs.edit();

        // These are the three keys putOverride writes together, so once they are cleared
        // isLoggedIn returns false.
        editor.remove("lordeto.user_login");
        editor.remove("lordeto.user_password");
        editor.remove("lordeto.user_is_logged");
        editor.remove("lordeto.utterances_count");

        for (int i = 0; i < remaining; ++i)
            editor.remove("lordeto.utterance_" + i);
        editor.apply();
    }

    @Override
    public void putOverride(String userId, String deviceId) {
        // Both arguments are checked before the editor opens, so a null leaves all three login
        // keys untouched.
        if (userId == null)
            throw new IllegalArgumentException("login");

        if (deviceId == null)
            throw new IllegalArgumentException("password");
        SharedPreferences.Editor editor = prefs.edit();

        editor.putString("lordeto.user_login", userId);
        editor.putString("lordeto.user_password", deviceId);
        editor.putBoolean("lordeto.user_is_logged", true);
        editor.apply();
    }

    @Override
    public void reset() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove("lordeto.user_skill_level");
        editor.apply();
    }

    @Override
    public void clearAssets() {
        // Each setter applies its own editor, so this queues three separate writes rather than
        // one.
        setUserName(null);
        setSessionToken(null);
        setBuildTime(0);
    }

    @Override
    public String getValue(String name) {
        if (name == null)
            throw new IllegalArgumentException("name");
        // Names share one prefix; for example, "x" is stored as "lordeto.timeout.x".
        return prefs.getString("lordeto.timeout." + name, null);
    }

    @Override
    public void putPair(String name, String value) {
        if (name == null)
            throw new IllegalArgumentException("name");
        SharedPreferences.Editor editor = prefs.edit();
        String key = "lordeto.timeout." + name;

        if (value == null || value.isEmpty())
            editor.remove(key);
        else
            editor.putString(key, value);
        editor.apply();
    }

    @Override
    public List<String> getHistory() {
        ArrayList<String> utterance = new ArrayList<>();
        int count = prefs.getInt("lordeto.utterances_count", 0);

        // Reading stops at the first missing entry, so a gap cuts the list short. A count of 0, or
        // no entries found, returns null rather than an empty list.
        for (int i = 0; i < count; ++i) {
            String entry = prefs.getString("lordeto.utterance_" + i, null);

            if (entry == null)
                break;
            utterance.add(entry);
        }
        return (utterance.size() <= 0) ? null : utterance;
    }

    @Override
    public void setHistory(List<String> utterances) {
        int count = prefs.getInt("lordeto.utterances_count", 0);
        int total = (utterances != null) ? utterances.size() : 0;
        SharedPreferences.Editor editor = prefs.edit();

        // Entries past the new size are removed first; for a stored count of 5 and a new list of
        // 2, utterance_2 through utterance_4 are deleted.
        if (count > total) {
            for (int i = total; i < count; ++i)
                editor.remove("lordeto.utterance_" + i);
        }
        // A null list drops the count key, and with a total of 0 the loop above has already
        // removed every old entry.
        if (utterances != null) {
            editor.putInt("lordeto.utterances_count", total);

            for (int i = 0; i < total; ++i)
                editor.putString("lordeto.utterance_" + i, utterances.get(i));
        }
        else
            editor.remove("lordeto.utterances_count");
        editor.apply();
    }

    @Override
    public void removeKey(String utterance) {
        // The new utterance is placed ahead of the stored ones, so the list runs from newest to
        // oldest.
        List<String> utterances = getLastUtterances();

        if (utterances == null)
            utterances = new ArrayList<>();
        utterances.add(0, utterance);

        // Trims from the end until at most three remain; adding d to [a, b, c] gives [d, a, b, c]
        // and then [d, a, b].
        for (;;) {
            if (utterances.size() <= 0)
                break;
            if (utterances.size() <= 3)
                break;
            int last = (utterances.size() - 1);
            utterances.remove(last);
        }
        // The stored count is read here to delete slots past the new size, as setHistory does.
        int count = prefs.getInt("lordeto.last_utterances_count", 0);
        int total = utterances.size();
        SharedPreferences.Editor editor = prefs.edit();

        if (count > total) {
            for (int i = total; i < count; ++i)
                editor.remove("lordeto.last_utterance_" + i);
        }
        editor.putInt("lordeto.last_utterances_count", total);

        for (int i = 0; i < total; ++i)
            editor.putString("lordeto.last_utterance_" + i, utterances.get(i));
        editor.apply();
    }

    public List<String> getLastUtterances() {
        // A count of 0 or less returns null without reading any entry. A missing entry ends the
        // read early, and finding no entries also gives null.
        int count = prefs.getInt("lordeto.last_utterances_count", 0);

        if (count <= 0)
            return null;
        ArrayList<String> utterance = new ArrayList<>();

        for (int i = 0; i < count; ++i) {
            String entry = prefs.getString("lordeto.last_utterance_" + i, null);

            if (entry == null)
                break;
            utterance.add(entry);
        }
        return (utterance.size() > 0) ? utterance : null;
    }

    /**
     * The field is public, so callers can read or edit keys of the same file directly, outside
     * these methods.
     */
    public final SharedPreferences prefs;
}
