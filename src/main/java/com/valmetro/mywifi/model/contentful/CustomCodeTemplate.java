/*
 * Entry model of type customCodeTemplate with three text fields. Each starts as an empty string
 * until the helper sets it or reads it from a row.
 */
package com.valmetro.mywifi.model.contentful;

import com.contentful.vault.ContentType;
import com.contentful.vault.Field;
import com.contentful.vault.Resource;

@ContentType("customCodeTemplate" )
public final class CustomCodeTemplate extends Resource {
    @Field
    public String id = "";

    @Field
    public String title = "";

    @Field
    public String desciption = "";

}
