/*
 * Field id constants for optimizeWiFi, each equal to the id its model helper uses. CATEGORY_IMAGE
 * names the asset link that has no table column.
 */
package com.valmetro.mywifi.model.contentful;

import com.contentful.vault.BaseFields;

public final class OptimizeWiFi$Fields extends BaseFields {
    public static final String TITLE = "title";

    public static final String DESCRIPTION = "description";

    public static final String CATEGORY_IMAGE = "categoryImage";

    public static final String LINK_TEXT = "linkText";

    public static final String TAG = "tag";

    public static final String ID = "id";

    public static final String PRIMARY_ACTION_TRACKING = "primaryActionTracking";
}
