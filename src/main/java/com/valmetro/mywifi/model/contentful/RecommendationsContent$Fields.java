/*
 * Names the nine field ids of the recommendationsContent type as constants, including the
 * resolutionSteps array and the symptom link, which have no table column.
 */
package com.valmetro.mywifi.model.contentful;

import com.contentful.vault.BaseFields;

public final class RecommendationsContent$Fields extends BaseFields {
  public static final String KEY = "key";

  public static final String ID = "id";

  public static final String TITLE = "title";

  public static final String DESCRIPTION = "description";

  public static final String DESIGN = "design";

  public static final String ACTION_TRACKING = "actionTracking";

  public static final String PAGE_TRACKING = "pageTracking";

  public static final String RESOLUTION_STEPS = "resolutionSteps";

  public static final String SYMPTOM = "symptom";
}
