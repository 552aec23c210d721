/*
 * A vault resource of content type itemsList, with text fields that start empty and an image that
 * starts null.
 */
package com.valmetro.mywifi.model.contentful;

import com.contentful.vault.Asset;
import com.contentful.vault.ContentType;
import com.contentful.vault.Field;
import com.contentful.vault.Resource;

/**
 * An item of a list or single-choice template. The flags are not fields: the view models set them
 * on the rows they add for the title, description and group headers, and the adapters on the
 * checked row.
 */
@ContentType("itemsList")
public final class ItemListTemplate extends Resource {
    @Field public String id = "";
    @Field public String title = "";
    @Field public String description = "";
    @Field public String header = "";
    @Field public String headerId = "";
    @Field public Asset image;

    public boolean isTitle;
    public boolean isDescription;
    public boolean isHeader;
    public boolean isChecked;
}
