/*
 * Keeps the screen state for one recommendation in a BehaviorSubject that starts from a default
 * state. Each change replaces the state with a copy when the controller reports a page change, a
 * navigation click or a feedback tap. The content is loaded each time the language observable
 * emits a distinct value, not just once. Page selection records which step indices have been seen,
 * so a step's page tracking fires only on its first visit. Feedback sends analytics, and a "no"
 * answer also opens a feedback page.
 */
package com.valmetro.mywifi.screens.devices.details.recommendation

import app.account.BaseViewModel
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.model.contentful.BasicTemplate
import com.valmetro.mywifi.model.contentful.RecommendationsContent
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

class RecommendationDetailViewModel(val deviceName: String, val recommendation: RecommendationsContent)
: BaseViewModel<RecommendationDetailViewState>() {

    private val viewState = BehaviorSubject.createDefault(RecommendationDetailViewState())

    init {
        // Must run first, because analyticsService and languageChangeService are used in the next
        // statements.
        MyWifiApp.appComponent.inject(this)
        recommendation.pageTracking?.let {
            analyticsService.trackPageName(it)
        }
        // Emitting the same language twice in a row does not reload the content.
        languageChangeService.languageObservable
            .distinctUntilChanged()
            .subscribe { getData() }
    }

    /**
     * Runs on the main dispatcher. A null title or description becomes an empty string, so render
     * hides that view. totalSteps counts the unsorted list, which has the same size as the sorted
     * one.
     */
    private fun getData(): Job = GlobalScope.launch(Dispatchers.Main) {
        viewState.onNext {
            copy(
                title = recommendation.title ?: "",
                description = recommendation.description ?: "",
                resolutionSteps = recommendation.resolutionSteps?.sortedBy { it.id },
                symptom = recommendation.symptom,
                totalSteps = recommendation.resolutionSteps?.size ?: 0
            )
        }
    }

    override val viewStateSubject get() = viewState

    fun onTemplateBound(item: BasicTemplate) {
        // Nothing to do when a step is bound.
    }

    fun onPageSelected(position: Int) {
        // A page that was already seen only moves the position.
        if (viewState.value.viewedSteps.contains(position)) {
            viewState.onNext {
                copy(currentPosition = position)
            }
        } else {
            // On a first visit, the step's pageTracking is sent if it is non-empty, and then the
            // index is added to viewedSteps.
            viewState.value.resolutionSteps?.get(position)?.let {
                it.pageTracking?.let {
                    if (it.isNotEmpty()) {
                        analyticsService.trackPageName(it)
                    }
                }
            }
            viewState.onNext {
                copy(currentPosition = position, viewedSteps = viewedSteps + position)
            }
        }
    }

    fun onNextClick(position: Int) {
        // With totalSteps 3, position 1 moves to 2, while position 2 is the last step and leaves
        // the state unchanged.
        if (position < viewState.value.totalSteps - 1) {
            viewState.onNext {
                copy(currentPosition = position + 1)
            }
        }
    }

    fun onBackClick(position: Int) {
        // Position 0 is the first step, so back does nothing there.
        if (position > 0) {
            viewState.onNext {
                copy(currentPosition = position - 1)
            }
        }
    }

    fun onFeedbackClick(yes: Boolean) {
        // Custom analytics data. A null title is sent as the text "null" by toString.
        val cd = mapOf(
            "aa.device.recommendation.title" to recommendation.title.toString(),
            "aa.device.name" to deviceName
        )
        // When the recommendation has no pageTracking, neither answer sends analytics or opens the
        // feedback page.
        recommendation.pageTracking?.let {
            if (yes) {
                analyticsService.trackActionWithData(
                    AnalyticsAction.RECOMMENDATION_FEEDBACK_YES_CLICK_EVENT,
                    it,
                    cd
                )
            } else {
                analyticsService.trackActionWithData(
                    AnalyticsAction.RECOMMENDATION_FEEDBACK_NO_CLICK_EVENT,
                    it,
                    cd
                )
                // The device name and title become a device query, which is sent as headers with
                // the feedback link.
                val qs = deviceInformationService.buildDeviceQuery(
                    mapOf(
                        "recoDeviceType" to deviceName,
                        "lastPage" to recommendation.title.toString()
                    )
                )
                navigationService.showWebPageWithHeaders(linkProviderService.getFeedbackLink(), qs)
            }
        }
    }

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
}
