/*
 * Holds one "listTemplate" entry. Text fields default to empty strings and items to an empty list
 * until the helper assigns values.
 */
package com.valmetro.mywifi.model.contentful;

import com.contentful.vault.ContentType;
import com.contentful.vault.Field;
import com.contentful.vault.Resource;

import java.util.List;

import kotlin.collections.CollectionsKt;

@ContentType("listTemplate")
public final class ListTemplate extends Resource {
    @Field
    public String id = "";

    @Field
    public String title = "";

    @Field
    public String desciption = "";

    @Field
    public List<ItemListTemplate> items = CollectionsKt.emptyList();
}
