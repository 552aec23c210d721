/*
 * Maps string keys to JsonPath objects; put stores one, get looks it up.
 */
package cache;

import com.jayway.jsonpath.JsonPath;

public interface Cache {
    void put(String name, JsonPath item);
    JsonPath get(String key);
}
