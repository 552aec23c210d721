/*
 * Publishes the user's region through a subject seeded from the stored preference at construction.
 * changeRegion emits new values but does not write them back to preferences.
 */
package com.valmetro.mywifi.service.platform

import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.subjects.BehaviorSubject
import logging.Logger
import app.boost.AppPreferences

class RegionChangeService(private val userPreferencesService: AppPreferences) {

    val regionSubject: BehaviorSubject<String> = BehaviorSubject.createDefault(userPreferencesService.userLocation)

    init {
        Logger.info("RegionChangeService")
    }

    fun changeRegion(region: String) {
        Logger.info("RegionChange detected. user region $region")
        regionSubject.onNext { region }
    }
}
