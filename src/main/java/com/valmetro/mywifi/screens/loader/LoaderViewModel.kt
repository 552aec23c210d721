/*
 * Runs one loading pass on an IO coroutine started from init. The pass loads the account list when
 * needed, then the add-on id, the booster sync and four refresh jobs that run together and are
 * awaited. Once they end, the main thread marks the state loaded and opens one next screen:
 * onboarding, the notification tutorial or a tab. The three constructor values come from
 * LoaderController's bundle.
 */
package com.valmetro.mywifi.screens.loader

import app.account.BaseViewModel
import app.boost.AppPreferences
import app.boost.UserSession
import com.valmetro.mywifi.BuildConfig
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.screens.main.BottomTab
import com.valmetro.mywifi.service.AddOnsService
import com.valmetro.mywifi.service.BffDeviceStatusService
import com.valmetro.mywifi.service.BffNetworkStatusService
import com.valmetro.mywifi.service.CustomerSummariesService
import com.valmetro.mywifi.service.DataUsageService
import com.valmetro.mywifi.service.ModemService
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.NotificationService
import com.valmetro.mywifi.service.boost.BoostSyncFlowService
import com.valmetro.mywifi.service.diy.BaseSetupFlowService
import com.valmetro.mywifi.service.hub.HubOnBoardingFlowService
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.vault.VaultService
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Loads the signed-in customer's data behind the logo, then opens nextScreen. A list that fails
 * leaves its screen to show the error, an account list that fails is the loader's own error
 * (LoaderScreen); the loader goes on either way.
 */
class LoaderViewModel(
    private val isInit: Boolean,
    private val nextScreen: String,
    private val notificationTutorial: Boolean
) : BaseViewModel<LoaderViewState>() {

    /**
     * These fields are filled by the appComponent.inject call in init; load reads them, so
     * injection must come before load starts.
     */
    @Inject lateinit var addOnsService: AddOnsService
    @Inject lateinit var analyticsService: AnalyticsService
    @Inject lateinit var appPreferences: AppPreferences
    @Inject lateinit var userSession: UserSession
    @Inject lateinit var baseSetupFlowService: BaseSetupFlowService
    @Inject lateinit var bffDeviceStatusService: BffDeviceStatusService
    @Inject lateinit var bffNetworkStatusService: BffNetworkStatusService
    @Inject lateinit var boostSyncFlowService: BoostSyncFlowService
    @Inject lateinit var customerSummariesService: CustomerSummariesService
    @Inject lateinit var dataUsageService: DataUsageService
    @Inject lateinit var hubOnBoardingFlowService: HubOnBoardingFlowService
    @Inject lateinit var modemService: ModemService
    @Inject lateinit var navigationService: NavigationService
    @Inject lateinit var notificationService: NotificationService
    @Inject lateinit var vaultService: VaultService

    /**
     * A BehaviorSubject, so a renderer that subscribes late still learns whether loading ended.
     */
    override val viewStateSubject: BehaviorSubject<LoaderViewState> = BehaviorSubject.createDefault(LoaderViewState())

    init {
        MyWifiApp.appComponent.inject(this)
        load()
    }

    private fun load() = GlobalScope.launch(Dispatchers.IO) {
        // The account list is fetched at each app start, and again once an account change has
        // cleared it; the device, usage, status and notification lists on every pass.
        if (isInit || !customerSummariesService.getProfileSubject().value!!.dataAvailable) {
            // A failure is caught here, so the pass continues; the dialog is posted from the main
            // thread.
            runCatching { customerSummariesService.saveCustomerSummaries() }
                .onFailure { withContext(Dispatchers.Main) { dialogs.onNext(LoaderScreen()) } }
        }
        // The device groups are kept under the active product's add-on.
        addOnsService.updateAddonId(userSession.activeUserProduct)
        // The data sync is started but not awaited; only the four jobs below hold back the
        // navigation.
        boostSyncFlowService.startDataSync()
        // The jobs run concurrently. joinAll returns once each has completed, failed or been
        // cancelled, without rethrowing, so one failed list does not stop the loader.
        listOf(bffNetworkStatusService.refreshStatus(), bffDeviceStatusService.getDeviceListJob(), dataUsageService.getRefreshJob(), notificationService.refreshJob)
            .joinAll()
        // The check is read on the IO thread before switching, since it reads preferences and the
        // vault's feature list.
        val whatsNew = hasNewFeatures()
        withContext(Dispatchers.Main) {
            // The state turns loaded before any navigation, so the progress indicator is hidden as
            // the next screen opens.
            viewStateSubject.onNext { copy(loaded = true) }
            if (modemService.shouldShowOnBoarding()) {
                // A home whose internet is still to be set up starts the hub onboarding.
                navigationService.showOnboarding()
            } else if (nextScreen == NOTIFICATION_TUTORIAL && notificationTutorial) {
                // Both the matching name and the flag are needed. "NotificationTutorial" with the
                // flag false falls to the tab branch, where an unmatched name opens Overview.
                navigationService.showNotificationTutorial()
            } else {
                // nextScreen names a tab, Overview unless a login asked for another.
                navigationService.showTab(BottomTab.values().firstOrNull { it.name == nextScreen } ?: BottomTab.Overview)
                // What's new follows only the tab branch, after the tab is shown.
                if (whatsNew) navigationService.showWhatsNew()
            }
        }
    }

    /**
     * What's new shows the content's new features of this version until they are seen through or
     * skipped.
     */
    private fun hasNewFeatures(): Boolean = appPreferences.showNewFeatures &&
        !(appPreferences.newFeaturesDeniedPermanent && appPreferences.newFeaturesDeniedVersion == BuildConfig.VERSION_NAME) &&
        !vaultService.listNewFeatures(BuildConfig.VERSION_NAME).isNullOrEmpty()

    /**
     * nextScreen is compared with this constant to recognise a request for the notification
     * tutorial.
     */
    private companion object {
        const val NOTIFICATION_TUTORIAL = "NotificationTutorial"
    }
}
