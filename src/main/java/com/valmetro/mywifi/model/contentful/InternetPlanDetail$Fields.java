/*
 * Field-id constants for InternetPlanDetail. Each value must equal the id the helper registers and
 * setField matches, or lookups by these names find nothing.
 */
package com.valmetro.mywifi.model.contentful;

import com.contentful.vault.BaseFields;

public final class InternetPlanDetail$Fields extends BaseFields {
     public static final String PLAN_NAME = "planName";
     public static final String DOWNLOAD_SPEED = "downloadSpeed";
     public static final String UPLOAD_SPEED = "uploadSpeed";
     public static final String SEC_CODE = "secCode";
     public static final String THRESHOLD_LEVELS = "thresholdLevels";
     public static final String FALCON = "falcon";
     public static final String PRICE_PLAN_NAME = "pricePlanName";
}
