/*
 * One ApiClient instance is shared by every caller, so a setting changed on it reaches all of
 * them.
 */
package invoker;

/** Holds the ApiClient that API classes built without one use. */
public final class ApiClientFactory {
    private static ApiClient defaultApiClient = new ApiClient();

    private ApiClientFactory() {
    }

    public static ApiClient getDefaultApiClient() {
        return defaultApiClient;
    }
}
