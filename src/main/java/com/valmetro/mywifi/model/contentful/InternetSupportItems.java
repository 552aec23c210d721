/*
 * A vault resource of content type internetSupportItems. useDeviceLocale is a boxed Boolean that
 * starts false, and a stored row gives true only for the value 1.
 */
package com.valmetro.mywifi.model.contentful;

import com.contentful.vault.Asset;
import com.contentful.vault.ContentType;
import com.contentful.vault.Field;
import com.contentful.vault.Resource;

/**
 * An entry of an internet-support section: the row shown and the link or flow it opens.
 */
@ContentType("internetSupportItems")
public final class InternetSupportItems extends Resource {
    @Field public String title = "";
    @Field public String uniqueName = "";
    @Field public String url = "";
    @Field public Boolean useDeviceLocale = false;
    @Field public String trackingKey = "";
    @Field public Asset icon;
}
