package com.valmetro.mywifi.model.contentful;

import com.contentful.vault.BaseFields;

/**
 * Constant values must equal the field ids in the helper.
 */
public final class InternetQuality$Fields extends BaseFields {
     public static final String THRESHOLD = "threshold";
     public static final String MESSAGE = "message";
     public static final String COUNT = "count";
     public static final String SERVICE_NAMES = "serviceNames";
}
