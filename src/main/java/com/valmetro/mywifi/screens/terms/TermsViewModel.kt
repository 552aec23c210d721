/*
 * Records first-run acceptance of the terms and handles navigation from the terms screen,
 * publishing the accepted flag back to TermsController.
 */
package com.valmetro.mywifi.screens.terms

import app.account.BaseViewModel
import app.boost.AppPreferences
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.R
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.LinkProviderService
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject

class TermsViewModel : BaseViewModel<TermsViewState>() {

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var linkProviderService: LinkProviderService

    @Inject
    lateinit var navigationService: NavigationService

    @Inject
    lateinit var appPreferences: AppPreferences

    /**
     * Starts unaccepted, so the checkbox stays clear until onTermsAccepted runs.
     */
    override val viewStateSubject: BehaviorSubject<TermsViewState> = BehaviorSubject.createDefault(TermsViewState())

    init {
        // Injection must come first: the lateinit services are unset until this call, and
        // trackPage below would otherwise throw UninitializedPropertyAccessException.
        MyWifiApp.appComponent.inject(this)
        analyticsService.trackPage(AnalyticsPage.TERMS)
    }

    /**
     * The flag is stored before navigating, so the next screen pick no longer returns here.
     */
    fun onTermsAccepted() {
        appPreferences.termsAccepted = true
        viewStateSubject.onNext { copy(accepted = true) }
        navigationService.showNextScreen()
    }

    fun onTermsLinkClicked() {
        // Opens the terms page under the region's site, titled with the terms string; acceptance
        // is not changed.
        navigationService.showWebPageWithQuery(linkProviderService.termsUrl(), R.string.terms_and_conditions)
    }
}
