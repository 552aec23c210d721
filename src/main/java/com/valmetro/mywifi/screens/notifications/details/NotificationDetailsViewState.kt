/*
 * Holds what a notification details screen shows: its type, text, data used, optional button
 * labels, three optional actions and a progress flag.
 */
package com.valmetro.mywifi.screens.notifications.details

import com.valmetro.mywifi.model.bff.Action
import com.valmetro.mywifi.model.bff.NotificationType

/**
 * Every field has a default, so the no-argument instance has progress off and no buttons or
 * actions.
 */
data class NotificationDetailsViewState(val type: NotificationType? = null,
        val title:String  = "",
        val notification_time:String="",
        val message:String="",val dataUsed:String="", val primaryButtonText:String?=null, val secondaryButtonText:String?=null, val dismissButtonText:String?=null,val progress : Boolean =false,val emailType : String? ="",val leftAction:Action?=null,val middleAction:Action?=null,val rightAction:Action?=null
)
