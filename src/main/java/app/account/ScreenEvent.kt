package app.account

/**
 * A one-off event that a view model sends to its screen (a dialog to show, a navigation step);
 * subclasses carry the data.
 */
abstract class ScreenEvent
