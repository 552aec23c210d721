package com.valmetro.mywifi.model.contentful;

import com.contentful.vault.BaseFields;

/**
 * Support class to refer fields as string values safely.
 */
public final class TranslationFR$Fields extends BaseFields {

  /**
   * This constant may be used to filter Query objects that contain a 'english' field.
   */
  public static final String ENGLISH = "english";
  /**
   * This constant may be used to filter Query objects that contain a 'french' field.
   */
  public static final String FRENCH = "french";

}
