/*
 * Supplies the YouTube screen's state. On creation it injects services, logs a page view and
 * subscribes to network changes; each change emits a new state with isInternetAvailable set and
 * lastState carried over. updatePlayerState writes lastState into the current state in place, with
 * no emission, so the controller sees it on the next connectivity change. Errors and dismissals
 * leave through dialogs.
 */
package com.valmetro.mywifi.screens.youtube

import app.account.BaseViewModel
import app.account.DismissEvent
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.NetworkConnectivityService
import com.valmetro.mywifi.service.platform.NetworkConnectivityState
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject

class YouTubeViewModel : BaseViewModel<YoutubeViewState>() {

    @Inject
    lateinit var connectivityService: NetworkConnectivityService
    @Inject
    lateinit var analyticsService: AnalyticsService
    override val viewStateSubject: BehaviorSubject<YoutubeViewState> = BehaviorSubject.createDefault(YoutubeViewState())

    init {
        // Must run before the next two lines, which use the injected lateinit services.
        MyWifiApp.appComponent.inject(this)
        analyticsService.trackPage(AnalyticsPage.YOUTUBE_VIDEOS)
        addDisposables(connectivityService.networkState.subscribe(::onNetworkChanged))
    }

    fun retry() {
        dialogs.onNext(DismissEvent)
    }

    private fun onNetworkChanged(state: NetworkConnectivityState) {
        viewStateSubject.onNext {
            copy(
                isInternetAvailable = state == NetworkConnectivityState.ONLINE,
                lastState = viewStateSubject.value!!.lastState
            )
        }
    }

    fun updatePlayerState(lastState: PlayerState) {
        // Changes the object already held by the subject instead of emitting, so no render is
        // triggered.
        viewStateSubject.value!!.lastState = lastState
    }

    fun reportError() {
        dialogs.onNext(YouTubeErrorEvent())
    }

}
