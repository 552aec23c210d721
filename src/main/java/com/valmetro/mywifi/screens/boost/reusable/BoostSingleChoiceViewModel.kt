/*
 * Keeps the booster pack choice in a BehaviorSubject seeded with the default state, and hands the
 * current choice to boostFlowService when start2 runs.
 */
package com.valmetro.mywifi.screens.boost.reusable

import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.screens.boost.BaseBoostFlowViewModel
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.subjects.BehaviorSubject

class BoostSingleChoiceViewModel: BaseBoostFlowViewModel<BoostSingleChoiceViewState>() {

    override val viewStateSubject: BehaviorSubject<BoostSingleChoiceViewState> = BehaviorSubject.createDefault(BoostSingleChoiceViewState())

    init {
        MyWifiApp.appComponent.inject(this)
    }

    override fun start2() {
        // Reads the subject's latest value, so if nothing was tapped start2 advances with
        // STARTER_PACK.
        boostFlowService.advanceStep(viewStateSubject.value.selectedPack)
    }

    fun selectBoosterPack(pack: BoosterPack) {
        viewStateSubject.onNext {
            // The lambda copies the receiving state with only selectedPack replaced.
            copy(selectedPack =  pack)
        }
    }
}
