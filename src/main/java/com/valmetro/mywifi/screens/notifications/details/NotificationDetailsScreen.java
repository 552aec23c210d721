package com.valmetro.mywifi.screens.notifications.details;

import app.account.ScreenEvent;

/**
 * Carries no fields; it is a bare ScreenEvent subtype for the notification details screen.
 */
public final class NotificationDetailsScreen extends ScreenEvent {
}
