/*
 * Keeps the access token, refresh token and a user id in a single SharedPreferences file named
 * "Preferences". Writes go through apply(), so they are queued and written to disk in the
 * background. Absent values come back as null.
 */
package com.lordeto.framework.utils;

import android.content.Context;
import android.content.SharedPreferences;

import app.api.TokenStore;

/**
 * Settings store backed by shared preferences.
 */
public final class PreferencesStore implements TokenStore {

    private final SharedPreferences preferences;

    public PreferencesStore(Context context) {
        // Mode 0 is MODE_PRIVATE, so only this app can read the file.
        preferences = context.getSharedPreferences("Preferences", 0);
    }

    @Override
    public String getAccessToken() {
        return preferences.getString("token", null);
    }

    @Override
    public Integer getUserId() {
        // The user id is kept under the "skillLevel" key. -1 stands for absent, so any negative
        // stored value also reads as null.
        int value = preferences.getInt("skillLevel", -1);
        if (value < 0) {
            return null;
        }
        return value;
    }

    @Override
    public String getRefreshToken() {
        return preferences.getString("refreshToken", null);
    }

    @Override
    public void clear() {
        // Removes every key in the file, including both tokens and the user id.
        preferences.edit().clear().apply();
    }

    @Override
    public void setUserId(Integer userId) {
        SharedPreferences.Editor editor = preferences.edit();
        if (userId == null) {
            editor.remove("skillLevel");
        } else {
            editor.putInt("skillLevel", userId);
        }
        editor.apply();
    }

    @Override
    public void saveTokens(String accessToken, String refreshToken) {
        SharedPreferences.Editor editor = preferences.edit();
        // A null token is stored by removing that key, so a later read returns null again.
        editor.putString("token", accessToken);
        editor.putString("refreshToken", refreshToken);
        editor.apply();
    }

}
