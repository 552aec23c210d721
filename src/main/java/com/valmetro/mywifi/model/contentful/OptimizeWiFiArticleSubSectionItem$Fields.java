/*
 * Holds the field id strings of OptimizeWiFiArticleSubSectionItem as constants for use in queries.
 */
package com.valmetro.mywifi.model.contentful;

import com.contentful.vault.BaseFields;

public final class OptimizeWiFiArticleSubSectionItem$Fields extends BaseFields {
  public static final String CONTENT = "content";

  public static final String CONTENT_IMAGES = "contentImages";
}
