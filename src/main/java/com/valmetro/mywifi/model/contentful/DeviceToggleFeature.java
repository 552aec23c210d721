/*
 * Entry model of type toggleFeature with a text slug and a toggle flag. The flag starts as
 * Boolean.FALSE rather than null.
 */
package com.valmetro.mywifi.model.contentful;

import com.contentful.vault.ContentType;
import com.contentful.vault.Field;
import com.contentful.vault.Resource;

@ContentType("toggleFeature")
public final class DeviceToggleFeature extends Resource {

    @Field("slug")
    public String slug = "";

    @Field("toggle")
    public Boolean toggle = Boolean.FALSE;


}
