/*
 * Five request kinds, where declaration order sets each ordinal and LOAD is 0.
 */
package com.valmetro.mywifi.screens.deviceGroups.schedule.create;

public enum RequestType {
  LOAD,
  CREATE,
  EDIT,
  DELETE,
  FINISH
}
