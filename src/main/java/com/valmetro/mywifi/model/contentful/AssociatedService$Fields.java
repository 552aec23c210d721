/*
 * Field-name constants for AssociatedService queries; HOW_DO_IS holds the name howDoIs, not the
 * remote id ServiceHowDoI.
 */
package com.valmetro.mywifi.model.contentful;

import com.contentful.vault.BaseFields;

public final class AssociatedService$Fields extends BaseFields {

  public static final String SLUG = "slug";

  public static final String WEIGHT = "weight";

  public static final String SERVICE_NAME = "serviceName";

  public static final String HOW_DO_IS = "howDoIs";

  public static final String PAGE_TRACKING = "pageTracking";
}
