/*
 * Each service object initializes the default Firebase app and keeps one Remote Config instance,
 * which answers every lookup synchronously.
 */
package com.valmetro.mywifi.service.platform

import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Reads the app's feature switches (such as "api_traces_enable" and "enable_lordeto") from
 * Firebase Remote Config of the default Firebase app, started on the app's context; a key that the
 * config does not hold reads as false.
 */
class RemoteConfigService(resourceStrings: ResourceStrings) {

    private val remoteConfig = FirebaseRemoteConfig.getInstance(FirebaseApp.initializeApp(resourceStrings.getAppContext()))

    /**
     * Reads only the values the instance already holds; nothing here fetches or activates new
     * ones.
     */
    fun getBoolean(key: String): Boolean = remoteConfig.getBoolean(key)
}
