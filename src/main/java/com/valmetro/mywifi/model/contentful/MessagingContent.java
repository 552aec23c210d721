/*
 * Describes the messagingContent entry as a Vault resource. Each @Field member is filled either
 * from a table row or through its model helper's setField. The expanded flag is extra state kept
 * only in memory.
 */
package com.valmetro.mywifi.model.contentful;

import com.contentful.vault.ContentType;
import com.contentful.vault.Field;
import com.contentful.vault.Resource;

@ContentType("messagingContent")
public final class MessagingContent extends Resource {
    /**
     * String fields start as empty strings, but fromCursor and setField overwrite them with
     * whatever the row or value holds, null included.
     */
    @Field
    public String title = "";
    @Field
    public String subTitle = "";
    @Field
    public String body = "";
    @Field
    public String type = "";
    /**
     * Unlike the string fields, id starts as null until fromCursor or setField assigns it.
     */
    @Field
    public Integer id;
    @Field
    public String key = "";
    @Field
    public String tag = "";
    @Field
    public String primaryActionText = "";
    @Field
    public String primaryActionTrackingKey = "";
    @Field
    public String secondaryActionText = "";
    @Field
    public String secondaryActionTrackingKey = "";
    @Field
    public String primaryActionType = "";
    @Field
    public String secondaryActionType = "";
    @Field
    public String primaryActionWebLink = "";
    @Field
    public String secondaryActionWebLink = "";
    @Field
    public String pageTrackingKey = "";
    @Field
    public String imageLink = "";
    @Field
    public Video video;
    private boolean expanded;

    public final boolean getExpanded() {
        return this.expanded;
    }

    public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
