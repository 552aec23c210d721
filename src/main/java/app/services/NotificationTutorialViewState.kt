/*
 * Holds the tutorial's view state, with the loading flag defaulting to true.
 */
package app.services

data class NotificationTutorialViewState(
    val isLoading: Boolean = true
)
