/*
 * Empty final ScreenEvent subclass that declares no state or behavior.
 */
package com.valmetro.mywifi.screens.diy.ont;

import app.account.ScreenEvent;

public final class OntScreen extends ScreenEvent {
}
