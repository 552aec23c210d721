/*
 * Holds one serviceName entry, whose only field is a title that starts empty.
 */
package com.valmetro.mywifi.model.contentful;

import com.contentful.vault.ContentType;
import com.contentful.vault.Field;
import com.contentful.vault.Resource;

@ContentType("serviceName")
public final class Service extends Resource {
    @Field public String title = "";
}
