/*
 * Turns the modem choice into the next onboarding step. RG_FIBRE stores the type and starts the
 * TWH_SETUP_ENTRY step when the vault has that template. T3200 needs a valid session. A logged-in
 * user gets the type stored and a page tracked, then an access point lookup on Wi-Fi or the
 * primary action otherwise; without a session a ModelErrorDialog goes out for the controller to
 * show. OLDER_MODEL stores the type and moves on at once.
 */
package com.valmetro.mywifi.screens.onboarding

import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.exceptions.NetworkException
import com.valmetro.mywifi.service.ModemService
import com.valmetro.mywifi.service.SelectedModemType
import com.valmetro.mywifi.service.diy.BaseSetupFlowService
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.NetworkConnectivityService
import com.valmetro.mywifi.service.platform.NetworkType
import com.valmetro.mywifi.service.platform.OnboardingAnalyticsPage
import com.valmetro.mywifi.service.rest.BffApiProvider
import com.valmetro.mywifi.service.vault.VaultService
import com.valmetro.mywifi.utils.ext.updateState
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.boost.UserSession

class ModemTypeViewModel : OnBoardingFlowPresenter<ModemTypeViewState>() {
    @Inject
    lateinit var modemService: ModemService

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var authPreferencesService: UserSession

    @Inject
    lateinit var networkConnectivityService: NetworkConnectivityService

    @Inject
    lateinit var bffApiProvider: BffApiProvider

    @Inject
    lateinit var vaultService: VaultService

    @Inject
    lateinit var baseSetupFlowService: BaseSetupFlowService

    /**
     * Starts from the default state; the controller renders its loading flag as the progress view.
     */
    private val stateSubject = BehaviorSubject.createDefault(ModemTypeViewState())

    init {
        MyWifiApp.appComponent.inject(this)
    }

    override val viewStateSubject: BehaviorSubject<ModemTypeViewState> get() = stateSubject

    private fun getIpAddress() {
        // Runs on a global IO coroutine, so the work is not cancelled when the screen goes away.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                stateSubject.updateState { copy(loading = true) }
                val accessPoint = bffApiProvider.getAccessPointUsingIp()
                bffApiProvider.cacheAccessPoint(accessPoint)
            } catch (e: NetworkException) {
                // ignore this
            } finally {
                // Runs after success, after an ignored NetworkException and after any other
                // exception, so the flow moves back whatever the lookup's outcome.
                proceedBack()
            }
        }
    }

    fun isLoggedIn(): Boolean {
        return authPreferencesService.hasValidSession()
    }

    fun navigateToLogin() {
        navigationService.showLogin()
    }

    fun selectedModem(modemType: SelectedModemType) {
        // Sets the flow service's state to true before any branch runs, including UNKNOWN.
        hubOnBoardingFlowService.stateSubject.updateState { true }
        when (modemType) {
            SelectedModemType.RG_FIBRE -> {
                modemService.setSelectedModemType(modemType)

                // If the vault has no template under this key, the type is still stored but no
                // step starts.
                vaultService.getParentTemplate("TWH_SETUP_ENTRY")?.let {
                    baseSetupFlowService.startStep("TWH_SETUP_ENTRY", it)
                }
            }

            SelectedModemType.T3200 -> {
                if (isLoggedIn()) {
                    modemService.setSelectedModemType(modemType)
                    analyticsService.trackOnboardingPage(OnboardingAnalyticsPage.ONBOARDING_T3200_WAIT_48)

                    // Reads the current network type at tap time; any value other than WIFI,
                    // including null, skips the lookup and calls onPrimaryAction.
                    if (networkConnectivityService.networkTypeSubject
                            .value == NetworkType.WIFI
                    ) { // if the user is on wifi, obtain the ip address
                        getIpAddress()
                    } else {
                        onPrimaryAction()
                    }
                } else {
                    dialogs.onNext(
                        ModelErrorDialog(
                            ModelErrorDialog.ModelErrorType.IDENTITY_UNAVAILABLE
                        )
                    )
                }
            }

            SelectedModemType.OLDER_MODEL -> {
                modemService.setSelectedModemType(modemType)
                onPrimaryAction()
            }

            // The screen offers no unknown choice.
            SelectedModemType.UNKNOWN -> {}
        }
    }
}
