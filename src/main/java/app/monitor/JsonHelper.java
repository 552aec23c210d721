/*
 * Holds only static helpers behind a private constructor, so it is never instantiated; both Gson
 * getters go through StringUtils2.createGson.
 */
package app.monitor;

import com.google.gson.Gson;
import com.lordeto.framework.utils.StringUtils2;

import java.util.HashMap;
import java.util.Map;

/**
 * The Gson instances of the SDK's bridges and stores, and escaping of text that goes into a
 * single-quoted JavaScript literal, and the string form of the answers a page gives.
 */
public final class JsonHelper {

    private JsonHelper() {
    }

    public static Gson createGson() {
        return StringUtils2.createGson();
    }

    public static Gson getActionQueue() {
        return createGson();
    }

    /** The text with backslashes, quotes and line breaks escaped, safe inside '...' in a script. */
    public static String escape(String text) {
        StringBuilder out = new StringBuilder(text.length());
        // Walks the text character by character; for example O'Neil becomes O\'Neil and a line
        // feed becomes a backslash followed by n. A null text throws at text.length().
        for (char c : text.toCharArray()) {
            switch (c) {
                case '\\': out.append("\\\\"); break;
                case '\'': out.append("\\'"); break;
                case '"': out.append("\\\""); break;
                case '\n': out.append("\\n"); break;
                case '\r': out.append("\\r"); break;
                // U+2028 and U+2029 end a line inside older JavaScript string literals, so they
                // are escaped just like a line feed.
                case '\u2028': out.append("\\u2028"); break;
                case '\u2029': out.append("\\u2029"); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }

    /** The map with each value as text; a null value stays null. */
    public static Map<String, String> stringValues(Map<String, Object> map) {
        // Fills a new HashMap, so the input's key order is not kept; an Integer value 5 becomes
        // the text "5".
        Map<String, String> values = new HashMap<>();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            values.put(entry.getKey(), entry.getValue() != null ? String.valueOf(entry.getValue()) : null);
        }
        return values;
    }
}
