package app.useragent;

/**
 * Provides the OkHttp user agent string.
 */
public final class OkHttpUserAgent {
    /**
     * Returns a fixed literal; nothing in this class computes or varies it.
     */
    public static String getUserAgent() {
        return "okhttp/2.7.5";
    }
}
