/*
 * Holds the wifi article screen state in a BehaviorSubject and decides when to ask VaultService
 * for fresh articles. On creation it injects its services, records a page view and watches
 * connectivity: going online triggers a refresh when the cached list is missing or empty, or when
 * needsRefresh was set by a failed image. loadArticles listens for refresh completions, reads the
 * cache, filters it and publishes the articles, turning any exception into a crash report plus an
 * ArticleErrorDialog event. Both paths clear isRefreshing, and article taps go either to a video
 * or to an article page.
 */
package com.valmetro.mywifi.screens.wifi.article

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valmetro.mywifi.MyWifiApp
import app.account.BaseViewModel
import com.valmetro.mywifi.screens.GoBack
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.LinkProviderService
import com.valmetro.mywifi.service.platform.NetworkConnectivityService
import com.valmetro.mywifi.service.platform.NetworkConnectivityState
import com.valmetro.mywifi.service.vault.VaultService
import com.valmetro.mywifi.utils.ext.updateState
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class WifiArticleViewModel : BaseViewModel<WifiArticleViewState>() {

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

    /**
     * Starts with a default state so any subscriber receives a value at once, before connectivity
     * or a refresh produces one.
     */
    private val viewStates: BehaviorSubject<WifiArticleViewState> =
        BehaviorSubject.createDefault(WifiArticleViewState())

    override fun getViewState(): BehaviorSubject<WifiArticleViewState> = viewStates

    /**
     * Set from the adapter when an image fails to load and cleared just before a refresh is
     * started.
     */
    var needsRefresh = false

    private var refreshDisposable: Disposable? = null


    init {
        // Injection has to come before trackPage and observeConnectivity, which read the lateinit
        // services.
        MyWifiApp.appComponent.inject(this)

        fun observeConnectivity() =
            addDisposable(networkConnectivityService.observeState().r().G({
                if (it == NetworkConnectivityState.ONLINE) {
                    // When shouldHideVideo is true the article tagged video_learn_about_wifi is
                    // dropped, so five cached articles including that one become four.
                    val cachedArticles = vaultService.cachedArticles()
                        ?.filter { article -> !(linkProviderService.shouldHideVideo() && article.tag == "video_learn_about_wifi") }
                    // A null or empty cache, or a pending image failure, starts a refresh; three
                    // cached articles with needsRefresh false start none.
                    if (cachedArticles.isNullOrEmpty() || needsRefresh) {
                        getViewState().updateState { this.copy(isRefreshing = true) }
                        // Clearing the flag first means a later ONLINE state refreshes again only
                        // if another image fails in between.
                        setRefreshPending(false)
                        vaultService.refresh()
                    }
                } else {
                    // Any state other than ONLINE stops the progress indicator without touching
                    // the articles.
                    getViewState().updateState { this.copy(isRefreshing = false) }
                }
            }))

        analyticsService.trackPage(AnalyticsPage.OPTIMIZE_WIFI_ARTICLES)
        observeConnectivity()
    }

    fun goBack() {
        events().send(GoBack)
    }

    fun setRefreshPending(isPending: Boolean) {
        needsRefresh = isPending
    }

    fun loadArticles() {
        // A previous refresh subscription is replaced by this one.
        addDisposable(vaultService.observeRefresh().G({
            try {
                val articles = vaultService.cachedArticles()
                    ?.filter { article -> !(linkProviderService.shouldHideVideo() && article.tag == "video_learn_about_wifi") }
                // A null cache makes the non-null assertion throw, which lands in the catch and
                // ends in the error dialog rather than an empty list.
                getViewState().updateState { this.copy(articles = articles!!, isRefreshing = false) }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                getViewState().updateState { this.copy(isRefreshing = false) }
                events().send(ArticleErrorDialog(ArticleErrorDialog.ArticleErrorType.NETWORK))
            }
        }).also { refreshDisposable?.dispose(); refreshDisposable = it })
    }

    fun onArticleClicked(tag: String, actionTracking: String, title: String) {

        // An empty tracking string skips analytics; navigation still happens.
        if (actionTracking.isNotEmpty()) {
            analyticsService.trackAction(
                action = actionTracking,
                page = AnalyticsPage.OPTIMIZE_WIFI_ARTICLES
            )
        }

        // Only the video_learn_about_wifi tag opens the fixed video; every other tag is used as
        // the article slug.
        if (tag == "video_learn_about_wifi") {
            navigationService.openVideo("sC-eitsZopE")
        } else {
            navigationService.openArticle(slug = tag, title = title)
        }
    }
}
