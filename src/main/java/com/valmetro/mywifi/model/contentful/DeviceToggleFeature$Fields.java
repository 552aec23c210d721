/*
 * Constants for the two DeviceToggleFeature field names, matching the names its helper checks in
 * setField.
 */
package com.valmetro.mywifi.model.contentful;

import com.contentful.vault.BaseFields;

@SuppressWarnings({"all", "WeakerAccess"})
public final class DeviceToggleFeature$Fields extends BaseFields {
  public static final String SLUG = "slug";

  public static final String TOGGLE = "toggle";
}
