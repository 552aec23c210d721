/*
 * Loads a piece of messaging content by key from the vault service and publishes it in the view
 * state, loading it again whenever the language observable emits a new value. Each load also
 * reports the content's page tracking key as a page name. The screen then calls
 * sendRecommendationFeedback or openVideo, and both read the content from the current view state,
 * so they only act once a load has stored content there.
 */
package com.valmetro.mywifi.screens.common

import app.account.BaseViewModel
import com.valmetro.mywifi.MyWifiApp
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

class FullMessageViewModel(key: String, val deviceName: String) : BaseViewModel<FullMessageViewState>() {

    override val viewStateSubject = BehaviorSubject.createDefault(FullMessageViewState())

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

    init {
        // Injection has to run before addDisposables, because the subscription reads lateinit
        // services, and reading them uninitialized throws.
        MyWifiApp.appComponent.inject(this)

        // Content is loaded only when languageObservable emits. distinctUntilChanged skips repeats
        // of the same language, so an unchanged language does not trigger a fetch or a second
        // page-name event.
        addDisposables(
            languageChangeService.languageObservable
                .distinctUntilChanged()
                .subscribe { getMessageContent(key) }
        )
    }

    private fun getMessageContent(key: String) {
        // A null result is still stored in the state below, and then no page name is tracked.
        val content = vaultService.getMessagingContent(key)

        content?.pageTrackingKey?.let { value ->
            if (value.isNotEmpty()) {
                analyticsService.trackPageName(value)
            }
        }

        viewStateSubject.onNext { copy(content = content) }
    }

    fun sendRecommendationFeedback(isPositive: Boolean) {
        // A null content or title gives the text "null" here, because toString is called on a
        // nullable value.
        val data = mapOf(
            Pair("aa.device.recommendation.title", viewStateSubject.value!!.content?.title.toString()),
            Pair("aa.device.name", deviceName)
        )

        // With no pageTrackingKey, neither the feedback event nor the navigation happens. Unlike
        // getMessageContent, an empty key is not skipped here.
        viewStateSubject.value!!.content?.pageTrackingKey?.let { page ->
            if (isPositive) {
                analyticsService.trackActionWithData(
                    AnalyticsAction.RECOMMENDATION_FEEDBACK_YES_CLICK_EVENT,
                    page,
                    data
                )
            } else {
                analyticsService.trackActionWithData(
                    AnalyticsAction.RECOMMENDATION_FEEDBACK_NO_CLICK_EVENT,
                    page,
                    data
                )

                // Negative feedback also opens the feedback web page with the device name and
                // message title as query values.
                val queryParams = mapOf(
                    Pair("recoDeviceType", deviceName),
                    Pair("lastPage", viewStateSubject.value!!.content?.title.toString())
                )
                navigationService.showWebPageWithHeaders(
                    linkProviderService.getFeedbackUrl(),
                    deviceInformationService.buildDeviceQuery(queryParams)
                )
            }
        }
    }

    fun openVideo() {

        // The subject is created with a default state, so it holds a value whenever the view model
        // is live.
        val state = viewStateSubject.value!!
        val uuid = state.content?.video?.videoLink
        // Starts from the beginning when content, video or startSeconds is null.
        val seconds = state.content?.video?.startSeconds?.toFloat() ?: 0f
        val trackingId = state.content?.video?.primaryActionTracking

        // Tracking needs both a non-blank tracking id and a non-empty page key, and it does not
        // depend on whether the video opens.
        if (trackingId?.isNotBlank() == true) {
            state.content?.pageTrackingKey?.let { key ->
                if (key.isNotEmpty()) {
                    analyticsService.trackNamedActionOnPage(trackingId, key)
                }
            }
        }

        // The video opens only for a non-blank link. For example, startSeconds 30 starts playback
        // at 30f.
        if (uuid?.isNotBlank() == true) {
            navigationService.showYouTubeVideo(uuid, seconds)
        }
    }
}
