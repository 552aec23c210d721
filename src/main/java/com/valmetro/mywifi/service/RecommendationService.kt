/*
 * Keeps the latest BFF recommendations in a BehaviorSubject and answers per-station and
 * per-access-point queries against that cached value. loadRecommendations fetches in the
 * background only when the session is valid, the modem type is supported and no status-200 result
 * is cached yet, and it publishes only a 200 response. The query methods read the subject's
 * current value, return null or false unless its status is 200, and turn recommendation codes into
 * content through VaultService, dropping codes that have no content. resetRecommendations pushes a
 * fresh default value into the subject.
 */
package com.valmetro.mywifi.service

import app.boost.BoostPreferences
import app.boost.UserSession
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valmetro.mywifi.model.bff.RecommendationsV3Response
import com.valmetro.mywifi.model.contentful.MessagingContent
import com.valmetro.mywifi.model.contentful.RecommendationsContent
import com.valmetro.mywifi.screens.devices.details.ConnectedDeviceType
import com.valmetro.mywifi.screens.devices.details.ConnectedInterface
import com.valmetro.mywifi.service.boost.BoostStatusService
import com.valmetro.mywifi.service.platform.WiFiConnectivityMonitor
import com.valmetro.mywifi.service.platform.WiFiConnectivityState
import com.valmetro.mywifi.service.rest.BffApiProvider
import com.valmetro.mywifi.service.vault.VaultService
import com.valmetro.mywifi.utils.FeatureFlags
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RecommendationService(
  private val bffNetworkStatusService: BffNetworkStatusService,
  private val wifiConnectivityService: WiFiConnectivityMonitor,
  private val bffApiProvider: BffApiProvider,
  private val authPreferencesService: UserSession,
  private val modemService: ModemService,
  private val vaultService: VaultService,
  private val boostStatusService: BoostStatusService,
  private val boostPreferencesService: BoostPreferences,
  private val mockResponseService: FeatureFlags,
) {

    /**
     * Starts from a default RecommendationListDataV3; its status decides whether
     * loadRecommendations fetches and whether any query returns data.
     */
    val recommendationsSubject = BehaviorSubject.createDefault(RecommendationListDataV3())

    /**
     * The access point is read before the API call so its lineID can be sent; a missing access
     * point or lineID sends an empty string, and the mock JSON argument comes from the
     * feature-flag service.
     */
    private suspend fun getDeviceAndModemRecommendations(): RecommendationsV3Response {
        val accessPoint = bffApiProvider.getAccessPoint()
        return bffApiProvider.withBffApi {
            it.bffApi.getRecommendations(it.token, it.uuid,
              mockResponseService.buildCujoMockJson()
              , accessPoint?.lineID ?: "")
        }
    }

    /**
     * loadRecommendations uses this as its guard, so once a 200 result is cached, later loads skip
     * the network call.
     */
    private fun hasSuccessfulResponse(): Boolean {
        return recommendationsSubject.value.status == 200
    }

  fun resetRecommendations(){
    recommendationsSubject.onNext(RecommendationListDataV3())
  }

    fun hasRecommendationForStation(
      stationMac: String,
      connectedDeviceType: ConnectedDeviceType,
      isActive: Boolean,
      connectionInterface: String
    ): Boolean {
        // Modem eligibility returns true before the cached status is checked, so it applies even
        // when no successful response is cached.
        if (isEligibleForModemRecommendation(connectedDeviceType,isActive,connectionInterface)) return true
        val value = recommendationsSubject.value

        if (value.status != 200) return false
        // Only the first entry for this MAC with a non-empty list is used, and any later entries
        // for the same MAC are ignored.
        val stationRecs = value.recommendations.stationRecommendations.firstOrNull {
            it.stationMac == stationMac && !it.recommendations.isNullOrEmpty()
        }
        // Returns true as soon as one code has messaging content in the vault; codes without vault
        // content never count.
        stationRecs?.recommendations?.forEach {
           if(vaultService.getMessagingContent(it.code) != null) return true
        }
        return false

    }

    fun getMessagingContentForStation(stationMac: String, alreadyShown: Int): List<MessagingContent>? {
        val value = recommendationsSubject.value

        if (value.status != 200) return null
        val stationRecs = value.recommendations.stationRecommendations.firstOrNull {
            it.stationMac == stationMac && !it.recommendations.isNullOrEmpty()
        }
        val list = mutableListOf<MessagingContent>()
        // At most five entries in total, counting those already shown
        stationRecs?.recommendations?.forEach {
            // The cap is 5 minus alreadyShown, so alreadyShown 3 allows 2 entries and alreadyShown
            // 5 or more adds none; a station with no entry gives an empty list, not null.
            if (list.size < 5 - alreadyShown) {
                val msc = vaultService.getMessagingContent(it.code)
                msc?.let {
                    list.add(msc)
                }
            }
        }
        return list
    }

    /**
     * Uses the same lookup and cap as getMessagingContentForStation, but maps each code to
     * RecommendationsContent.
     */
    fun getRecommendationsContentForStation(stationMac: String, alreadyShown: Int): List<RecommendationsContent>?{
        val value = recommendationsSubject.value

        if (value.status != 200) return null
        val stationRecs = value.recommendations.stationRecommendations.firstOrNull {
            it.stationMac == stationMac && !it.recommendations.isNullOrEmpty()
        }
        val list = mutableListOf<RecommendationsContent>()
        stationRecs?.recommendations?.forEach {
            if (list.size < 5 - alreadyShown) {
                val msc = vaultService.getRecommendationsContent(it.code)
                msc?.let {
                    list.add(msc)
                }
            }
        }
        return list
    }

    /**
     * Expired devices are skipped and each remaining device adds at most five messages; when the
     * cached status is not 200, every device adds 0.
     */
    fun countMessagesForDevices(devices:List<FullDevice>): Int {
        return devices.filter { it.isExpired.not() }.sumOf {
            val messages = getMessagingContentForStation(it.mac,0)
            messages?.let { it.size } ?: 0
        }

    }

    fun getMessagingContentForAccessPoint( alreadyShown: Int, deviceId: String): List<MessagingContent>? {
        val value = recommendationsSubject.value
        if (value.status != 200) return null
        // The lookup is by deviceId in apRecommendations rather than by station MAC, with the same
        // cap of 5 minus alreadyShown.
        val stationRecs = value.recommendations.apRecommendations.firstOrNull {
            it.deviceId == deviceId && !it.recommendations.isNullOrEmpty()
        }

        val list = mutableListOf<MessagingContent>()
        stationRecs?.recommendations?.forEach {
            if (list.size < 5 - alreadyShown) {
                val msc = vaultService.getMessagingContent(it.code)
                msc?.let {
                    list.add(msc)
                }
            }
        }
        return list
    }

    fun loadRecommendations() {
        if (authPreferencesService.hasValidSession()) {
            if (modemService.bffModemType.isSupported) {
                if (hasSuccessfulResponse() == false) {
                    // The launch returns at once and the result arrives only through the subject;
                    // two calls made before the first fetch finishes can both start a fetch.
                    GlobalScope.launch(Dispatchers.IO) {
                        try {
                            val response = getDeviceAndModemRecommendations()
                            // A non-200 response leaves the subject unchanged, so a later call to
                            // loadRecommendations fetches again.
                            if (response.status == 200) {
                                recommendationsSubject.onNext {
                                    copy(status = response.status, recommendations = response.data)
                                }
                            }
                        } catch (e:Exception) {
                            // Exceptions are only recorded in Crashlytics, and the subject keeps
                            // its previous value.
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    }
                }
            }
        }
    }

  /**
   * Returns true only when the modem is a T3200 whose 5 GHz SSID differs from the SSID stored in
   * boost preferences, the phone is on home Wi-Fi, and the device is active, connected, not on
   * Ethernet, and the boost status shows no station-list error.
   */
  fun isEligibleForModemRecommendation(
    connectedDeviceType: ConnectedDeviceType,
    isActive: Boolean,
    connectionInterface: String
  ): Boolean {
    val is5GhzBoostActive = bffNetworkStatusService.networkStatusSubject.value.modemType == BffModemType.T3200 &&
      bffNetworkStatusService.networkStatusSubject.value.wireless5Ghz.ssid != boostPreferencesService.networkSSID
    return is5GhzBoostActive &&
      wifiConnectivityService.getConnectivityStateSubject().value == WiFiConnectivityState.HOME
      && isActive
      && connectedDeviceType == ConnectedDeviceType.CONNECTED
      && ConnectedInterface.fromValue(connectionInterface) != ConnectedInterface.ETHERNET
      && !boostStatusService.statusDataSubject.value.stationListError

  }

  companion object
}
