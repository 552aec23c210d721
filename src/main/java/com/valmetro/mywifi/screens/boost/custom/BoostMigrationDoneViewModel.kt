/*
 * Shows the network SSID read once from BoostPreferences when the view model is built, and maps
 * the two buttons to the base flow's start and stop.
 */
package com.valmetro.mywifi.screens.boost.custom

import app.boost.BoostPreferences
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.screens.boost.BaseBoostFlowViewModel
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject

/**
 * Migration done: shows the network the boosters moved to; the primary button moves the flow
 * on and the secondary one runs the flow's secondary action.
 */
class BoostMigrationDoneViewModel : BaseBoostFlowViewModel<BoostMigrationDoneViewState>() {

    @Inject
    lateinit var boostPreferencesService: BoostPreferences

    override val viewStateSubject: BehaviorSubject<BoostMigrationDoneViewState> =
        BehaviorSubject.createDefault(BoostMigrationDoneViewState())

    init {
        MyWifiApp.appComponent.inject(this)
        // A missing SSID shows as an empty string, and later preference changes do not reach the
        // screen.
        viewStateSubject.onNext { copy(ssid = boostPreferencesService.networkSSID ?: "") }
    }

    fun onPrimaryClicked() = start()

    fun onSecondaryClicked() = stop()
}
