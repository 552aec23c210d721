/*
 * Holds one schedules entry: a name, start and end times as text, a flag for each weekday, and an
 * icon asset. On a freshly constructed object, strings start empty and weekday flags start false,
 * so every field except icon is non-null.
 */
package com.valmetro.mywifi.model.contentful;

import com.contentful.vault.Asset;
import com.contentful.vault.ContentType;
import com.contentful.vault.Field;
import com.contentful.vault.Resource;

@ContentType("schedules")
public final class PredefineSchedules extends Resource {

    @Field public String id = "";
    @Field public String name = "";
    @Field public String startTime = "";
    @Field public String endTime = "";
    @Field public Boolean monday = false;
    @Field public Boolean tuesday = false;
    @Field public Boolean wednesday = false;
    @Field public Boolean thursday = false;
    @Field public Boolean friday = false;
    @Field public Boolean saturday = false;
    @Field public Boolean sunday = false;

    @Field public Asset icon;

}
