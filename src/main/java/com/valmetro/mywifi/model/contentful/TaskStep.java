/*
 * Holds one step of a task as synced content; the strings start empty and image stays null until
 * linked.
 */
package com.valmetro.mywifi.model.contentful;

import com.contentful.vault.ContentType;
import com.contentful.vault.Field;
import com.contentful.vault.Resource;

@ContentType("taskStep")
public final class TaskStep extends Resource {
    @Field
    public String stepTitle = "";

    @Field
    public String slug = "";

    @Field
    public String step = "";

    @Field
    public Image image;
}
