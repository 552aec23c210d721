/*
 * Entry model of type firmwareVersion holding four text fields (device, version, title and
 * description), all starting as empty strings.
 */
package com.valmetro.mywifi.model.contentful;

import com.contentful.vault.ContentType;
import com.contentful.vault.Field;
import com.contentful.vault.Resource;

@ContentType("firmwareVersion")
public final class FirmwareVersion extends Resource {

    @Field
    public String device = "";

    @Field
    public String version = "";

    @Field
    public String title = "";

    @Field
    public String description = "";



}
