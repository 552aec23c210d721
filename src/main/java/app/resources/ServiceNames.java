/*
 * Holds one space-separated string of eight fixed service names, built once at class load and read
 * through the singleton INSTANCE.
 */
package app.resources;

import kotlin.collections.CollectionsKt;

public final class ServiceNames {

    public static final ServiceNames INSTANCE = new ServiceNames();

    /**
     * Kotlin joinToString with separator " ", empty prefix and postfix, and limit -1 (no limit, so
     * "..." is never used), giving "hellocustomer customerinfo ... usagemanagement".
     */
    private static final String SERVICE_NAMES =
            CollectionsKt.joinToString(
            CollectionsKt.listOf(new String[]{"hellocustomer", "customerinfo", "serviceassociation", "identityinfofulldetail", "handofftoken", "wifimanagement", "productinventory", "usagemanagement"}),
            " ",
            "",
            "",
            -1,
            "...",
            null);

    private ServiceNames() {
    }

    public final String getServiceNames() {
        return SERVICE_NAMES;
    }
}
