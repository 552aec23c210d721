/*
 * Presenter for the hub connect-to-network step that keeps a single default view state in a
 * BehaviorSubject and has its services injected when constructed.
 */
package com.valmetro.mywifi.screens.onboarding

import com.valmetro.mywifi.MyWifiApp
import io.reactivex.rxjava3.subjects.BehaviorSubject

class HubConnectToNetworkPresenter : OnBoardingFlowPresenter<HubConnectToNetworkViewState>() {
    private val stateSubject =
        BehaviorSubject.createDefault(HubConnectToNetworkViewState())

    override val viewStateSubject: BehaviorSubject<HubConnectToNetworkViewState>
        get() = stateSubject

    init {
        MyWifiApp.appComponent.inject(this)
    }
}
