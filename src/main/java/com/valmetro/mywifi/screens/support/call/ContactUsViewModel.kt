/*
 * Holds the contact-us state in a BehaviorSubject that starts from a default ContactUsViewState.
 * On creation it injects its services, records a page view and watches connectivity. When the
 * device is online and the vault has no entries for the current link tag, it sets loading and
 * requests a sync. After observeCallSupportRequests, each emission of the vault's syncing subject
 * reloads the list and clears loading. A failure is recorded to Crashlytics and emits an error
 * event, which dismissError answers with DismissEvent.
 */
package com.valmetro.mywifi.screens.support.call

import app.account.BaseViewModel
import app.account.DismissEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.platform.AnalyticsAction
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.LinkProviderService
import com.valmetro.mywifi.service.platform.NetworkConnectivityService
import com.valmetro.mywifi.service.platform.NetworkConnectivityState
import com.valmetro.mywifi.service.vault.VaultService
import com.valmetro.mywifi.utils.ext.updateState
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject

class ContactUsViewModel : BaseViewModel<ContactUsViewState>() {
    /**
     * The subject replays the latest state to each new subscriber, so a reattached view renders
     * immediately.
     */
    private val stateSubject = BehaviorSubject.createDefault(ContactUsViewState())

    @Inject
    lateinit var navigationService: NavigationService

    @Inject
    lateinit var vaultService: VaultService

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var networkConnectivityService: NetworkConnectivityService

    @Inject
    lateinit var linkProviderService: LinkProviderService

    private var callSupportSubscription: Disposable? = null

    init {
        // Injection must come before the uses below; otherwise the lateinit fields throw
        // UninitializedPropertyAccessException.
        MyWifiApp.appComponent.inject(this)
        analyticsService.trackPage(AnalyticsPage.CALL_US)
        addDisposables(networkConnectivityService.observeConnectivity()
            .subscribe(::onConnectivityChanged)
        )
    }

    private fun onConnectivityChanged(networkState: NetworkConnectivityState) {
        // Offline states are ignored, and a non-empty cached list triggers no sync.
        if (networkState == NetworkConnectivityState.ONLINE) {
            val list =
                vaultService.listCallSupport(linkProviderService.currentLinkTag())
            // Nothing cached yet: show loading and ask the vault to sync
            if (list.isNullOrEmpty()) {
                stateSubject.updateState {
                    copy(loading = true)
                }
                vaultService.requestSync()
            }
        }
    }

    private fun loadCallSupport(syncing: Boolean?) {
        try {
            val list =
                vaultService.listCallSupport(linkProviderService.currentLinkTag())
            stateSubject.updateState {
                // A null list throws at !!, and the catch below turns it into loading = false plus
                // an error event; an empty list is accepted and shows the placeholder.
                copy(callSupportItems = list!!, loading = false)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            stateSubject.updateState {
                copy(loading = false)
            }
            dialogs.onNext(
                CallSupportErrorDialog(
                    CallSupportErrorDialog.CallSupportErrorType.ERROR
                )
            )
        }
    }

    override val viewStateSubject: BehaviorSubject<ContactUsViewState> get() {
        return stateSubject
    }

    fun dismissError() {
        dialogs.onNext(DismissEvent)
    }

    fun observeCallSupportRequests() {
        // Each call replaces the previous subscription, which is also released with the view model.
        callSupportSubscription?.dispose()
        val subscription = vaultService.syncingSubject.subscribe(::loadCallSupport)
        callSupportSubscription = subscription
        addDisposables(subscription)
    }

    fun trackCallSupportClick() {
        // Pairs the action with the CALL_US page, the same page tracked in init.
        analyticsService.trackAction(
            AnalyticsAction.CALL_SUPPORT_CLICK_EVENT,
            AnalyticsPage.CALL_US
        )
    }
}
