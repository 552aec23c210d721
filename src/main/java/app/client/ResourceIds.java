/*
 * Defines four int constants; being compile-time constants, their values are inlined wherever they
 * are read.
 */
package app.client;

public final class ResourceIds {
    public static final int firstResId = 2131558809;
    public static final int secondResId = 2131558810;
    public static final int thirdResId = 2131558812;
    public static final int fourthResId = 2131558813;
}
