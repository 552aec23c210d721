/*
 * An empty, final ScreenEvent subtype whose behaviour all comes from ScreenEvent.
 */
package com.valmetro.mywifi.screens.network.details.boosterDetail;

import app.account.ScreenEvent;

public final class BoosterHeaderItem extends ScreenEvent {
}
