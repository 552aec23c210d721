/*
 * Marker event type: a final ScreenEvent subclass that adds no fields or methods.
 */
package com.valmetro.mywifi.screens.diy.firmwareupdate;

import app.account.ScreenEvent;

public final class FirmwareUpdateDialog extends ScreenEvent {
}
