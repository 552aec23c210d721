/*
 * Holds the field ids of messagingContent as string constants, with values identical to the ids
 * that the model helper registers and matches in setField.
 */
package com.valmetro.mywifi.model.contentful;

import com.contentful.vault.BaseFields;

public final class MessagingContent$Fields extends BaseFields {
    public static final String TITLE = "title";

    public static final String SUB_TITLE = "subTitle";

    public static final String BODY = "body";

    public static final String TYPE = "type";

    /**
     * VIDEO names the linked entry field, which, unlike the other constants here, has no table
     * column.
     */
    public static final String VIDEO = "video";

    public static final String ID = "id";

    public static final String KEY = "key";

    public static final String TAG = "tag";

    public static final String PRIMARY_ACTION_TEXT = "primaryActionText";

    public static final String PRIMARY_ACTION_TRACKING_KEY = "primaryActionTrackingKey";

    public static final String SECONDARY_ACTION_TEXT = "secondaryActionText";

    public static final String SECONDARY_ACTION_TRACKING_KEY = "secondaryActionTrackingKey";

    public static final String PRIMARY_ACTION_TYPE = "primaryActionType";

    public static final String SECONDARY_ACTION_TYPE = "secondaryActionType";

    public static final String PRIMARY_ACTION_WEB_LINK = "primaryActionWebLink";

    public static final String SECONDARY_ACTION_WEB_LINK = "secondaryActionWebLink";

    public static final String PAGE_TRACKING_KEY = "pageTrackingKey";

    public static final String IMAGE_LINK = "imageLink";
}
