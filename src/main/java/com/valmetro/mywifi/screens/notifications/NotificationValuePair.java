/*
 * An immutable ScreenEvent that holds two ints. The constructor sets them in argument order, and
 * getFirst and getSecond read them back.
 */
package com.valmetro.mywifi.screens.notifications;

import app.account.ScreenEvent;

public final class NotificationValuePair extends ScreenEvent {
  private final int first;

  private final int second;

  public NotificationValuePair(int first, int second) {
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
