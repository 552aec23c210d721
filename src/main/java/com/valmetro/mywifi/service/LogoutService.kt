/*
 * Tears down per-account state across many services and then either switches to another account or
 * logs the user out. A private clearServices step resets caches, device, usage, onboarding and
 * recommendation state, shuts down one service and deletes stored speed tests, and all three
 * public entry points share it. changeAccount and logout each launch on the main dispatcher in
 * GlobalScope and return the Job, so callers can wait for completion. A BehaviorSubject that
 * starts as false reports true while logout runs.
 */
package com.valmetro.mywifi.service

import app.boost.AppPreferences
import app.boost.BoostPreferences
import app.boost.GroupingPreferences
import app.boost.UserSession
import com.valmetro.mywifi.service.boost.BoostStatusService
import com.valmetro.mywifi.service.db.DatabaseService
import com.valmetro.mywifi.service.hub.HubOnBoardingFlowService
import com.valmetro.mywifi.service.platform.CredentialSmartLock
import com.valmetro.mywifi.service.rest.BffApiProvider
import com.valmetro.mywifi.service.rest.ValmetroOnlineSecurityService
import com.valmetro.mywifi.utils.ext.updateSubjectValue
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LogoutService(
    private val bffApiProvider: BffApiProvider,
    private val authPreferencesService: UserSession,
    private val userPreferencesService: AppPreferences,
    private val bffNetworkStatusService: BffNetworkStatusService,
    private val bffDeviceStatusService: BffDeviceStatusService,
    private val dataUsageService: DataUsageService,
    private val notificationService: NotificationService,
    private val navigationService: NavigationService,
    private val customerSummariesService: CustomerSummariesService,
    private val networkDataService: NetworkDataService,
    private val hubOnBoardingFlowService: HubOnBoardingFlowService,
    private val databaseService: DatabaseService,
    private val boostPreferencesService: BoostPreferences,
    private val smartLockService: CredentialSmartLock,
    private val deviceListService: DeviceListService,
    private val deviceGroupsService: DeviceGroupsService,
    private val boostStatusService: BoostStatusService,
    private val onBoardingService: LoadingStateStore,
    private val recommendationService: RecommendationService,
    private val speedTestService: SpeedTestService,
    private val networkSecurityService: NetworkSecurityService,
    private val ccEnabledDevicesStatusService: CCEnabledDevicesStatusService,
    private val boostV2PreferencesService: GroupingPreferences,
    private val valmetroOnlineSecurityService: ValmetroOnlineSecurityService,
    private val lordetoService: LordetoService
) {

    /**
     * Starts as false, and a subscriber receives the latest value on subscribing, so one that
     * joins mid-logout sees true at once.
     */
    private val logoutState: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    /**
     * Runs synchronously on whatever thread calls it, on the main thread when reached from
     * changeAccount or logout.
     */
    private fun clearServices() {
        bffApiProvider.clearCache()
        bffNetworkStatusService.reset()
        bffDeviceStatusService.resetAll()
        dataUsageService.resetState()
        notificationService.clearNotifications()
        networkDataService.reset()
        customerSummariesService.clear()

        hubOnBoardingFlowService.restartOnboarding()
        deviceListService.resetDeviceList()
        deviceGroupsService.resetGroupsState()
        boostStatusService.clearData()

        onBoardingService.reset()
        recommendationService.resetRecommendations()

        speedTestService.resetSpeedTestData()
        networkSecurityService.reset()

        ccEnabledDevicesStatusService.reset()

        boostV2PreferencesService.reset()
        valmetroOnlineSecurityService.resetStatus()

        lordetoService.shutdown()

        databaseService.deleteSpeedTests()
    }

    /**
     * Services are cleared before the new ban, product and province are written, and navigation
     * comes last, so the default screen shows only after the new account is active. A province
     * given as "ON" is stored as "on" under an English default locale.
     */
    fun changeAccount(banId: String, productId: String, province: String): Job {
        return GlobalScope.launch(Dispatchers.Main) {
            clearServices()

            authPreferencesService.activeUserBan = banId
            authPreferencesService.activeUserProduct = productId
            authPreferencesService.activeUserProvince = province.lowercase(Locale.getDefault())

            // Display the default screen
            navigationService.showDefaultScreen()
        }
    }

    /**
     * Clears service state only, on the caller's thread; preferences, session, stored credentials,
     * logout state and navigation are left as they are.
     */
    fun reset() {
        clearServices()
    }

    /**
     * Returns the subject instance itself rather than a copy, so callers can observe logout
     * progress.
     */
    fun getLogoutState(): BehaviorSubject<Boolean> {
        return logoutState
    }

    /**
     * Preferences and the session are cleared before services are reset, and credentials are
     * deleted after that, before the login screen is shown.
     */
    fun logout(): Job {
        return GlobalScope.launch(Dispatchers.Main) {
            // Set to true before any clearing begins, so observers see that logout is in progress.
            logoutState.updateSubjectValue { true }
            userPreferencesService.clearAllData()
            authPreferencesService.clear()

            boostPreferencesService.resetTransientFields()

            clearServices()

            smartLockService.deleteCredentials()

            navigationService.showLogin()
            // Set back to false only after navigation to the login screen has been requested.
            logoutState.updateSubjectValue { false }
        }
    }
}
