/*
 * Declares an empty, final ScreenEvent subtype whose class alone identifies the event, since it
 * carries no data.
 */
package com.valmetro.mywifi.screens.settings;

import app.account.ScreenEvent;

public final class NoInternetEvent extends ScreenEvent {
}
