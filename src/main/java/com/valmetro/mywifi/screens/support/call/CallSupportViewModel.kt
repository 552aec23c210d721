/*
 * Holds the call-support screen state in a BehaviorSubject and fills it from the vault. When
 * created, it injects its services, records the page view and watches connectivity. While the
 * device is online and the vault has no list for the support link, it sets loading and requests a
 * sync. loadCallSupport listens to the vault's syncing stream and, on each emission, re-reads the
 * list and publishes it with loading cleared. A failure is reported to Crashlytics and sent as an
 * error dialog event.
 */
package com.valmetro.mywifi.screens.support.call

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valmetro.mywifi.MyWifiApp
import app.account.BaseViewModel
import com.valmetro.mywifi.screens.NavigationEvent
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.platform.AnalyticsAction
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.LinkProviderService
import com.valmetro.mywifi.service.platform.NetworkConnectivityService
import com.valmetro.mywifi.service.platform.NetworkConnectivityState
import com.valmetro.mywifi.service.vault.VaultService
import com.valmetro.mywifi.utils.ext.updateState
import io.reactivex.rxjava3.disposables.SerialDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject

class CallSupportViewModel : BaseViewModel<CallSupportViewState>() {

    @Inject
    lateinit var eventBus: NavigationService

    @Inject
    lateinit var vaultService: VaultService

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var networkConnectivityService: NetworkConnectivityService

    @Inject
    lateinit var linkProviderService: LinkProviderService

    /**
     * SerialDisposable disposes the previous subscription when set again, so repeated
     * loadCallSupport calls keep only one listener.
     */
    private val syncSubscription = SerialDisposable()

    /**
     * A BehaviorSubject replays the latest state to each new subscriber, starting from the default
     * state.
     */
    private val state = BehaviorSubject.createDefault(
        CallSupportViewState()
    )

    override val viewStateSubject: BehaviorSubject<CallSupportViewState> get() {
        return state
    }

    init {
        // This must run first: reading any lateinit field before injection throws
        // UninitializedPropertyAccessException.
        MyWifiApp.appComponent.inject(this)
        analyticsService.trackPage(AnalyticsPage.CALL_US)
        addDisposables(syncSubscription)
        addDisposables(
            networkConnectivityService.observeState().subscribe { status ->
                if (status == NetworkConnectivityState.ONLINE) {
                    // A null or empty list both count as missing and start a sync; a non-empty
                    // list leaves the state unchanged.
                    vaultService.listCallSupport(linkProviderService.getSupportLink()).let {
                        if (it.isNullOrEmpty()) {
                            state.updateState { copy(loading = true) }
                            vaultService.requestSync()
                        }
                    }
                }

            }
        )
    }

    fun navigateBack() {
        dialogs.onNext(NavigationEvent)
    }

    fun loadCallSupport() {
        // The emitted value is ignored, and each emission only triggers a fresh read of the list.
        syncSubscription.set(vaultService.syncingSubject.subscribe { _ ->
            try {
                // A null list fails at !! with a NullPointerException, which the catch below turns
                // into an error dialog.
                vaultService.listCallSupport(linkProviderService.getSupportLink()).let { list ->
                    state.updateState { copy(loading = false, callCenterList = list!!) }
                }
            } catch (exception: Exception) {
                FirebaseCrashlytics.getInstance().recordException(exception)
                state.updateState { copy(loading = false) }
                // The controller maps this event to an alert whose dismissal calls navigateBack.
                dialogs.onNext(CallSupportErrorDialog(CallSupportErrorDialog.CallSupportErrorType.ERROR))
            }
        })
    }

    fun logCallSupportClick() {
        analyticsService.trackAction(AnalyticsAction.CALL_SUPPORT_CLICK_EVENT, AnalyticsPage.CALL_US)
    }
}
