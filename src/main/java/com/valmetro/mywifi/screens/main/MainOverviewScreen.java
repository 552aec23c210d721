/*
 * Subclass of ScreenEvent that declares nothing and, being final, cannot be extended.
 */
package com.valmetro.mywifi.screens.main;

import app.account.ScreenEvent;

public final class MainOverviewScreen extends ScreenEvent {
}
