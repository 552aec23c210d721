package com.valmetro.mywifi.service.platform

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Reads the app's feature switches (such as "api_traces_enable" and "enable_lordeto") from
 * Firebase Remote Config; a key that the config does not hold reads as false.
 */
class RemoteConfigService(private val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()) {

    fun getBoolean(key: String): Boolean = remoteConfig.getBoolean(key)
}
