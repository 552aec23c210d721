/*
 * Decides whether the app can reach and use a boost device, and reports the result both as a
 * return value and through connectivityStateSubject. boostConnectivity runs discovery first; on a
 * hit it stores the boost URL, and on a miss it tries to join the saved boost network instead.
 * Once the boost is found, boostFoundAction checks sync status and then the admin password. The
 * first failing check ends the run, and its state is pushed to the subject before it is returned.
 */
package com.valmetro.mywifi.service.boost

import logging.Logger
import app.boost.BoostPreferences
import com.valmetro.mywifi.exceptions.NetworkException
import io.reactivex.subjects.BehaviorSubject

class BoostConnectivityService(
        private val boostDiscoveryService: BoostDiscoveryService,
        private val boostDataSyncStatusService: BoostDataSyncService,
        private val boostPreferencesService: BoostPreferences,
        private val boostConfigurationService: BoostConfigurationService,
        private val boostNetworkConnectionService: BoostNetworkConnectionService
) {

    /**
     * Starts as CONNECTED, so a subscriber that arrives before any run receives CONNECTED first.
     */
    val connectivityStateSubject: BehaviorSubject<BoostConnectivityState> = BehaviorSubject.createDefault(BoostConnectivityState.CONNECTED)

    suspend fun boostConnectivity(): BoostConnectivityState {
        Logger.log("BoostConnectivity running discovery")
        val boostDiscoveryResult = boostDiscoveryService.discover()
        // A null result and an empty result are both treated as a failed discovery.
        if(boostDiscoveryResult.isNullOrEmpty()){
            // The fallback needs both the SSID and the password to be non-empty; if either is
            // empty, the run ends as BOOST_NOT_FOUND without attempting a connection.
            if(boostPreferencesService.networkSSID.isEmpty() || boostPreferencesService.networkPassword.isEmpty()) {
                Logger.log("BoostConnectivity discovery failed and not saved boost network credentials")
                connectivityStateSubject.onNext(BoostConnectivityState.BOOST_NOT_FOUND)
                return BoostConnectivityState.BOOST_NOT_FOUND
            }
            // Discovery failed: fall back to joining the saved boost network
            val networkConnectionResult = boostNetworkConnectionService.connectAndDiscover(boostPreferencesService.networkSSID,
                    boostPreferencesService.networkPassword,1)
            // Any result other than OK counts as not found. On OK, the flow continues without
            // setting boostURL here.
            if(networkConnectionResult != BoostConnectWithNetworkState.OK) {
                Logger.log("BoostConnectivity discovery failed")
                connectivityStateSubject.onNext(BoostConnectivityState.BOOST_NOT_FOUND)
                return BoostConnectivityState.BOOST_NOT_FOUND
            }

        }else{
            Logger.log("BoostConnectivity discovery successful: $boostDiscoveryResult")
            boostPreferencesService.boostURL = System.getProperty("mywifi.boost.scheme", "https") + "://" + boostDiscoveryResult
        }
        return boostFoundAction()
    }

    private suspend fun boostFoundAction(): BoostConnectivityState {
        Logger.log("BoostConnectivity found boost")
        try {
            Logger.log("BoostConnectivity syncing data")
            val isDataChanged = boostDataSyncStatusService.boostDataSyncStatus()
            // A data change ends the run early, so the password is not checked on that pass.
            if (isDataChanged) {
                Logger.log("BoostConnectivity data changed, returning")
                connectivityStateSubject.onNext(BoostConnectivityState.SYNC_DATA_CHANGED)
                return BoostConnectivityState.SYNC_DATA_CHANGED
            }
            // An empty password is rejected locally, with no call to checkPassword.
            if (boostPreferencesService.adminPassword.isEmpty()) {
                Logger.log("BoostConnectivity admin password is empty, returning")
                connectivityStateSubject.onNext(BoostConnectivityState.ERROR_ADMIN_PASSWORD)
                return BoostConnectivityState.ERROR_ADMIN_PASSWORD
            } else {
                val isPasswordOK = boostConfigurationService.checkPassword(boostPreferencesService.adminPassword)
                if (!isPasswordOK) {
                    Logger.log("BoostConnectivity admin password is incorrect, returning")
                    connectivityStateSubject.onNext(BoostConnectivityState.ERROR_ADMIN_PASSWORD)
                    return BoostConnectivityState.ERROR_ADMIN_PASSWORD
                }
            }
            Logger.log("BoostConnectivity all good!")
            connectivityStateSubject.onNext(BoostConnectivityState.CONNECTED)
            return BoostConnectivityState.CONNECTED
        }catch(e: NetworkException) {
            connectivityStateSubject.onNext(BoostConnectivityState.REQUEST_EXCEPTION)
            return BoostConnectivityState.REQUEST_EXCEPTION
        }
    }

}
