/*
 * Declares the callSupport content type; supportId and subSections have no default, so they stay
 * null until set.
 */
package com.valmetro.mywifi.model.contentful;

import java.util.List;

/**
 * This class represents an object of the type "callSupport".
 */
@com.contentful.vault.ContentType("callSupport")
public final class CallSupport extends com.contentful.vault.Resource {

  @com.contentful.vault.Field

  public Integer supportId;

  @com.contentful.vault.Field

  public String sectionTitle = "";

  @com.contentful.vault.Field

  public String province = "";

  @com.contentful.vault.Field

  public List<CallSupportSubSection> subSections;

  public CallSupport() {
  }
}
