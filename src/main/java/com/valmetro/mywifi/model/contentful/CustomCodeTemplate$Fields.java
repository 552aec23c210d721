/*
 * Holds the three CustomCodeTemplate field names as constants, spelled exactly as the helper's
 * column and field names.
 */
package com.valmetro.mywifi.model.contentful;

import com.contentful.vault.BaseFields;

@SuppressWarnings({"all", "WeakerAccess"})
public final class CustomCodeTemplate$Fields extends BaseFields {
  public static final String ID = "id";

  public static final String TITLE = "title";

  public static final String DESCIPTION = "desciption";
}
