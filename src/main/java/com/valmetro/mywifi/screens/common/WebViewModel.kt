/*
 * Fetches a hand-off token in the background when asked and publishes the outcome as view state,
 * starting from a default state. Subscribers to viewStateSubject receive either the token with the
 * redirect URL and headers, or an error flag with the redirect URL.
 */
package com.valmetro.mywifi.screens.common

import app.account.BaseViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.service.HandOffTokenService
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class WebViewModel(
        private val enableHandOff: Boolean = false,
        private val url: String = "",
        private val headers: Map<String, String> = emptyMap()
) : BaseViewModel<WebViewState2>() {

    @Inject
    lateinit var navigationService: NavigationService

    @Inject
    lateinit var handOffTokenService: HandOffTokenService

    private val stateSubject: BehaviorSubject<WebViewState2> =
            BehaviorSubject.createDefault(WebViewState2())

    override val viewStateSubject: BehaviorSubject<WebViewState2>
        get() = stateSubject

    /**
     * Injection must come before the token fetch, because getHandOffToken uses
     * handOffTokenService.
     */
    init {
        MyWifiApp.appComponent.inject(this)

        if (enableHandOff) {
            getHandOffToken(url, headers)
        }
    }

    /**
     * Runs on the IO dispatcher in GlobalScope, so the fetch is not cancelled together with this
     * view model.
     */
    private fun getHandOffToken(url: String, headers: Map<String, String>) = GlobalScope.launch(Dispatchers.IO) {
        try {
            handOffTokenService.getHandOffToken().let {
                val token = it.handOffToken

                // A null or blank token counts as failure, the same as a thrown exception.
                if (token.isNullOrBlank()) {
                    viewStateSubject.onNext {
                        copy(error = true, rdUrl = url)
                    }
                } else {
                    viewStateSubject.onNext {
                        copy(handOffToken = it.handOffToken ?: "", rdUrl = url, headers = headers)
                    }
                }
            }
        } catch (e: Exception) {
            // Each exception is recorded and turned into the error state rather than rethrown.
            FirebaseCrashlytics.getInstance().recordException(e)

            viewStateSubject.onNext {
                copy(error = true, rdUrl = url)
            }
        }
    }

    fun goBack() {
        navigationService.goBack()
    }
}
