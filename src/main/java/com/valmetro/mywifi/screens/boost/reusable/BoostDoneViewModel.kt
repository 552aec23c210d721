/*
 * Holds the completion screen's default state and starts BoostSyncFlowService's data sync as soon
 * as it is constructed. Injection must run first in init, because the lateinit service is read
 * right after it.
 */
package com.valmetro.mywifi.screens.boost.reusable

import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.screens.boost.BaseBoostFlowViewModel
import com.valmetro.mywifi.service.boost.BoostSyncFlowService
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject

class BoostDoneViewModel: BaseBoostFlowViewModel<BoostDoneViewState>() {

    @Inject
    lateinit var boostSyncFlowService: BoostSyncFlowService

    override val viewStateSubject: BehaviorSubject<BoostDoneViewState> = BehaviorSubject.createDefault(BoostDoneViewState())

    init {
        MyWifiApp.appComponent.inject(this)
        boostSyncFlowService.startDataSync()
    }
}
