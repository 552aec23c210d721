/*
 * Holds one notification row as the adapter and diff callback see it. `id` gives identity across
 * updates, and six of the fields decide whether a row is redrawn.
 */
package com.valmetro.mywifi.screens.notifications

import com.valmetro.mywifi.model.bff.Action
import com.valmetro.mywifi.model.bff.NotificationType

/**
 * Every field has a default except `webhookEvent`, which each construction must supply.
 */
data class NotificationListItem(
    val id: String = "",
    val title: String = "",
    val description: String = "",
    val type: NotificationType? = null,
    val deviceName: String = "",
    val dataUsed: String = "",
    val hasDetails: Boolean = false,
    val createdOn: String = "",
    val ip: String = "",
    val profileId: String = "",
    val macAddress: String = "",
    val scheduleId: String = "",
    val profileName: String = "",
    val scheduleName: String = "",
    val emailType: String = "",
    val longFormMessage: String = "",
    val webhookEvent: String,
    val campaignId: String = "",
    val leftAction: Action? = null,
    val middleAction: Action? = null,
    val rightAction: Action? = null
)
