/*
 * Loads the apps for the current location and drops the running app itself. The rest are grouped,
 * each group led by a synthetic header entry, and the result is published through a
 * BehaviorSubject that the controller renders. Any change in the combined region, language and
 * sync state triggers a reload. Open and share actions go to the share service and may record an
 * analytics action.
 */
package com.valmetro.mywifi.screens.telusapps

import app.account.BaseViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.model.contentful.ValmetroApp
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.LanguageChangeService
import com.valmetro.mywifi.service.platform.LinkProviderService
import com.valmetro.mywifi.service.platform.RegionChangeService
import com.valmetro.mywifi.service.platform.ShareService
import com.valmetro.mywifi.service.vault.VaultService
import com.valmetro.mywifi.utils.AnimationHelper
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function3
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.Logger

class ValmetroAppsViewModel: BaseViewModel<ValmetroAppsViewState>() {
    @Inject lateinit var analyticsService: AnalyticsService
    @Inject lateinit var vaultService: VaultService
    @Inject lateinit var shareService: ShareService
    @Inject lateinit var regionChangeService: RegionChangeService
    @Inject lateinit var languageChangeService: LanguageChangeService
    @Inject lateinit var linkProviderService: LinkProviderService


    /**
     * Starts with a default state so value is never null, which isHeaderAt relies on.
     */
    override val viewStateSubject: BehaviorSubject<ValmetroAppsViewState> = BehaviorSubject.createDefault(ValmetroAppsViewState())

    /**
     * Indices past the end return false: with 5 items, position 5 gives false instead of throwing.
     */
    fun isHeaderAt(position: Int): Boolean{
        return if (position > (viewStateSubject.value!!.apps.size - 1)) false else
            viewStateSubject.value!!.apps[position].isHeader
    }

    /**
     * Injection must come first because the subscription below reads the injected services.
     * combineLatest waits until all three sources have emitted, and distinctUntilChanged skips a
     * repeated triple.
     */
    init {
        MyWifiApp.appComponent.inject(this)
        analyticsService.trackPage(AnalyticsPage.VALMETRO_APPS)
        addDisposables(Observable.combineLatest(
                regionChangeService.regionSubject,
                languageChangeService.languageObservable,
                vaultService.syncingSubject,
                Function3 { t1, t2, t3 -> Triple(t1, t2, t3) })
                .distinctUntilChanged()
                .subscribe { loadValmetroAppsList() }
        )
    }

    /**
     * An exception is recorded and logged without changing state, and a null response also leaves
     * the state, including loading, as it was.
     */
    fun loadValmetroAppsList() = GlobalScope.launch {
        try {
            val filteredApps = mutableListOf<ValmetroApp>()
            val location = linkProviderService.location

            val response = vaultService.listValmetroAppsByLocation(location)

            response?.let {
                val filteredList =
                        response.filterNot { el -> AnimationHelper.isSameApp(el.androidAppIdentifier, MyWifiApp.appContext.packageName) }

                // groupBy keeps the order in which types first appear: for types A, B, A the list
                // is header A, both A apps, header B, B's app. Each header title comes from the
                // group's first item, with the featured title first, then the other title, then
                // empty.
                filteredList.groupBy { it.type }.forEach { (_, v) ->

                    if (!v.isNullOrEmpty() ) {

                        val valmetroApp = ValmetroApp()
                        valmetroApp.isHeader = true
                        valmetroApp.title = v[0].featuredAppsTitle ?: v[0].otherAppsTitle ?: ""

                        filteredApps.add(valmetroApp)

                        // Install status is refreshed on every load; a missing identifier is
                        // checked as an empty string.
                        v.forEach { valmetroAppEl ->
                            valmetroAppEl.isAppInstalled = AnimationHelper.isAppInstalled(valmetroAppEl.androidAppIdentifier ?: "", MyWifiApp.appContext)
                        }
                        filteredApps.addAll(v)
                    }
                }

                viewStateSubject.onNext { copy(apps = filteredApps, loading = false) }
            }

        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Logger.error(e.message, "Exception in getData")
        }
    }

    /**
     * Tracking is skipped when the analytic name is null or empty; the app is opened either way.
     */
    fun openApp(packageName: String, revAnalyticName: String?) {
        shareService.openApp(packageName)
        revAnalyticName?.let {
            if (it.isNotEmpty()) analyticsService.trackNamedAction(it, AnalyticsPage.VALMETRO_APPS)
        }
    }


    fun shareApp(packageName: String, revAnalyticName: String?) {
        shareService.shareApp(packageName)
        revAnalyticName?.let {
            if (it.isNotEmpty()) analyticsService.trackNamedAction(it, AnalyticsPage.VALMETRO_APPS)
        }
    }

}
