/*
 * Field id constants for newFeatures, matching the ids used by its model helper.
 */
package com.valmetro.mywifi.model.contentful;

import com.contentful.vault.BaseFields;

public final class NewFeatures$Fields extends BaseFields {
    public static final String ANDROID_VERSION = "androidVersion";

    public static final String FEATURES = "features";

    public static final String FIRMWARE_VERSION = "firmwareVersion";
}
