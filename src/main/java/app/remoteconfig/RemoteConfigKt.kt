/*
 * Adds shorthand for reading a remote config value by key and for getting the remote config
 * instance; the instance getter ignores its FirebaseApp receiver.
 */
package app.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import firebase.FirebaseApp

inline fun FirebaseRemoteConfig.getRemoteValue(key: String): FirebaseRemoteConfigValue {
    return getValue(key)
}

inline val FirebaseApp.remoteConfig: FirebaseRemoteConfig get() = FirebaseRemoteConfig.getInstance()
