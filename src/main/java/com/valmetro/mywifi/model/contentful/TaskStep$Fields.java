package com.valmetro.mywifi.model.contentful;

import com.contentful.vault.BaseFields;

/**
 * Support class to refer fields as string values safely.
 */
public final class TaskStep$Fields extends BaseFields {

  /**
   * This constant may be used to filter Query objects that contain a 'stepTitle' field.
   */
  public static final String STEP_TITLE = "stepTitle";
  /**
   * This constant may be used to filter Query objects that contain a 'slug' field.
   */
  public static final String SLUG = "slug";
  /**
   * This constant may be used to filter Query objects that contain a 'step' field.
   */
  public static final String STEP = "step";
  /**
   * This constant may be used to filter Query objects that contain a 'image' field.
   */
  public static final String IMAGE = "image";

}
