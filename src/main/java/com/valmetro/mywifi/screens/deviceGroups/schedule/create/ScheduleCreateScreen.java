/*
 * An empty ScreenEvent subclass that differs from ScreenEvent only by its type.
 */
package com.valmetro.mywifi.screens.deviceGroups.schedule.create;

import app.account.ScreenEvent;

public final class ScheduleCreateScreen extends ScreenEvent {
}
