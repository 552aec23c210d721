/*
 * Builds the article screen's state from the vault. On creation it injects its services, records a
 * page view and subscribes to connectivity changes. observeArticles subscribes to the vault's
 * syncing stream, and each emission reloads the filtered article list into stateSubject. When the
 * device comes online with no articles, or while the refreshing flag is set, the view model shows
 * loading, clears the flag and asks the vault to sync. A failed load is recorded to Crashlytics
 * and pushes an ArticleErrorDialog event, which onRetry dismisses.
 */
package com.valmetro.mywifi.screens.wifi.article

import app.account.BaseViewModel
import app.account.DismissEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.LinkProviderService
import com.valmetro.mywifi.service.platform.NetworkConnectivityService
import com.valmetro.mywifi.service.platform.NetworkConnectivityState
import com.valmetro.mywifi.service.vault.VaultService
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject

class AboutWifiViewModel : BaseViewModel<AboutWifiViewState>() {
    // Data
    private val stateSubject = BehaviorSubject.createDefault(
        AboutWifiViewState()
    )
    override val viewStateSubject: BehaviorSubject<AboutWifiViewState>
        get() = stateSubject

    @Inject
    lateinit var navigationService: NavigationService

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var networkConnectivityService: NetworkConnectivityService

    @Inject
    lateinit var vaultService: VaultService

    @Inject
    lateinit var linkProviderService: LinkProviderService

    private var refreshing = false

    private var articlesSubscription: Disposable? = null

    init {
        // Injection must run before the service calls below, because reading an uninitialized
        // lateinit property throws.
        MyWifiApp.appComponent.inject(this)

        analyticsService.trackPage(AnalyticsPage.OPTIMIZE_WIFI_ARTICLES)

        // Listen for network changes
        addDisposables(networkConnectivityService.connectivityStateChanges().distinctUntilChanged().subscribe {
            // distinctUntilChanged passes only real transitions, so repeated ONLINE reports don't
            // start another sync.
            onNetworkStateChanged(it)
        })
    }

    private fun onNetworkStateChanged(state: NetworkConnectivityState) {
        if (state == NetworkConnectivityState.ONLINE) {
            // Uses the same video filter as loadWifiArticles. A null list from the vault counts as
            // empty.
            val isArticleEmpty = vaultService.listOptimizeWiFi()
                ?.filterNot {
                    linkProviderService.shouldHideVideo() && it.tag == "video_learn_about_wifi"
                }
                .isNullOrEmpty()

            // For example, going online with three articles and refreshing false does nothing.
            // Going online with refreshing true shows loading and requests a sync.
            if (isArticleEmpty || isRefreshing()) {
                stateSubject.onNext { copy(loading = true) }
                // Clears the flag so that a later transition to online syncs again only if the
                // list is empty or the flag has been set again.
                setRefreshing(false)
                vaultService.requestSync()
            }
        } else {
            // Going offline only hides the progress view; the current articles stay in the state.
            stateSubject.onNext { copy(loading = false) }
        }
    }

    /**
     * Load items from the vault.
     */
    private fun loadWifiArticles(syncing: Boolean) {
        try {
            // Removes the item tagged for the video whenever linkProviderService says videos
            // should be hidden.
            val list = vaultService.listOptimizeWiFi()
                ?.filterNot {
                    linkProviderService.shouldHideVideo() && it.tag == "video_learn_about_wifi"
                }

            // A null list from the vault makes list!! throw, and the catch below handles that.
            stateSubject.onNext {
                copy(
                    optimizeWifiItems = list!!,
                    loading = false
                )
            }

        } catch (ex: java.lang.Exception) {
            // The exception is recorded, then loading is turned off so the progress view doesn't
            // stay visible.
            FirebaseCrashlytics.getInstance().recordException(ex)

            stateSubject.onNext {
                copy(loading = false)
            }

            // The controller's onDialogShown receives this event and shows the error dialog.
            dialogs.onNext(
                ArticleErrorDialog(ArticleErrorDialog.ArticleErrorType.NETWORK)
            )
        }
    }

    fun setRefreshing(refreshing: Boolean) {
        this.refreshing = refreshing
    }

    /**
     * Receives the adapter's image-load status through the controller, and onNetworkStateChanged
     * reads the result when the device comes online.
     */
    fun setRefreshingState(refreshing: Boolean) {
        this.refreshing = refreshing
    }

    fun onRetry() {
        // Emits DismissEvent on the dialogs stream.
        dialogs.onNext(DismissEvent)
    }

    fun observeArticles() {
        // Each re-created view calls this again, so the previous view's subscription is released first.
        articlesSubscription?.dispose()
        // The subscription is stored so that the next call can dispose it, and it is also added to
        // the base class's disposables.
        addDisposables(vaultService.syncingSubject.subscribe {
            // Load items from the vault.
            loadWifiArticles(it)
        }.also { articlesSubscription = it })
    }

    fun isRefreshing() = refreshing

    fun onArticleClick(tag: String, actionTracking: String, title: String) {
        // An empty tracking name skips the analytics event but still navigates.
        if (actionTracking.isNotEmpty()) {
            analyticsService.trackNamedAction(actionTracking, AnalyticsPage.OPTIMIZE_WIFI_ARTICLES)
        }

        // The video tag opens a fixed video, and any other tag opens the article detail screen
        // with its tag and title.
        if (tag == "video_learn_about_wifi") {
            navigationService.showYouTubeVideo("sC-eitsZopE")
        } else {
            navigationService.showWifiArticleDetail(
                tag,
                title
            )
        }
    }
}
