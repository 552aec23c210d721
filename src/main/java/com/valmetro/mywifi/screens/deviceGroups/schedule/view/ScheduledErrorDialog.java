/*
 * A ScreenEvent whose private errorType starts as NETWORK and has no setter, so getErrorType
 * always returns NETWORK.
 */
package com.valmetro.mywifi.screens.deviceGroups.schedule.view;

import app.account.ScreenEvent;

public final class ScheduledErrorDialog extends ScreenEvent {
  private ScheduledErrorType errorType = ScheduledErrorType.NETWORK;

  public final ScheduledErrorType getErrorType() {
    return this.errorType;
  }

  public enum ScheduledErrorType {
    NETWORK
  }
}
