package com.valmetro.mywifi.model.contentful;

import com.contentful.vault.Asset;
import com.contentful.vault.ContentType;
import com.contentful.vault.Field;
import com.contentful.vault.Resource;

/**
 * One page of an in-app message (what's new, migration to CUJO): text, image and two buttons.
 */
@ContentType("newFeatureItems")
public final class InAppMessageItems extends Resource {
    @Field public String title = "";
    @Field public String content = "";
    @Field public String buttonPrimary = "";
    @Field public String buttonSecondary = "";
    @Field public String trackingKeyButtonPrimary = "";
    @Field public String trackingKeyButtonSecondary = "";
    /** The event that shows the message, e.g. "CujoEnableFirstTime" (VaultService.listInAppMessageItems). */
    @Field public String triggers = "";
    @Field public Asset image;
}
