// Stand-in for New Relic's JSONObject wrapper (not served by a registry): pass-through.
package com.newrelic.agent.android.instrumentation;

import org.json.JSONObject;

public class JSONObjectInstrumentation {

    public static String toString(JSONObject object) {
        return object.toString();
    }
}
