/*
 * Drives the support screen. It logs a page view and rebuilds the feedback title and the Quebec
 * and exclusive-support flags whenever the user's location or the app language changes. Both
 * streams are merged into one pair, so a change in either one recomputes the whole state. Each
 * click handler opens its destination through navigationService and then logs a matching action
 * against the SUPPORT page.
 */
package com.valmetro.mywifi.screens.support

import app.account.BaseViewModel
import app.boost.AppPreferences
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.R
import com.valmetro.mywifi.service.CustomerSummariesService
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.platform.AnalyticsAction
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.DeviceInformationService
import com.valmetro.mywifi.service.platform.LanguageChangeService
import com.valmetro.mywifi.service.platform.LinkProviderService
import com.valmetro.mywifi.service.platform.ResourceStrings
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject

class NativeSupportViewModel : BaseViewModel<NativeSupportViewState>() {

    @Inject
    lateinit var linkProviderService: LinkProviderService

    @Inject
    lateinit var navigationService: NavigationService

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var userPreferencesService: AppPreferences

    @Inject
    lateinit var stringService: ResourceStrings

    @Inject
    lateinit var deviceInformationService: DeviceInformationService

    @Inject
    lateinit var customerSummariesService: CustomerSummariesService

    @Inject
    lateinit var languageChangeService: LanguageChangeService


    private val stateSubject = BehaviorSubject.createDefault(
        NativeSupportViewState()
    )

    init {
        // This must come before trackPage and the subscriptions, since they use lateinit fields
        // that are only set by injection.
        MyWifiApp.appComponent.inject(this)
        analyticsService.trackPage(AnalyticsPage.SUPPORT)
        // combineLatest emits nothing until both location and language have emitted at least once.
        // distinctUntilChanged compares whole Pairs, so a repeat of the same location and language
        // pair causes no recompute.
        addDisposables(
            Observables.combineLatest(
                userPreferencesService.userLocationObservable,
                languageChangeService.languageObservable
            ) { location, language -> Pair(location, language) }
                .distinctUntilChanged().subscribe { onLanguageOrLocationChange() }
        )
    }

    override val viewStateSubject: BehaviorSubject<NativeSupportViewState>
        get() = stateSubject

    /**
     * The Quebec branch always hides exclusive support, whatever the plan. The title is read from
     * resources again on each call, so it follows the new language.
     */
    private fun onLanguageOrLocationChange() = if (linkProviderService.isLocationQuebec()) {
        viewStateSubject.onNext {
            copy(
                sendFeedbackTitle = stringService.getResourceString(R.string.send_feedback),
                showExclusiveSupport = false,
                isQuebecCustomer = true
            )
        }
    } else {
        // Exclusive support is shown only when the plan string equals that exact plan name. Any
        // other value, including a different spelling or case, gives false.
        viewStateSubject.onNext {
            copy(
                sendFeedbackTitle = stringService.getResourceString(R.string.send_feedback),
                showExclusiveSupport = (customerSummariesService.getActualPlan() == "PureFibre 2.5 Gigabit Internet"),
                isQuebecCustomer = false
            )
        }
    }

    /*
     * View click handler
     */
    fun openSendFeedback() {
        // Feedback is the only page here opened with the device query as its second argument,
        // while scheduled support passes the URL alone.
        navigationService.showWebPageWithHeaders(
            linkProviderService.getSendFeedbackUrl(),
            deviceInformationService.buildDeviceQuery()
        )
        analyticsService.trackAction(
            AnalyticsAction.SUPPORT_SEND_FEEDBACK_CLICK_EVENT,
            AnalyticsPage.SUPPORT
        )
    }

    fun openWelcomeKit() {
        navigationService.showWelcomeKit()
        analyticsService.trackAction(
            AnalyticsAction.WELCOME_KIT_CLICK_EVENT,
            AnalyticsPage.SUPPORT
        )
    }

    fun openLearnAboutWiFi() {
        navigationService.showLearnAboutWiFi()
        analyticsService.trackAction(
            AnalyticsAction.LEARN_ABOUT_WI_FI_CLICK_EVENT,
            AnalyticsPage.SUPPORT
        )
    }

    fun callUsClicked() {
        navigationService.showContactUs()
        analyticsService.trackAction(
            AnalyticsAction.SUPPORT_CALL_US_CLICK_EVENT,
            AnalyticsPage.SUPPORT
        )
    }

    fun openScheduledSupport() {
        navigationService.showWebPageWithHeaders(linkProviderService.getScheduledSupportUrl())
        analyticsService.trackAction(
            AnalyticsAction.SUPPORT_SCHEDULED_SUPPORT_CLICK_EVENT,
            AnalyticsPage.SUPPORT
        )
    }

    fun openTroubleshooting() {
        navigationService.showSupportOptions()
        analyticsService.trackAction(
            AnalyticsAction.TROUBLESHOOTING_CLICK_EVENT,
            AnalyticsPage.SUPPORT
        )
    }
}
