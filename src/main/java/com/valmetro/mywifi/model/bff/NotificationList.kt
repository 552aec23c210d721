/*
 * Notification list state; a default instance starts empty, not stale and loading.
 */
package com.valmetro.mywifi.model.bff

data class NotificationList(
    val list: MutableList<Notification> = mutableListOf(),
    val stale: Boolean = false,
    val isLoading: Boolean = true
)
