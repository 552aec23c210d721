/*
 * Keeps the tip list as a state that is rebuilt from the content whenever the language changes or
 * the content syncs. The controller reads that state and sends link clicks back to onTipClicked.
 */
package com.valmetro.mywifi.screens.overview.tips

import app.account.BaseViewModel
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.LanguageChangeService
import com.valmetro.mywifi.service.platform.LinkProviderService
import com.valmetro.mywifi.service.vault.VaultService
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Lists the Valmetro tips that the content service holds, again whenever the language changes or
 * the content syncs.
 */
class ValmetroTipsViewModel : BaseViewModel<ValmetroTipsViewState>() {

    lateinit var analyticsService: AnalyticsService
    lateinit var languageChangeService: LanguageChangeService
    lateinit var linkProviderService: LinkProviderService
    lateinit var navigationService: NavigationService
    lateinit var vaultService: VaultService

    override val viewStateSubject: BehaviorSubject<ValmetroTipsViewState> =
        BehaviorSubject.createDefault(ValmetroTipsViewState())

    init {
        MyWifiApp.appComponent.inject(this)
        // Subscribes only after injection, because the lateinit services throw until they are set.
        // Either source rebuilds the whole list, and missing content gives an empty list.
        addDisposables(Observable.merge(languageChangeService.languageObservable, vaultService.syncingSubject).subscribe {
            viewStateSubject.onNext(ValmetroTipsViewState(vaultService.listMessagingContentByTag(TIPS_TAG).orEmpty()))
        })
        // While no tips are held, a sync is asked for, and the merged subscription above fills the
        // list when the sync subject emits.
        if (viewStateSubject.value!!.tips.isEmpty()) vaultService.requestSync()
    }

    /**
     * A tip's primary action opens its web link; the tip's tracking key is reported first.
     */
    fun onTipClicked(tip: com.valmetro.mywifi.model.contentful.MessagingContent) {
        // A tip with no tracking key is reported with an empty name.
        analyticsService.trackPageName(tip.primaryActionTrackingKey ?: "")
        // Tips with no web link only get reported, and nothing opens.
        if (!tip.primaryActionWebLink.isNullOrEmpty()) navigationService.openLink(tip.primaryActionWebLink)
    }

    companion object {
        const val TIPS_TAG = "VALMETRO_TIPS"
    }
}
