/*
 * Holds one "internetSupport" entry and implements Support. Text fields default to empty strings,
 * id to 0 and items to an empty list, so readers see no nulls unless a null is assigned.
 */
package com.valmetro.mywifi.model.contentful;

import com.contentful.vault.ContentType;
import com.contentful.vault.Field;
import com.contentful.vault.Resource;

import java.util.List;

import kotlin.collections.CollectionsKt;

@ContentType("internetSupport")
public final class InternetSupport extends Resource implements Support {
    @Field
    public String title = "";

    @Field
    public Integer id = 0;

    @Field
    public String tag = "";

    @Field
    public String type = "";

    @Field
    public String itemType = "";

    @Field
    public List<InternetSupportItems> items = CollectionsKt.emptyList();
}
