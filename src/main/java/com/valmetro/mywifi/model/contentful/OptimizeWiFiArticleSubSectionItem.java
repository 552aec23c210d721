/*
 * Holds one optimizeWiFiArticleSubSectionItem entry: text content that starts empty, and a list of
 * image assets that stays null until set.
 */
package com.valmetro.mywifi.model.contentful;

import com.contentful.vault.Asset;
import com.contentful.vault.ContentType;
import com.contentful.vault.Field;
import com.contentful.vault.Resource;

import java.util.List;

@ContentType("optimizeWiFiArticleSubSectionItem")
public final class OptimizeWiFiArticleSubSectionItem extends Resource {

    @Field public String content = "";
    @Field public List<Asset> contentImages;
}
