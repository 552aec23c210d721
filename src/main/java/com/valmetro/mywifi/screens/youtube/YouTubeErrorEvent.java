/*
 * A ScreenEvent with no fields, so receivers can tell it apart only by its type.
 */
package com.valmetro.mywifi.screens.youtube;

import app.account.ScreenEvent;

public final class YouTubeErrorEvent extends ScreenEvent {
}
