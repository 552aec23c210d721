// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served by a
// registry). There is no config backend: a key answers the value set for it with setDefaultsAsync,
// or the static default (false, "") when none is.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private final Map<String, String> values = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        synchronized (values) {
            for (Map.Entry<String, Object> entry : defaults.entrySet()) {
                values.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return Tasks.forResult(null);
    }

    public FirebaseRemoteConfigValue getValue(String key) {
        synchronized (values) {
            return new FirebaseRemoteConfigValue(values.get(key));
        }
    }

    public boolean getBoolean(String key) {
        return getValue(key).asBoolean();
    }
}
