/*
 * Field-name constants for Article queries, each equal to a name in Article$$ModelHelper.
 */
package com.valmetro.mywifi.model.contentful;

import com.contentful.vault.BaseFields;

public final class Article$Fields extends BaseFields {

  public static final String ARTICLE_TITLE = "articleTitle";

  public static final String SLUG = "slug";

  public static final String LIFECYCLE_TAG = "lifecycleTag";
}
