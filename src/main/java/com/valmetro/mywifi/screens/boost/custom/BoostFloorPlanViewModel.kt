/*
 * Floor plan step view model that holds a default state and reports to analytics which floor plan
 * page is showing.
 */
package com.valmetro.mywifi.screens.boost.custom

import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.screens.boost.BaseBoostFlowViewModel
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.BoostAnalyticsPage
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject

class BoostFloorPlanViewModel : BaseBoostFlowViewModel<BoostFloorPlanViewState>() {

    @Inject
    lateinit var analyticsService: AnalyticsService

    private val stateSubject = BehaviorSubject.createDefault(BoostFloorPlanViewState())

    init {
        // Injection has to come first, because trackLocation uses the lateinit analyticsService.
        MyWifiApp.appComponent.inject(this)
    }

    override val viewStateSubject: BehaviorSubject<BoostFloorPlanViewState> get() = stateSubject

    /**
     * Position 0 tracks the good location page and 1 the poor one, the same order as
     * BoostFloorPlanPagerAdapter's layouts. Any other position tracks nothing.
     */
    fun trackLocation(position: Int) {
        when (position) {
            0 -> {
                analyticsService.trackBoostPage(BoostAnalyticsPage.SECOND_LOCATION_GOOD)
            }
            1 -> {
                analyticsService.trackBoostPage(BoostAnalyticsPage.SECOND_LOCATION_POOR)
            }
        }
    }
}
