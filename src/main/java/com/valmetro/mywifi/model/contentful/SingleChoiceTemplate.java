/*
 * Holds one singleChoiceTemplate entry: a text id, title and desciption that start empty, plus a
 * list of ItemListTemplate choices and an image asset, both null until set.
 */
package com.valmetro.mywifi.model.contentful;

import com.contentful.vault.Asset;
import com.contentful.vault.ContentType;
import com.contentful.vault.Field;
import com.contentful.vault.Resource;

import java.util.List;

@ContentType("singleChoiceTemplate")
public final class SingleChoiceTemplate extends Resource {

    @Field public String id = "";
    @Field public String title = "";
    @Field public String desciption = "";
    @Field public List<ItemListTemplate> items ;
    @Field public Asset image;

}
