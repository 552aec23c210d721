/*
 * A ScreenEvent subtype with no members; all behavior comes from ScreenEvent.
 */
package com.valmetro.mywifi.screens.deviceGroups;

import app.account.ScreenEvent;

public final class DeviceGroupListScreen extends ScreenEvent {
}
