package com.valmetro.mywifi.model.contentful;

import com.contentful.vault.ContentType;
import com.contentful.vault.Field;
import com.contentful.vault.Resource;

/**
 * This is a Contentful type which indicates the threshold levels used in the app.
 */
@ContentType("speedThreshold")
public final class ThresholdLevel extends Resource {
  @Field
  public String thresholdLevel = "";

  @Field
  public String message = "";

}
