/*
 * Moves the boost flow forward when continueFlow is called, picking the service by link state:
 * boostFlowService.advanceStep if linkProviderService reports a link, otherwise
 * boostFlowServiceQC.goToNextStep. The state starts as an empty default
 * BoostConnectToNetworkViewState.
 */
package com.valmetro.mywifi.screens.boost.custom

import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.screens.boost.BaseBoostFlowViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject

class ConnectToNetworkViewModel : BaseBoostFlowViewModel<BoostConnectToNetworkViewState>() {
    override val viewStateSubject =
        BehaviorSubject.createDefault(BoostConnectToNetworkViewState())

    init {
        MyWifiApp.appComponent.inject(this)
    }

    fun continueFlow() {
        if (linkProviderService.isLinked()) {
            boostFlowService.advanceStep()
        }else {
            boostFlowServiceQC.goToNextStep()
        }
    }
}
