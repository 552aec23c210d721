package com.valmetro.mywifi.model.contentful;

/**
 * This class represents an object of the type "article".
 */
@com.contentful.vault.ContentType("article")
public final class Article extends com.contentful.vault.Resource {

  /**
   * Defaults to empty strings so an unset field is never null until a cursor or sync assigns one.
   */
  @com.contentful.vault.Field

  public String articleTitle = "";

  @com.contentful.vault.Field

  public String slug = "";

  @com.contentful.vault.Field

  public String lifecycleTag = "";

  public Article() {
  }
}
