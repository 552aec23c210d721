/*
 * An empty ScreenEvent subclass, distinguished from ScreenEvent only by its type.
 */
package com.valmetro.mywifi.screens.devices.details;

import app.account.ScreenEvent;

public final class DeviceDetailsScreen extends ScreenEvent {
}
