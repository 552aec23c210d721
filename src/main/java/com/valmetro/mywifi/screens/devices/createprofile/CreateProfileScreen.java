/*
 * An empty ScreenEvent subclass, set apart from ScreenEvent only by its type.
 */
package com.valmetro.mywifi.screens.devices.createprofile;

import app.account.ScreenEvent;

public final class CreateProfileScreen extends ScreenEvent {
}
