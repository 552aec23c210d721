/*
 * An empty ScreenEvent subclass that adds no fields or methods of its own.
 */
package com.valmetro.mywifi.screens.devices.addtoprofile;

import app.account.ScreenEvent;

public final class AddToProfileScreen extends ScreenEvent {
}
