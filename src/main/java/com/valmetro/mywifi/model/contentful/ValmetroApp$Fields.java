package com.valmetro.mywifi.model.contentful;

import com.contentful.vault.BaseFields;

/**
 * Support class to refer fields as string values safely.
 */
public final class ValmetroApp$Fields extends BaseFields {

  /**
   * This constant may be used to filter Query objects that contain a 'title' field.
   */
  public static final String TITLE = "title";
  /**
   * This constant may be used to filter Query objects that contain a 'icon' field.
   */
  public static final String ICON = "icon";
  /**
   * This constant may be used to filter Query objects that contain a 'id' field.
   */
  public static final String ID = "id";
  /**
   * This constant may be used to filter Query objects that contain a 'type' field.
   */
  public static final String TYPE = "type";
  /**
   * This constant may be used to filter Query objects that contain a 'featuredAppsTitle' field.
   */
  public static final String FEATURED_APPS_TITLE = "featuredAppsTitle";
  /**
   * This constant may be used to filter Query objects that contain a 'otherAppsTitle' field.
   */
  public static final String OTHER_APPS_TITLE = "otherAppsTitle";
  /**
   * This constant may be used to filter Query objects that contain a 'trackingKey' field.
   */
  public static final String TRACKING_KEY = "trackingKey";
  /**
   * This constant may be used to filter Query objects that contain a 'playStoreUrl' field.
   */
  public static final String PLAY_STORE_URL = "playStoreUrl";
  /**
   * This constant may be used to filter Query objects that contain a 'androidAppIdentifier' field.
   */
  public static final String ANDROID_APP_IDENTIFIER = "androidAppIdentifier";
  /**
   * This constant may be used to filter Query objects that contain a 'province' field.
   */
  public static final String PROVINCE = "province";

}
