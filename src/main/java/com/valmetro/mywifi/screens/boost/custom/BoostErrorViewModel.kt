/*
 * Boost error screen view model that turns its button actions into flow calls or dialog events.
 */
package com.valmetro.mywifi.screens.boost.custom

import app.account.DismissEvent
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.screens.boost.BaseBoostFlowViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject

class BoostErrorViewModel : BaseBoostFlowViewModel<BoostErrorViewState>() {

    private val stateSubject = BehaviorSubject.createDefault(BoostErrorViewState())

    init {
        MyWifiApp.appComponent.inject(this)
    }

    override val viewStateSubject: BehaviorSubject<BoostErrorViewState> get() = stateSubject

    /**
     * Stopping pushes a BoostCustomBaseScreen event onto dialogs and does not call super.stop.
     */
    override fun stop() {
        dialogs.onNext(BoostCustomBaseScreen())
    }

    fun onRetryClick() {
        boostFlowService.handleStepTap()
    }

    /**
     * Closing emits DismissEvent on the same dialogs stream.
     */
    fun onCloseClick() {
        dialogs.onNext(DismissEvent)
    }
}
