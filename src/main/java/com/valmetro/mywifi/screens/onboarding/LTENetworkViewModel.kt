/*
 * Tracks the current network type for the LTE onboarding screen. On request, it looks up an access
 * point by IP, caches it and then moves the flow on. Network type changes go into a view state
 * backed by a BehaviorSubject. The lookup runs on the IO dispatcher and turns a loading flag on
 * and off around the request.
 */
package com.valmetro.mywifi.screens.onboarding

import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.service.platform.NetworkConnectivityService
import com.valmetro.mywifi.service.rest.BffApiProvider
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LTENetworkViewModel : OnBoardingFlowPresenter<LTENetworkViewState>() {

    lateinit var networkConnectivityService: NetworkConnectivityService
    lateinit var bffApiProvider: BffApiProvider

    private val stateSubject: BehaviorSubject<LTENetworkViewState> =
        BehaviorSubject.createDefault(LTENetworkViewState())

    override val viewStateSubject: BehaviorSubject<LTENetworkViewState>
        get() = stateSubject

    init {
        MyWifiApp.appComponent.inject(this)
        // distinctUntilChanged keeps repeated equal network types from producing extra state
        // updates.
        addDisposables(networkConnectivityService.observeNetworkType().distinctUntilChanged().subscribe {
            viewStateSubject.onNext {
                copy(networkType = it)
            }
        })
    }

    fun getIpAddress() {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                viewStateSubject.onNext {
                    copy(loading = true)
                }
                val response = bffApiProvider.getAccessPointUsingIp()
                bffApiProvider.cacheAccessPoint(response)
                viewStateSubject.onNext {
                    copy(loading = false)
                }
            } catch (exception: Exception){
                // a failed lookup is ignored
            } finally {
                // Runs whether the lookup succeeds or throws, so the flow moves on in both cases,
                // and it does so from the IO thread.
                onPrimaryAction()
            }
        }
    }
}
