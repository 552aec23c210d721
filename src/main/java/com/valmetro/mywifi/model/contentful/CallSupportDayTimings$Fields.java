/*
 * Field-name constants for CallSupportDayTimings queries.
 */
package com.valmetro.mywifi.model.contentful;

import com.contentful.vault.BaseFields;

public final class CallSupportDayTimings$Fields extends BaseFields {

  public static final String DAYS = "days";

  public static final String TIMING = "timing";
}
