package com.valmetro.mywifi.model.contentful;

import com.contentful.vault.BaseFields;

/**
 * Support class to refer fields as string values safely.
 */
public final class Video$Fields extends BaseFields {

  /**
   * This constant may be used to filter Query objects that contain a 'videoTitle' field.
   */
  public static final String VIDEO_TITLE = "videoTitle";
  /**
   * This constant may be used to filter Query objects that contain a 'videoLink' field.
   */
  public static final String VIDEO_LINK = "videoLink";
  /**
   * This constant may be used to filter Query objects that contain a 'startSeconds' field.
   */
  public static final String START_SECONDS = "startSeconds";
  /**
   * This constant may be used to filter Query objects that contain a 'thumbnail' field.
   */
  public static final String THUMBNAIL = "thumbnail";
  /**
   * This constant may be used to filter Query objects that contain a 'primaryActionText' field.
   */
  public static final String PRIMARY_ACTION_TEXT = "primaryActionText";
  /**
   * This constant may be used to filter Query objects that contain a 'primaryActionTracking' field.
   */
  public static final String PRIMARY_ACTION_TRACKING = "primaryActionTracking";

}
