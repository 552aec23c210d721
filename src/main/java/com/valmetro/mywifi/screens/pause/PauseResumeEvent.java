/*
 * Screen event subclass that adds no fields or methods of its own.
 */
package com.valmetro.mywifi.screens.pause;

import app.account.ScreenEvent;

public final class PauseResumeEvent extends ScreenEvent {
}
