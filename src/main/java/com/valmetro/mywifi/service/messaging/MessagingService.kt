/*
 * Receives Firebase push messages and turns their data payload into one system notification, and
 * passes each new FCM token to the Adobe SDK and to BffPushService. A message is shown only when
 * the system allows notifications and the user's push preference is on. Title, body, deep link and
 * tracking ids come from the data map; tracking ids go onto both the tap intent for MainActivity
 * and the dismiss intent for NotificationDismissedReceiver, and an impression is reported through
 * MobileCore. Dependencies are injected from the app component when the service is constructed.
 */
package com.valmetro.mywifi.service.messaging

import android.app.PendingIntent
import android.content.Intent
import com.adobe.marketing.mobile.MobileCore
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.R
import com.valmetro.mywifi.receiver.NotificationDismissedReceiver
import com.valmetro.mywifi.screens.main.MainActivity
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.PushAnalyticsAction
import javax.inject.Inject
import logging.Logger
import app.boost.AppPreferences

class MessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var notificationBuilderService: NotificationHelper

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var bffPushService: BffPushService

    @Inject
    lateinit var userPreferencesService: AppPreferences

    companion object {}

    init {
        // Runs during construction, so the lateinit fields are set before any callback reads them.
        MyWifiApp.appComponent.inject(this)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // If either check fails, the message is dropped silently with nothing logged.
        if (notificationBuilderService.areNotificationsEnabled() && userPreferencesService.pushNotificationEnabled) {
            //map actual data from remote message
            val data = remoteMessage.data
            if (data.isEmpty()) {
                Logger.warn("Remote message data was empty!")
                return
            }

            //build intents to set on notification
            val activityIntent = Intent(this, MainActivity::class.java)
            val receiverIntent = Intent(this, NotificationDismissedReceiver::class.java)

            //setup title and body. Default title is 'app_name'
            val title = data["title"]?.takeIf { it.isNotEmpty() } ?: getString(R.string.app_name)
            val body = data["body"] ?: ""

//            Track impressions
            val deliveryId = data["_dId"]
            val broadlogId = data["_mId"]
            // Both ids must be present and non-empty; if only one is, nothing is attached and no
            // impression is reported.
            if (deliveryId != null && broadlogId != null && deliveryId.isNotEmpty() && broadlogId.isNotEmpty()) {
                activityIntent.putExtra("deliveryId", deliveryId)
                activityIntent.putExtra("broadlogId", broadlogId)
                receiverIntent.putExtra("deliveryId", deliveryId)
                receiverIntent.putExtra("broadlogId", broadlogId)

                MobileCore.collectMessageInfo(analyticsService.pushAnalyticsParams(deliveryId, broadlogId, PushAnalyticsAction.ADOBE_PUSH_NOTIFICATION_IMPRESSION_EVENT))
            }

            //setup deepLink, if not null, 'extra' attached intent
            data["deepLink"]?.takeIf { deepLink ->
                deepLink.isNotEmpty()
            }?.also { deepLink ->
                activityIntent.putExtra("deepLink", deepLink)
            }

            activityIntent.apply {
                putExtra("started_from_push", true)
                // CLEAR_TOP with SINGLE_TOP reuses a running MainActivity so it receives the new
                // extras instead of stacking another copy.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }

            //build notification
            val flag = PendingIntent.FLAG_UPDATE_CURRENT
            // Request code 0 is reused for every message, and FLAG_UPDATE_CURRENT makes the
            // existing PendingIntent take this message's extras.
            val contentIntent = PendingIntent.getActivity(this, 0, activityIntent, flag)
            // Passes no flags, so an existing matching broadcast PendingIntent keeps its earlier
            // extras.
            val dismissIntent = PendingIntent.getBroadcast(this, 0, receiverIntent, 0)

            //notification manager needs to post it out for device to see
            notificationBuilderService
                    .buildNotification(title, body, contentIntent, dismissIntent)
                    .let { builder ->
                        val manager = notificationBuilderService.notificationManager
                        if (manager == null) {
                            Logger.warn("Notification Manager was null")
                            return
                        }

                        // Fixed id 1 means each new notification replaces the one currently shown.
                        manager.notify(1, builder.build())
                    }
        }
    }

    override fun onNewToken(newToken: String) {
        // An empty token is ignored, so neither Adobe nor the BFF is updated.
        if (newToken.isEmpty()) {
            return
        }

        Logger.info("New FCM Token received")
        // The token goes to the Adobe SDK synchronously, then to the BFF on a background
        // coroutine.
        MobileCore.setPushIdentifier(newToken)
        bffPushService.sendFCMTokenToBff(newToken)
    }

    val isNotificationEnabled: Boolean
        get() = notificationBuilderService.areNotificationsEnabled()

    /**
     * Asynchronous: the callback gets the token on success or null if the task fails.
     */
    fun fetchFcmToken(callback: (String?) -> Unit) {
        FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener { resultTask ->
            if (!resultTask.isSuccessful) {
                Logger.error("FirebaseMessagingService getInstanceId resultTask failed  ${resultTask}.exception!!")
                callback(null)
            } else {
                val token = resultTask.result!!.token

                Logger.info("FirebaseMessagingService FCM Token received")
                callback(token)
            }
        }
    }
}
