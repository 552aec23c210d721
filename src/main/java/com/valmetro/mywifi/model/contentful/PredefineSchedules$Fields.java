/*
 * Collects the twelve field id strings of the schedules content type as constants, so callers can
 * refer to fields such as startTime or sunday without repeating literals. Each value matches an id
 * used by PredefineSchedules$$ModelHelper.
 */
package com.valmetro.mywifi.model.contentful;

import com.contentful.vault.BaseFields;

public final class PredefineSchedules$Fields extends BaseFields {
  public static final String ID = "id";

  public static final String NAME = "name";

  public static final String START_TIME = "startTime";

  public static final String END_TIME = "endTime";

  public static final String MONDAY = "monday";

  public static final String TUESDAY = "tuesday";

  public static final String WEDNESDAY = "wednesday";

  public static final String THURSDAY = "thursday";

  public static final String FRIDAY = "friday";

  public static final String SATURDAY = "saturday";

  public static final String SUNDAY = "sunday";

  public static final String ICON = "icon";
}
