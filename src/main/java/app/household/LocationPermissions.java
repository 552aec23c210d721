/*
 * Holds one constant array naming the fine-location permission.
 */
package app.household;

public final class LocationPermissions {
    public static final String[] locationPermissions = new String[]{ "android.permission.ACCESS_FINE_LOCATION" };
}
