/*
 * Lists the six HowDoI field names as constants. They hold names such as title and howDoIBody, not
 * the ids given in the model's annotations.
 */
package com.valmetro.mywifi.model.contentful;

import com.contentful.vault.BaseFields;

@SuppressWarnings({"all", "WeakerAccess"})
public final class HowDoI$Fields extends BaseFields {
  public static final String TITLE = "title";

  public static final String TAG_LINE = "tagLine";

  public static final String WEIGHT = "weight";

  public static final String SLUG = "slug";

  public static final String PAGE_TRACKING = "pageTracking";

  public static final String HOW_DO_I_BODY = "howDoIBody";
}
