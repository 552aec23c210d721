/*
 * Receives a broadcast that carries push tracking extras. When both the delivery id and the
 * broadlog id are non-empty, it builds push analytics params through the injected analytics
 * service, using the click event action, and passes them to the Adobe MobileCore message tracking
 * call.
 */
package com.valmetro.mywifi.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.adobe.marketing.mobile.MobileCore
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.PushAnalyticsAction

class NotificationDismissedReceiver : BroadcastReceiver() {

    lateinit var analyticsService: AnalyticsService

    init {
        // Injection runs at construction, so the lateinit analyticsService is set before onReceive
        // reads it.
        MyWifiApp.appComponent.inject(this)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // With no extras nothing is reported.
        intent.extras?.let {
            val deliveryId = it.getString("deliveryId")
            val broadlogId = it.getString("broadlogId")

            // Only report when both push tracking ids are present
            if (!deliveryId.isNullOrEmpty() && !broadlogId.isNullOrEmpty()) {
                val params = analyticsService.pushAnalyticsParams(
                    deliveryId,
                    broadlogId,
                    PushAnalyticsAction.ADOBE_PUSH_NOTIFICATION_CLICK_EVENT
                )
                MobileCore.collectMessageInfo(params)
            }
        }
    }
}
