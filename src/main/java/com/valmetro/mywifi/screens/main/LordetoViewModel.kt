/*
 * Tracks the outcome of starting lordetoService and exposes it as LordetoViewState. Construction
 * injects dependencies, then registers the view model itself as the service's Boolean callback.
 * State starts as loading until onSuccess or onFailure pushes a copy through the subject.
 */
package com.valmetro.mywifi.screens.main

import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.service.LordetoService
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.subjects.BehaviorSubject
import upnp.Callback
import javax.inject.Inject
import app.account.BaseViewModel

class LordetoViewModel : BaseViewModel<LordetoViewState>(),
    Callback<Boolean> {

    @Inject
    lateinit var lordetoService: LordetoService

    /**
     * A BehaviorSubject holds the latest state, so each new subscriber receives it at once.
     */
    private val stateSubject = BehaviorSubject.createDefault(LordetoViewState())

    init {
        // Injection must run before subscribe(), since lordetoService is lateinit and reading it
        // uninitialized throws.
        MyWifiApp.appComponent.inject(this)
        subscribe()
    }

    override val viewStateSubject: BehaviorSubject<LordetoViewState> get() {
        return stateSubject
    }

    private fun subscribe() {
        lordetoService.initialize(this)
    }

    override fun onFailure(e: Exception) {
        viewStateSubject.onNext {
            copy(
                loading = false,
                error = true
            )
        }
    }

    /**
     * The Boolean value is not read, so any success clears both loading and error.
     */
    override fun onSuccess(value: Boolean) {
        viewStateSubject.onNext {
            copy(
                loading = false,
                error = false
            )
        }
    }
}
