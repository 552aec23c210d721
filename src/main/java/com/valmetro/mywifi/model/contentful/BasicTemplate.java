/*
 * A vault resource of content type basicTemplate. The text fields start empty and image starts
 * null, so an object filled only from its table row has empty or stored text and no image until
 * setField gives it one.
 */
package com.valmetro.mywifi.model.contentful;

import com.contentful.vault.Asset;
import com.contentful.vault.ContentType;
import com.contentful.vault.Field;
import com.contentful.vault.Resource;

/**
 * A basic step template: title, description (spelled desciption like the other templates), image
 * or video, and the page name to track.
 */
@ContentType("basicTemplate")
public final class BasicTemplate extends Resource {
    @Field public String id = "";
    @Field public String title = "";
    @Field public String desciption = "";
    @Field public String video = "";
    @Field public String pageTracking = "";
    @Field public Asset image;
}
