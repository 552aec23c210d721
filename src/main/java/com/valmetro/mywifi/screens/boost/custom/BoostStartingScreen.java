/*
 * Empty ScreenEvent subclass that declares no members of its own.
 */
package com.valmetro.mywifi.screens.boost.custom;

import app.account.ScreenEvent;

public final class BoostStartingScreen extends ScreenEvent {
}
