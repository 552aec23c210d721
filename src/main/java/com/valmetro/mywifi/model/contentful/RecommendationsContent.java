/*
 * Holds one recommendationsContent entry: text fields that start empty, a numeric id that starts
 * null, an ordered list of BasicTemplate steps, and a linked MessagingContent symptom.
 */
package com.valmetro.mywifi.model.contentful;

import com.contentful.vault.ContentType;
import com.contentful.vault.Field;
import com.contentful.vault.Resource;

import java.util.List;

@ContentType("recommendationsContent")
public final class RecommendationsContent extends Resource {

    @Field public String key = "";
    @Field public String title = "";
    @Field public String description = "";
    @Field public String design = "";
    @Field public String actionTracking = "";
    @Field public String pageTracking = "";
    @Field public Integer id;
    @Field public List<BasicTemplate> resolutionSteps;
    @Field public MessagingContent symptom;

}
