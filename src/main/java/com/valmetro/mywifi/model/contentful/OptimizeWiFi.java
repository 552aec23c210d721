/*
 * Describes the optimizeWiFi entry: text fields, an integer id, a tracking string and a linked
 * image asset.
 */
package com.valmetro.mywifi.model.contentful;

import com.contentful.vault.Asset;
import com.contentful.vault.ContentType;
import com.contentful.vault.Field;
import com.contentful.vault.Resource;

@ContentType("optimizeWiFi")
public final class OptimizeWiFi extends Resource {
    @Field
    public String title = "";
    @Field
    public String description = "";
    @Field
    public Asset categoryImage;
    @Field
    public String linkText = "";
    @Field
    public String tag = "";
    /**
     * Starts at 0. fromCursor replaces it with column 7, and setField may replace it with null.
     */
    @Field
    public Integer id = 0;
    @Field
    public String primaryActionTracking;
}
