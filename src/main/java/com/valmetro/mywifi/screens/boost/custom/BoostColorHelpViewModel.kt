/*
 * Holds the colour help screen's state in a BehaviorSubject seeded with a default
 * BoostColorHelpViewState, so each subscriber to viewStateSubject gets a value at once.
 */
package com.valmetro.mywifi.screens.boost.custom

import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.screens.boost.BaseBoostFlowViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject

class BoostColorHelpViewModel : BaseBoostFlowViewModel<BoostColorHelpViewState>(){

    private val stateSubject = BehaviorSubject.createDefault(BoostColorHelpViewState())

    init {
        MyWifiApp.appComponent.inject(this)
    }

    override val viewStateSubject: BehaviorSubject<BoostColorHelpViewState> get() = stateSubject

}
