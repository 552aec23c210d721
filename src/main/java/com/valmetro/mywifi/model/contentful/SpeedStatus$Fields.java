/*
 * Holds the threshold and message field ids of speedStatus as constants.
 */
package com.valmetro.mywifi.model.contentful;

import com.contentful.vault.BaseFields;

public final class SpeedStatus$Fields extends BaseFields {
  public static final String THRESHOLD = "threshold";

  public static final String MESSAGE = "message";
}
