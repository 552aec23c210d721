/*
 * Turns one symptom group into a list of screen items and handles feedback and item taps.
 * Dependencies are injected in init, before the page is tracked and before the language stream is
 * subscribed. Each new language value rebuilds the list on an IO thread and publishes it through
 * viewStateSubject. Tracking calls need the symptom's page tracking key, and the no feedback also
 * opens an external feedback link built from the device name and symptom title.
 */
package com.valmetro.mywifi.screens.devices.details.symptoms

import app.account.BaseViewModel
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.screens.devices.details.troubleshootdevice.SymptomGroup
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.platform.AnalyticsAction
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.DeviceInformationService
import com.valmetro.mywifi.service.platform.LanguageChangeService
import com.valmetro.mywifi.service.platform.LinkProviderService
import com.valmetro.mywifi.service.vault.VaultService
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SymptomDetailViewModel(
    val deviceName: String,
    val symptom: SymptomGroup
) : BaseViewModel<SymptomDetailViewState>() {

    @Inject
    lateinit var vaultService: VaultService

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var navigationService: NavigationService

    @Inject
    lateinit var linkProviderService: LinkProviderService

    @Inject
    lateinit var deviceInformationService: DeviceInformationService

    @Inject
    lateinit var languageChangeService: LanguageChangeService

    override val viewStateSubject = BehaviorSubject.createDefault(SymptomDetailViewState())

    init {
        // The injection must run first, since the lines below use analyticsService and
        // languageChangeService.
        MyWifiApp.appComponent.inject(this)
        symptom.symptom?.pageTrackingKey?.let { pageName ->
            analyticsService.trackPageName(pageName)
        }
        // distinctUntilChanged skips repeated equal values, so the list is rebuilt only when the
        // language value really changes.
        languageChangeService.languageObservable
            .distinctUntilChanged()
            .subscribe { getData() }
    }

    /**
     * The list is built in GlobalScope, so it is not cancelled with this view model.
     */
    private fun getData(): Job = GlobalScope.launch(Dispatchers.IO) {
        val list = ArrayList<SymptomItem>()

        val description = symptom.symptom?.title ?: ""
        val title = symptom.symptom?.subTitle ?: ""

        // The list always opens with one text item, passed title and then subTitle, each empty
        // when missing.
        list.add(TextSymptomItem(description, title))
        symptom.recommendations.forEachIndexed { i, item ->
            val t = item.title
            // Recommendations are numbered from 1, so the third one with title "Reboot" becomes
            // "3. Reboot".
            list.add(RecommendationSymptomItem("${i + 1}. $t", item))
        }

        // Only items is replaced in the current state, and the other state fields stay as they
        // are.
        viewStateSubject.onNext {
            copy(items = list)
        }
    }

    fun submitFeedback(positive: Boolean) {

        // When the symptom or its title is missing, toString() gives the text "null" rather than
        // an empty value.
        val map = mapOf<String, String>(
            "aa.device.symptom.title" to symptom.symptom?.title.toString(),
            "aa.device.name" to deviceName
        )

        // Without a page tracking key nothing happens here at all. The no answer then opens no
        // feedback link either.
        symptom.symptom?.pageTrackingKey?.let { pageName ->
            if (positive) {
                analyticsService.trackActionWithData(AnalyticsAction.SYMPTOM_FEEDBACK_YES_CLICK_EVENT, pageName, map)
            } else {
                analyticsService.trackActionWithData(AnalyticsAction.SYMPTOM_FEEDBACK_NO_CLICK_EVENT, pageName, map)

                // This second map shadows the analytics map and only feeds the device query for
                // the feedback link.
                val map = mapOf(
                    Pair("recoDeviceType", deviceName),
                    Pair("lastPage", symptom.symptom?.title.toString())
                )

                val link = linkProviderService.getFeedbackLink()
                val url: String = deviceInformationService.buildDeviceQuery(map)

                navigationService.showExternalLink(link, url)
            }
        }

    }

    fun onItemClick(item: SymptomItem) {
        if (item is RecommendationSymptomItem) {

            val map = mapOf<String, String>(
                "aa.device.symptom.title" to symptom.symptom?.title.toString(),
                "aa.device.name" to deviceName
            )

            val actionTracking = item.recommendation.actionTracking
            val pageTrackingKey = symptom.symptom?.pageTrackingKey

            // The tap is tracked only when both keys are non-empty, but the recommendation detail
            // still opens either way.
            if (!actionTracking.isNullOrEmpty() && !pageTrackingKey.isNullOrEmpty()) {
                analyticsService.trackNamedActionWithMap(
                    actionTracking,
                    pageTrackingKey,
                    map
                )
            }

            // Only recommendation items react to taps. A text item falls through without any
            // effect.
            navigationService.showRecommendationDetail(deviceName, item.recommendation)
        }
    }
}
