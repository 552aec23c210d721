/*
 * Holds one viewMoreSupportArticles entry: five persisted text fields plus two display flags that
 * lack @Field and so are not stored.
 */
package com.valmetro.mywifi.model.contentful;

import com.contentful.vault.ContentType;
import com.contentful.vault.Field;
import com.contentful.vault.Resource;

/**
 * A class model representing a view more support article in Contentful.
 */
@ContentType("viewMoreSupportArticles")
public final class ViewMoreSupportArticle extends Resource implements Support {
  /**
   * Defaults to empty, so an unfilled entry reads "" rather than null.
   */
  @Field public String title = "";
  @Field public String subtitle = "";
  @Field public String link = "";
  @Field public String linkTitle = "";
  @Field public String key = "";
  private boolean isHeader;
  /**
   * Starts true, unlike isHeader, which starts false.
   */
  private boolean isWelcome = true;

  public boolean isHeader() {
    return isHeader;
  }

  public void setHeader(boolean header) {
    isHeader = header;
  }

  public boolean isWelcome() {
    return isWelcome;
  }

  public void setWelcome(boolean welcome) {
    isWelcome = welcome;
  }
}
