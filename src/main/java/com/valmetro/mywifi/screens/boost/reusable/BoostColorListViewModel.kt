/*
 * Routes a chosen boost light colour. When linkProviderService reports a link, the colour is
 * applied through boostFlowService; otherwise boostFlowServiceQC shows help for it. Both calls
 * carry the boost index given at construction.
 */
package com.valmetro.mywifi.screens.boost.reusable

import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.screens.boost.BaseBoostFlowViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject

class BoostColorListViewModel(private val boostIndex: Int): BaseBoostFlowViewModel<BoostColorListViewState>() {

    override val viewStateSubject: BehaviorSubject<BoostColorListViewState> = BehaviorSubject.createDefault(BoostColorListViewState())

    init {
        MyWifiApp.appComponent.inject(this)
    }

    fun selectColor(color: BoostLightColor) {
        if(linkProviderService.isLinked()) {
            boostFlowService.selectLightColor(color, boostIndex)
        }
        else
        {
            boostFlowServiceQC.showColorHelp(color, boostIndex)
        }
    }
}
