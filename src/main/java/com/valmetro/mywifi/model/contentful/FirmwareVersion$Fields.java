/*
 * Exposes the four FirmwareVersion field names as constants, the same strings the helper uses for
 * its columns and in setField.
 */
package com.valmetro.mywifi.model.contentful;

import com.contentful.vault.BaseFields;

@SuppressWarnings({"all", "WeakerAccess"})
public final class FirmwareVersion$Fields extends BaseFields {
  public static final String DEVICE = "device";

  public static final String VERSION = "version";

  public static final String TITLE = "title";

  public static final String DESCRIPTION = "description";
}
