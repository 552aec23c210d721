/*
 * Describes the optimizeWiFiArticle entry type, which holds a title and a description.
 */
package com.valmetro.mywifi.model.contentful;

import com.contentful.vault.ContentType;
import com.contentful.vault.Field;
import com.contentful.vault.Resource;

@ContentType("optimizeWiFiArticle")
public final class OptimizeWiFiArticleHeader extends Resource {
    @Field
    public String title = "";
    @Field
    public String description = "";
}
