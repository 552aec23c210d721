package app.account

/**
 * Tells the screen to dismiss the dialog it shows; view models start their dialog stream with it.
 */
object DismissEvent : ScreenEvent()
