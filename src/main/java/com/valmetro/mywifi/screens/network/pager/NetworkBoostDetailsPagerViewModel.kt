/*
 * Keeps the title state for a two-page boost details pager and reports page views to analytics.
 * refreshNetworkState starts a background job that reloads boost status, finds the installed node
 * whose mac matches, and writes its name into the BehaviorSubject state. A newer refresh or
 * onCleared cancels the job still running. trackPage maps pager positions to analytics pages.
 */
package com.valmetro.mywifi.screens.network.pager

import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.exceptions.NetworkException
import app.account.BaseViewModel
import com.valmetro.mywifi.service.boost.BoostStatusService
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.utils.ext.updateState
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class NetworkBoostDetailsPagerViewModel : BaseViewModel<BoostPagerViewState>() {
    @Inject
    lateinit var boostStatusService: BoostStatusService
    @Inject
    lateinit var analyticsService: AnalyticsService

    /**
     * Holds only the latest refresh so it can be cancelled, since a GlobalScope job is not tied to
     * this view model's lifetime.
     */
    private var refreshJob: Job? = null

    override val viewStateSubject: BehaviorSubject<BoostPagerViewState> = BehaviorSubject.createDefault(
        BoostPagerViewState()
    )

    init {
        MyWifiApp.appComponent.inject(this)
    }

    override fun onCleared() {
        refreshJob?.cancel()
        super.onCleared()
    }

    fun refreshNetworkState(mac: String) {
        refreshJob?.cancel()
        refreshJob = GlobalScope.launch(Dispatchers.IO) {
            try {
                val boost = boostStatusService.updateStatusData()

                // If the list is null or no node has this mac, the state is left unchanged; a node
                // with a null name sets an empty network name.
                boost.installedList?.nodes?.firstOrNull { node ->
                    node.mac == mac
                }?.let { node ->
                    viewStateSubject.updateState {
                        copy(networkName = node.name ?: "")
                    }
                }

            } catch (exception: NetworkException) {
                // Only NetworkException is caught here; other exceptions are not handled in this
                // block.
                Timber.e("NetworkBoostDetailsPagerViewModel: $exception")
            }
        }
    }

    fun trackPage(position: Int) {
        // Any position other than 0 or 1 maps to null, so nothing is tracked.
        val analyticsPage = when (position) {
            0 -> AnalyticsPage.NETWORK_DETAILS
            1 -> AnalyticsPage.BOOSTER_DEVICES
            else -> null
        }
        analyticsPage?.let { analyticsService.trackPage(it) }
    }
}
