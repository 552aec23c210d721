/*
 * Final subclass of ScreenEvent with an empty body, adding nothing beyond a distinct type.
 */
package com.valmetro.mywifi.screens.diy.optik;

import app.account.ScreenEvent;

public final class OptikScreen extends ScreenEvent {
}
