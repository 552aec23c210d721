/*
 * Holds a video entry's title, link, start offset text, thumbnail asset, primary action text and
 * tracking value; each @Field gives its remote id explicitly, matching the Java field name.
 */
package com.valmetro.mywifi.model.contentful;

import com.contentful.vault.Asset;
import com.contentful.vault.ContentType;
import com.contentful.vault.Field;
import com.contentful.vault.Resource;

@ContentType("video")
public final class Video extends Resource {

    @Field("videoTitle")
    public String videoTitle = "";

    @Field("videoLink")
    public String videoLink = "";

    @Field("startSeconds")
    public String startSeconds= "";

    @Field("thumbnail")
    public Asset thumbnail;

    @Field("primaryActionText")
    public String primaryActionText = "";

    @Field("primaryActionTracking")
    public String primaryActionTracking = "";

}
