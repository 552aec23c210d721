// Stand-in for Adobe Experience Platform Mobile core (com.adobe.marketing.mobile:core, not served by
// a registry): analytics calls are written to the Android log; nothing is sent.
package com.adobe.marketing.mobile;

import android.app.Application;
import android.util.Log;

import java.util.Map;

public class MobileCore {
    private static final String TAG = "AdobeMobileCore";

    /**
     * Does nothing here, unlike the SDK, which needs this call in Application.onCreate before the
     * others work.
     */
    public static void setApplication(Application application) {
    }

    public static void lifecycleStart(Map<String, String> additionalContextData) {
        Log.d(TAG, "lifecycleStart");
    }

    public static void lifecyclePause() {
        Log.d(TAG, "lifecyclePause");
    }

    public static void trackAction(String action, Map<String, String> contextData) {
        Log.d(TAG, "trackAction " + action + " " + contextData);
    }

    public static void trackState(String state, Map<String, String> contextData) {
        Log.d(TAG, "trackState " + state + " " + contextData);
    }

    public static void collectMessageInfo(Map<String, Object> messageInfo) {
        Log.d(TAG, "collectMessageInfo " + messageInfo);
    }

    public static void collectPii(Map<String, String> data) {
        Log.d(TAG, "collectPii " + data.keySet());
    }

    public static void setPushIdentifier(String pushIdentifier) {
        Log.d(TAG, "setPushIdentifier");
    }
}
