/*
 * Final ScreenEvent subtype that carries no result value; receivers learn only that it occurred.
 */
package com.valmetro.mywifi.screens.settings.booster;

import app.account.ScreenEvent;

public final class PasswordChangeResultEvent extends ScreenEvent {
}
