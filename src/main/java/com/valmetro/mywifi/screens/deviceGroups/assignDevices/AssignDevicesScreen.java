/*
 * Distinct final ScreenEvent type with no members of its own.
 */
package com.valmetro.mywifi.screens.deviceGroups.assignDevices;

import app.account.ScreenEvent;

public final class AssignDevicesScreen extends ScreenEvent {
}
