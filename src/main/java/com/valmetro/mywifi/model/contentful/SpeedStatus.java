/*
 * Holds one speedStatus entry: an integer threshold and its message, both null until set.
 */
package com.valmetro.mywifi.model.contentful;

import com.contentful.vault.ContentType;
import com.contentful.vault.Field;
import com.contentful.vault.Resource;

@ContentType("speedStatus")
public final class SpeedStatus extends Resource {
    @Field public Integer threshold;
    @Field public String message;
}
