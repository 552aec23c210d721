/*
 * Holds the single field id of the serviceName content type.
 */
package com.valmetro.mywifi.model.contentful;

import com.contentful.vault.BaseFields;

public final class Service$Fields extends BaseFields {
  public static final String TITLE = "title";
}
