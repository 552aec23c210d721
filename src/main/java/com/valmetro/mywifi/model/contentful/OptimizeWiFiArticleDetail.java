/*
 * Describes an optimizeWiFiArticleDetail entry: a tag, a tracking string, one linked header entry
 * and a list of linked subsection entries.
 */
package com.valmetro.mywifi.model.contentful;

import com.contentful.vault.ContentType;
import com.contentful.vault.Field;
import com.contentful.vault.Resource;

import java.util.ArrayList;
import java.util.List;

@ContentType("optimizeWiFiArticleDetail")
public final class OptimizeWiFiArticleDetail extends Resource {
    @Field
    public String tag = "";
    @Field
    public OptimizeWiFiArticleHeader articleHeader;
    /**
     * Starts as an empty mutable list; setField swaps in the list it is given rather than copying
     * into this one.
     */
    @Field
    public List<OptimizeWiFiArticleSubSection> subSection = new ArrayList<>();
    @Field
    public String pageTracking;
}
