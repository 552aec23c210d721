/*
 * Forwards app events to Firebase Analytics under each event's eventName.
 */
package app.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.valmetro.mywifi.service.firebase.FirebaseAnalyticsEvent

class AnalyticsTracker constructor(private val context: Context) {
 /**
  * Looks up the Firebase instance from the stored context on each call; params may be null.
  */
 public fun logEvent(event: FirebaseAnalyticsEvent, params: Bundle?):
   Unit = FirebaseAnalytics.getInstance(context).logEvent(event.eventName, params)
}
