/*
 * One call with the application gives the Adobe mobile core its Android application context.
 */
package com.valmetro.mywifi.utils

import android.app.Application
import com.adobe.marketing.mobile.MobileCore

/**
 * Hands the application to the Adobe core, which the page and action tracking report through.
 */
object AnalyticsInitializer {
    fun initialize(application: Application) {
        MobileCore.setApplication(application)
    }
}
