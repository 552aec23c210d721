/*
 * An immutable pair; ApiClient.buildCall percent-encodes it or adds it as already encoded,
 * depending on which list holds it.
 */
package invoker;

/** One query parameter: a name and its string value. */
public class ApiPair {
    private final String name;
    private final String value;

    public ApiPair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
