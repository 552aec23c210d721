/*
 * This is the first onboarding screen. Once built, it records a page view, marks the onboarding
 * flow as started and clears its step history. The two click handlers each record an analytics
 * action and then move the flow on: self install through the primary action, in-person install
 * through the secondary one.
 */
package com.valmetro.mywifi.screens.onboarding

import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.service.platform.AnalyticsAction
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject

class GetStartedViewModel : OnBoardingFlowPresenter<GetStartedViewState>() {

    @Inject
    lateinit var analyticsService: AnalyticsService

    private val stateSubject =
        BehaviorSubject.createDefault(
            GetStartedViewState()
        )
    override val viewStateSubject: BehaviorSubject<GetStartedViewState>
        get() = stateSubject

    init {
        MyWifiApp.appComponent.inject(this@GetStartedViewModel)
        // The page view is recorded once per view model, when it is built, not each time the
        // screen is shown.
        analyticsService.trackPage(AnalyticsPage.ONBOARDING_GETTING_STARTED)
        // Marks onboarding as started before the step history is reset, so observers of the subject see
        // the flag set.
        hubOnBoardingFlowService.stateSubject.onNext { true }
        hubOnBoardingFlowService.resetHistory()
    }


    /**
     * Records the analytics action before moving on, so the event is logged under the
     * getting-started page.
     */
    fun onInPersonInstallClick() {
        analyticsService.trackAction(AnalyticsAction.ONBOARDING_IN_PERSON_INSTALL_CLICK, AnalyticsPage.ONBOARDING_GETTING_STARTED)
        onSecondaryAction()
    }


    /**
     * Self install is mapped to the primary action, so the flow continues down the presenter's
     * main path.
     */
    fun onSelfInstallClick() {
        analyticsService.trackAction(AnalyticsAction.ONBOARDING_SELF_INSTALL_CLICK, AnalyticsPage.ONBOARDING_GETTING_STARTED)
        onPrimaryAction()
    }
}
