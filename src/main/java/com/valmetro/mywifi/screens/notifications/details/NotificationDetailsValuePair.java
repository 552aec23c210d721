package com.valmetro.mywifi.screens.notifications.details;

import app.account.ScreenEvent;

/**
 * An immutable pair of ints sent as a ScreenEvent; the values cannot change after construction.
 */
public final class NotificationDetailsValuePair extends ScreenEvent {
  private final int first;

  private final int second;

  public NotificationDetailsValuePair(int first, int second) {
    this.first = first;
    this.second = second;
  }

  public final int getSecond() {
    return second;
  }

  public final int getFirst() {
    return first;
  }
}
