/*
 * Holds one action read from JSON through Gson: a name, a free-form parameter map, where it runs,
 * display and result keys, and a timeout. Parameter lookups tolerate a missing map or key.
 */
package resolution;

import java.util.Map;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public final class Action2 {
    @SerializedName("name")
    private String name;
    @SerializedName("params")
    private Map<String, Object> params;
    @SerializedName("runAt")
    private String runAt;
    @SerializedName("displayKey")
    private String displayKey;
    @SerializedName("resultKey")
    private String resultKey;
    @SerializedName("timeout")
    private long timeout = 120000; // default

    public String getName() {
        return name;
    }

    /**
     * A null map, a missing key and a key mapped to JSON null all give null.
     */
    public Object getParam(String name) {
        if (params != null && params.containsKey(name)) {
            return params.get(name);
        }
        return null;
    }

    /**
     * Any non-string value also gives null; a JSON number such as 5 reaches Gson's Object map as a
     * Double.
     */
    public String getStringParam(String name) {
        Object obj = getParam(name);

        if (obj instanceof String) {
            return (String) obj;
        }

        return null;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public String getResultKey() {
        return resultKey;
    }

    public String getRunAt() {
        return runAt;
    }

    public long getTimeout() {
        return timeout;
    }

    @Override
    public String toString() {
        return "Action{" + "name='" + name + '\'' + ", params=" + params + ", runAt='" + runAt + '\'' + ", displayKey='" + displayKey + '\'' + ", resultKey='" + resultKey + '\'' + ", timeout='" + timeout + '\'' + '}';
    }
}
