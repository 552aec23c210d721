/*
 * Field id constants for optimizeWiFiArticleDetail, each equal to the id its model helper uses,
 * link fields included.
 */
package com.valmetro.mywifi.model.contentful;

import com.contentful.vault.BaseFields;

public final class OptimizeWiFiArticleDetail$Fields extends BaseFields {
    public static final String TAG = "tag";

    public static final String ARTICLE_HEADER = "articleHeader";

    public static final String SUB_SECTION = "subSection";

    public static final String PAGE_TRACKING = "pageTracking";
}
