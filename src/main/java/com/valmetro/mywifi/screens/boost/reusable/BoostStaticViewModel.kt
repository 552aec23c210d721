/*
 * View model for static boost steps. It only seeds its BehaviorSubject with a default state and
 * runs injection, adding nothing beyond that.
 */
package com.valmetro.mywifi.screens.boost.reusable

import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.screens.boost.BaseBoostFlowViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject

class BoostStaticViewModel: BaseBoostFlowViewModel<BoostStaticViewState>() {

    override val viewStateSubject: BehaviorSubject<BoostStaticViewState> = BehaviorSubject.createDefault(BoostStaticViewState())

    init {
        MyWifiApp.appComponent.inject(this)
    }
}
