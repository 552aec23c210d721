/*
 * Holds the boost video screen's view state in a BehaviorSubject seeded with a default state, so
 * any subscriber receives a value at once. The init block injects dependencies from the app
 * component as soon as an instance is constructed.
 */
package com.valmetro.mywifi.screens.boost.reusable

import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.screens.boost.BaseBoostFlowViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject

open class BoostVideoViewModel : BaseBoostFlowViewModel<BoostVideoViewState>() {
    private val subject = BehaviorSubject.createDefault(BoostVideoViewState())

    override val viewStateSubject: BehaviorSubject<BoostVideoViewState> get() {
        return subject
    }

    init {
        MyWifiApp.appComponent.inject(this)
    }

}
