/*
 * Holds a shared default timeout of 600 as a boxed Long.
 */
package app.resources;

public final class TimeoutConfig {
   public static final Long DEFAULT_TIMEOUT = 600L;
}
