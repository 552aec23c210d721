/*
 * Final ScreenEvent subclass with no members of its own, so only its type sets it apart.
 */
package com.valmetro.mywifi.screens.diy.firmwareupdate;

import app.account.ScreenEvent;

public final class FirmwareUpdateScreen extends ScreenEvent {
}
