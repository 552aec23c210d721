/*
 * Describes the newFeatures entry as two version strings plus a list of linked InAppMessageItems
 * entries.
 */
package com.valmetro.mywifi.model.contentful;

import com.contentful.vault.ContentType;
import com.contentful.vault.Field;
import com.contentful.vault.Resource;

import java.util.List;

import kotlin.collections.CollectionsKt;

@ContentType("newFeatures")
public final class NewFeatures extends Resource {
    @Field
    public String androidVersion = "";
    /**
     * Unlike androidVersion, this starts as null rather than an empty string.
     */
    @Field
    public String firmwareVersion;
    /**
     * Starts as Kotlin's shared, read-only empty list; setField replaces the list rather than
     * adding to it.
     */
    @Field
    public List<InAppMessageItems> features = CollectionsKt.emptyList();
}
