/*
 * Entry model of type howDoI whose annotations map field ids to Java fields, such as HowDoITagline
 * to tagLine. Text fields start empty, weight starts at 0, and howDoIBody starts as null.
 */
package com.valmetro.mywifi.model.contentful;

import com.contentful.vault.ContentType;
import com.contentful.vault.Field;
import com.contentful.vault.Resource;

import java.util.List;

@ContentType("howDoI")
public final class HowDoI extends Resource {

    @Field("howDoITitle")
    public String title = "";

    @Field("HowDoITagline")
    public String tagLine = "";

    @Field
    public Integer weight = 0;

    @Field("slug")
    public String slug = "";

    @Field
    public String pageTracking = "";

    @Field("HowDoIBody")
    public List<Tasks> howDoIBody;

}
