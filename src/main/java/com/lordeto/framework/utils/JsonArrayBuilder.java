/*
 * Appends a JSON element to a string that holds a JSON array by editing the text directly, without
 * parsing it. appendJson serialises an object with Gson and hands the result to appendJsonElement,
 * which does the string work. A null object or an empty element leaves the array text unchanged,
 * and a null array comes back as an empty string.
 */
package com.lordeto.framework.utils;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * This class provides helper methods to append objects to an existing JSON array string.
 */
@Instrumented
public final class JsonArrayBuilder {

    public static <T> String appendJson(String existingArray, T object) {

        Gson gson = new Gson();
        String json = null;
        if (object != null) {
            json = GsonInstrumentation.toJson(gson, object);
        }

        return appendJsonElement(existingArray, json);
    }

    /**
     * The bracket check only runs on strings of two or more characters, so any longer text that is
     * not wrapped in [ and ] is returned as it is. Empty, null or "[]" input gives a one-element
     * array.
     */
    public static String appendJsonElement(String existingArray, String elementJson) {

        if ((existingArray != null) && (existingArray.length() > 1)) {
            if (!existingArray.startsWith("[") || !existingArray.endsWith("]")) {
                return existingArray;
            }
        }

        if ((elementJson == null) || elementJson.isEmpty()) {
            return (existingArray == null) ? "" : existingArray;
        }

        if ((existingArray == null) || existingArray.isEmpty() || existingArray.equals("[]")) {
            return "[" + elementJson + "]";
        }

        // The closing bracket is dropped and ",element]" is added, so "[1]" with "2" becomes
        // "[1,2]".
        return existingArray.substring(0, existingArray.length() - 1) + "," + elementJson + "]";
    }
}
