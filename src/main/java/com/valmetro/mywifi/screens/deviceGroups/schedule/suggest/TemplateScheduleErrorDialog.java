package com.valmetro.mywifi.screens.deviceGroups.schedule.suggest;

import app.account.ScreenEvent;

/**
 * The error type has no setter and no constructor argument, so it is always NETWORK.
 */
public final class TemplateScheduleErrorDialog extends ScreenEvent {
  private ScheduledErrorType errorType = ScheduledErrorType.NETWORK;

  public final ScheduledErrorType getErrorType() {
    return this.errorType;
  }

  /**
   * NETWORK is the only value, so any code that switches on this type has just one case to handle.
   */
  public enum ScheduledErrorType {
    NETWORK
  }
}
