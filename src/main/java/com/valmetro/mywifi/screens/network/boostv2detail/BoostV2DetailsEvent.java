/*
 * An empty, final ScreenEvent subtype whose behaviour all comes from ScreenEvent.
 */
package com.valmetro.mywifi.screens.network.boostv2detail;

import app.account.ScreenEvent;

public final class BoostV2DetailsEvent extends ScreenEvent {
}
