/*
 * Declares the callSupportSubsection content type; its string fields default to "" and daysTimings
 * starts null until setField assigns it.
 */
package com.valmetro.mywifi.model.contentful;

import java.util.List;

/**
 * This class represents an object of the type "callSupportSubsection".
 */
@com.contentful.vault.ContentType("callSupportSubsection")
public final class CallSupportSubSection extends com.contentful.vault.Resource {

  @com.contentful.vault.Field

  public String subSectionTitle = "";

  @com.contentful.vault.Field

  public String contactNumber = "";

  @com.contentful.vault.Field

  public String shortDetail = "";

  @com.contentful.vault.Field

  public List<CallSupportDayTimings> daysTimings;

  public CallSupportSubSection() {
  }
}
