/*
 * Holds one "internetPlan" entry. Scalar fields start with non-null defaults (empty text, 0,
 * false), while secCode and thresholdLevels start null until set.
 */
package com.valmetro.mywifi.model.contentful;

import com.contentful.vault.ContentType;
import com.contentful.vault.Field;
import com.contentful.vault.Resource;

import java.util.List;

@ContentType("internetPlan")
public final class InternetPlanDetail extends Resource {
    @Field
    public String planName = "";

    @Field
    public Integer downloadSpeed = 0;

    @Field
    public Integer uploadSpeed = 0;

    @Field
    public String secCode;

    @Field
    public List<ThresholdLevel> thresholdLevels;

    @Field
    public Boolean falcon = false;

    @Field
    public String pricePlanName = "";
}
