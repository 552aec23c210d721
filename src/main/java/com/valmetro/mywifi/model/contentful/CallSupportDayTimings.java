package com.valmetro.mywifi.model.contentful;

/**
 * This class represents an object of the type "callSupportDaysAndTimings".
 */
@com.contentful.vault.ContentType("callSupportDaysAndTimings")
public final class CallSupportDayTimings extends com.contentful.vault.Resource {

  /**
   * Both fields default to empty strings until they are loaded.
   */
  @com.contentful.vault.Field

  public String days = "";

  @com.contentful.vault.Field

  public String timing = "";

  public CallSupportDayTimings() {
  }
}
