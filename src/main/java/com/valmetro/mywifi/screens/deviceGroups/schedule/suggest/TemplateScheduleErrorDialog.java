package com.valmetro.mywifi.screens.deviceGroups.schedule.suggest;

import app.account.ScreenEvent;

/**
 * The error type has no setter and no constructor argument, so it reads as null unless it is
 * assigned somewhere else.
 */
public final class TemplateScheduleErrorDialog extends ScreenEvent {
  private ScheduledErrorType errorType;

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
