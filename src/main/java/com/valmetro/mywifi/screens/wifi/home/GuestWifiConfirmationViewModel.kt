/*
 * Handles the guest Wi-Fi confirmation. Services are injected from the app component when the view
 * model is constructed. confirm optionally persists the don't-show-again choice, requests
 * navigation back, and then republishes the network type with the requested enabled state to the
 * service that owns that network.
 */
package com.valmetro.mywifi.screens.wifi.home

import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.service.BffNetworkStatusService
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.boost.BoostStatusService
import com.valmetro.mywifi.service.wifi.WifiNetworkType
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import app.boost.AppPreferences

class GuestWifiConfirmationViewModel(private val guestEnabled: Boolean, private val networkType: WifiNetworkType) : WifiHomeBase<GuestWifiConfirmationViewState>() {

    override val viewStateSubject: BehaviorSubject<GuestWifiConfirmationViewState> = BehaviorSubject.createDefault(GuestWifiConfirmationViewState())

    @Inject
    lateinit var navigationService: NavigationService

    @Inject
    lateinit var userPreferencesService: AppPreferences

    @Inject
    lateinit var bffNetworkStatusService: BffNetworkStatusService

    @Inject
    lateinit var boostStatusService: BoostStatusService

    init {
        // Injection runs in init so the lateinit services are set before any method uses them.
        // Touching them earlier would throw.
        MyWifiApp.appComponent.inject(this)
    }

    fun goBack() {
        navigationService.goBack()
    }

    fun confirm(dontShowAgain: Boolean) {
        // An unchecked box leaves any earlier dismissal as it was, because the preference is never
        // set back to false here.
        if (dontShowAgain) {
            userPreferencesService.guestWifiWarningDismissed = true
        }
        goBack()

        // This is called after goBack has been requested, so subscribers get the pair while this
        // screen is being left.
        notifyNetworkSelected()
    }

    // Publishes the confirmed network type together with the requested enabled state
    fun notifyNetworkSelected() {
        // Only GUEST and BOOST_GUEST are routed, and any other type publishes nothing. For
        // example, (GUEST, true) goes to the network status subject and (BOOST_GUEST, false) goes
        // to the boost subject.
        when (networkType) {
            WifiNetworkType.GUEST -> bffNetworkStatusService.wifiNetworkSubject.onNext(Pair(WifiNetworkType.GUEST, guestEnabled))
            WifiNetworkType.BOOST_GUEST -> boostStatusService.networkTypeSubject.onNext(Pair(WifiNetworkType.BOOST_GUEST, guestEnabled))
            else -> {}
        }
    }

}
