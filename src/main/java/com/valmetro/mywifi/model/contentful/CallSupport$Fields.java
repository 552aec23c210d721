/*
 * Field-name constants for CallSupport queries; SUB_SECTIONS names the list field that has no
 * table column.
 */
package com.valmetro.mywifi.model.contentful;

import com.contentful.vault.BaseFields;

public final class CallSupport$Fields extends BaseFields {

  public static final String SUPPORT_ID = "supportId";

  public static final String SECTION_TITLE = "sectionTitle";

  public static final String PROVINCE = "province";

  public static final String SUB_SECTIONS = "subSections";
}
