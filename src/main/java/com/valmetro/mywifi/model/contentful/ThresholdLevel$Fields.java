package com.valmetro.mywifi.model.contentful;

import com.contentful.vault.BaseFields;

/**
 * Support class to refer fields as string values safely.
 */
public final class ThresholdLevel$Fields extends BaseFields {

  /**
   * This constant may be used to filter Query objects that contain a 'thresholdLevel' field.
   */
  public static final String THRESHOLD_LEVEL = "thresholdLevel";
  /**
   * This constant may be used to filter Query objects that contain a 'message' field.
   */
  public static final String MESSAGE = "message";

}
