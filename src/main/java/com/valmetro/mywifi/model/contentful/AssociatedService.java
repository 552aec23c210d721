/*
 * Declares the associatedService content type and the fields that AssociatedService$$ModelHelper
 * sets by name; howDoIs starts null.
 */
package com.valmetro.mywifi.model.contentful;

import java.util.List;

/**
 * This class represents an object of the type "associatedService".
 */
@com.contentful.vault.ContentType("associatedService")
public final class AssociatedService extends com.contentful.vault.Resource {

  @com.contentful.vault.Field

  public String slug = "";

  @com.contentful.vault.Field

  public Integer weight = 0;

  @com.contentful.vault.Field

  public String serviceName = "";

  /**
   * ServiceHowDoI is the remote field id, while the Java name howDoIs is what setField and the
   * Fields constant use.
   */
  @com.contentful.vault.Field("ServiceHowDoI")

  public List<HowDoI> howDoIs;

  @com.contentful.vault.Field

  public String pageTracking = "";

  public AssociatedService() {
  }
}
