/*
 * Holds one english phrase and its french counterpart; both default to empty strings until loaded.
 */
package com.valmetro.mywifi.model.contentful;

import com.contentful.vault.ContentType;
import com.contentful.vault.Field;
import com.contentful.vault.Resource;

@ContentType("translationsFr")
public final class TranslationFR extends Resource {

    @Field
    public String english = "";

    @Field
    public String french = "";

}
