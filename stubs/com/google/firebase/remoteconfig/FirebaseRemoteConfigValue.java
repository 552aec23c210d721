// Stand-in for a Firebase Remote Config value (not served by a registry): the seed's string
// for a key, read as the caller asks; a key with no value reads as "" or false.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigValue {
    private final String value;

    FirebaseRemoteConfigValue(String value) {
        this.value = value;
    }

    public String asString() {
        return value == null ? "" : value;
    }

    public boolean asBoolean() {
        // Unrecognized strings give false here; Firebase throws IllegalArgumentException.
        return value != null && value.matches("(?i)1|true|t|yes|y|on");
    }
}
