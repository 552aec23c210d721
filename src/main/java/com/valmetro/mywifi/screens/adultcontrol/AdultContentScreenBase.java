/*
 * Empty ScreenEvent subclass that adds no fields or behavior of its own.
 */
package com.valmetro.mywifi.screens.adultcontrol;

import app.account.ScreenEvent;

public final class AdultContentScreenBase extends ScreenEvent {
}
