/*
 * Field-id constants for InternetSupport; setField matches ids against these exact strings.
 */
package com.valmetro.mywifi.model.contentful;

import com.contentful.vault.BaseFields;

public final class InternetSupport$Fields extends BaseFields {
     public static final String TITLE = "title";
     public static final String ID = "id";
     public static final String TAG = "tag";
     public static final String TYPE = "type";
     public static final String ITEM_TYPE = "itemType";
     public static final String ITEMS = "items";
}
