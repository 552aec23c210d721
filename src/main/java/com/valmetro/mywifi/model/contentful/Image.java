/*
 * Holds one "image" entry. The text fields default to empty strings, while imageFile stays null
 * until setField assigns an asset.
 */
package com.valmetro.mywifi.model.contentful;

import com.contentful.vault.Asset;
import com.contentful.vault.ContentType;
import com.contentful.vault.Field;
import com.contentful.vault.Resource;

@ContentType("image")
public final class Image extends Resource {
    @Field
    public String imageTitle = "";

    @Field
    public Asset imageFile;

    @Field
    public String altText = "";
}
