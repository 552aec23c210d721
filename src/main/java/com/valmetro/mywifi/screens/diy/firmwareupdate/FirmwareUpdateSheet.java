/*
 * Adds nothing to ScreenEvent, so instances carry no data beyond what ScreenEvent itself holds.
 */
package com.valmetro.mywifi.screens.diy.firmwareupdate;

import app.account.ScreenEvent;

public final class FirmwareUpdateSheet extends ScreenEvent {
}
