/*
 * Declares a ScreenEvent subtype that adds no fields or methods.
 */
package com.valmetro.mywifi.screens.notifications;

import app.account.ScreenEvent;

public final class NotificationsScreen extends ScreenEvent {
}
