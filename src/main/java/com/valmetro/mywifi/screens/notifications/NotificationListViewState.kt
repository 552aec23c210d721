/*
 * Holds what `render` draws, starting in the loading state with no rows.
 */
package com.valmetro.mywifi.screens.notifications

data class NotificationListViewState(
    val notifications: List<NotificationListItem> = emptyList(),
    val isLoading: Boolean = true,
    val progressList: List<String> = arrayListOf()
)
