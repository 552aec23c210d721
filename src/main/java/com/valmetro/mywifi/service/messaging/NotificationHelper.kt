/*
 * Builds app notifications on one fixed channel and reports whether the app may post them. On
 * Android O and later the constructor registers that channel, so a helper must exist before any
 * builder it returns is posted. buildNotification only configures a builder and does not post it,
 * so the caller hands the result to the notification manager.
 */
package com.valmetro.mywifi.service.messaging

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import com.valmetro.mywifi.R

@Instrumented
class NotificationHelper(private val context: Context, val notificationManager: NotificationManagerCompat?) {
    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The platform allows re-creating a channel with an existing id, so each new helper
            // can safely run this registration again.
            val channel = NotificationChannel(CHANNEL_ID, "Default", NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager!!.createNotificationChannel(channel)
        }
    }

    fun buildNotification(
        title: String,
        body: String,
        contentIntent: PendingIntent,
        dismissIntent: PendingIntent
    ): NotificationCompat.Builder {
        // The large icon is decoded again on every call and is not cached between notifications.
        val largeIcon = BitmapFactoryInstrumentation.decodeResource(context.resources, R.mipmap.ic_notification_large)

        // The channel id is given both to the constructor and to setChannelId. BigTextStyle
        // repeats the body so long text can expand past the collapsed line. Auto-cancel removes
        // the notification once its content intent is tapped.
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setLargeIcon(largeIcon)
            .setContentTitle(title)
            .setContentText(body)
            .setChannelId(CHANNEL_ID)
            .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setContentIntent(contentIntent)
            .setDeleteIntent(dismissIntent)
            .setAutoCancel(true)
    }

    /**
     * A missing manager counts as notifications disabled rather than causing a failure.
     */
    fun areNotificationsEnabled(): Boolean {
        if(notificationManager == null){
            return false
        } else {
            return notificationManager.areNotificationsEnabled()
        }
    }

    companion object {
        private const val CHANNEL_ID = "default_channel"
    }
}
