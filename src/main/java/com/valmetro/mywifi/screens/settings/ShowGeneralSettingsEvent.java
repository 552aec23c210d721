/*
 * Empty final ScreenEvent subtype; receivers can tell it apart only by its class, as it holds no
 * fields.
 */
package com.valmetro.mywifi.screens.settings;

import app.account.ScreenEvent;

public final class ShowGeneralSettingsEvent extends ScreenEvent {
}
