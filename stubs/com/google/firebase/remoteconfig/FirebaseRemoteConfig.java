// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served by a
// registry). There is no config backend: a key answers its value in the seed
// stubs/standin/remoteconfig.json (folder set by standin.data, as for the other stand-ins' seeds),
// or the static default (false, "") when the seed has none.
package com.google.firebase.remoteconfig;

import com.google.firebase.FirebaseApp;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private final JsonObject values;

    private FirebaseRemoteConfig(JsonObject values) {
        this.values = values;
    }

    /**
     * App ignored: one instance for all, not one per app as in Firebase.
     */
    public static synchronized FirebaseRemoteConfig getInstance(FirebaseApp app) {
        if (instance == null) {
            Path seed = Paths.get(System.getProperty("standin.data", "stubs/standin"), "remoteconfig.json");
            try (Reader reader = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
                instance = new FirebaseRemoteConfig(JsonParser.parseReader(reader).getAsJsonObject());
            } catch (IOException e) {
                throw new IllegalStateException("stand-in data file missing: " + seed.toAbsolutePath(), e);
            }
        }
        return instance;
    }

    public FirebaseRemoteConfigValue getValue(String key) {
        // Seed values apply at once; Firebase serves defaults until fetched values are activated.
        return new FirebaseRemoteConfigValue(values.has(key) ? values.get(key).getAsString() : null);
    }

    public boolean getBoolean(String key) {
        return getValue(key).asBoolean();
    }
}
