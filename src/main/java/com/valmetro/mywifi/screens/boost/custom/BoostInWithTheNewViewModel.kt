/*
 * Builds the view state for this boost step from a default state. At construction it fills SSID
 * once from the injected boost preferences.
 */
package com.valmetro.mywifi.screens.boost.custom

import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.screens.boost.BaseBoostFlowViewModel
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import app.boost.BoostPreferences

class BoostInWithTheNewViewModel : BaseBoostFlowViewModel<BoostInWithTheNewViewState>() {

    override val viewStateSubject: BehaviorSubject<BoostInWithTheNewViewState> =
        BehaviorSubject.createDefault(BoostInWithTheNewViewState())

    @Inject
    lateinit var boostPreferencesService: BoostPreferences

    init {
        // Injection must run before the SSID read below, or reading the lateinit property throws
        // UninitializedPropertyAccessException.
        MyWifiApp.appComponent.inject(this)
        viewStateSubject.onNext {
            copy(SSID = boostPreferencesService.networkSSID)
        }
    }
}
