/*
 * Two picker kinds, and the trailing comma after END_TIME adds no constant.
 */
package com.valmetro.mywifi.screens.deviceGroups.schedule.create;

public enum TimePickerType {
  START_TIME,
  END_TIME,
}
