/*
 * Field-name constants for CallSupportSubSection queries; DAYS_TIMINGS names the list field that
 * has no table column.
 */
package com.valmetro.mywifi.model.contentful;

import com.contentful.vault.BaseFields;

public final class CallSupportSubSection$Fields extends BaseFields {

  public static final String SUB_SECTION_TITLE = "subSectionTitle";

  public static final String CONTACT_NUMBER = "contactNumber";

  public static final String SHORT_DETAIL = "shortDetail";

  public static final String DAYS_TIMINGS = "daysTimings";
}
