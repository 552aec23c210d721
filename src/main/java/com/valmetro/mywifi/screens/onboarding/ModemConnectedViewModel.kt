/*
 * Supplies a constant default view state for the modem-connected screen, which the subject replays
 * to each new subscriber; init only runs injection.
 */
package com.valmetro.mywifi.screens.onboarding

import com.valmetro.mywifi.MyWifiApp
import io.reactivex.rxjava3.subjects.BehaviorSubject

class ModemConnectedViewModel : OnBoardingFlowPresenter<ModemConnectedViewState>() {

    private val stateSubject =
        BehaviorSubject.createDefault(ModemConnectedViewState())

    override val viewStateSubject: BehaviorSubject<ModemConnectedViewState>
        get() = stateSubject

    init {
        MyWifiApp.appComponent.inject(this)
    }
}
