package com.valmetro.mywifi.model.contentful;

import com.contentful.vault.BaseFields;

/**
 * Support class to refer fields as string values safely.
 */
public final class Tasks$Fields extends BaseFields {

  /**
   * This constant may be used to filter Query objects that contain a 'task' field.
   */
  public static final String TASK = "task";
  /**
   * This constant may be used to filter Query objects that contain a 'slug' field.
   */
  public static final String SLUG = "slug";
  /**
   * This constant may be used to filter Query objects that contain a 'taskIntroduction' field.
   */
  public static final String TASK_INTRODUCTION = "taskIntroduction";
  /**
   * This constant may be used to filter Query objects that contain a 'weight' field.
   */
  public static final String WEIGHT = "weight";
  /**
   * This constant may be used to filter Query objects that contain a 'taskSteps' field.
   */
  public static final String TASK_STEPS = "taskSteps";

}
