/*
 * Field id constants for the header entry, matching its model helper's ids.
 */
package com.valmetro.mywifi.model.contentful;

import com.contentful.vault.BaseFields;

public final class OptimizeWiFiArticleHeader$Fields extends BaseFields {
    public static final String TITLE = "title";

    public static final String DESCRIPTION = "description";
}
