/*
 * Presenter for the camera-denied screen that exposes a fixed default view state and gets its flow
 * and navigation services injected on construction.
 */
package com.valmetro.mywifi.screens.onboarding

import com.valmetro.mywifi.MyWifiApp
import io.reactivex.rxjava3.subjects.BehaviorSubject

class CameraDeniedPresenter : OnBoardingFlowPresenter<CameraDeniedViewState>() {

    private val stateSubject =
        BehaviorSubject.createDefault(CameraDeniedViewState())

    override val viewStateSubject: BehaviorSubject<CameraDeniedViewState>
        get() = stateSubject

    init {
        MyWifiApp.appComponent.inject(this)
    }
}
