/*
 * Final ScreenEvent subtype with no fields, so its type is the whole message.
 */
package com.valmetro.mywifi.screens.settings;

import app.account.ScreenEvent;

public final class ShowNetworkRestartEvent extends ScreenEvent {
}
