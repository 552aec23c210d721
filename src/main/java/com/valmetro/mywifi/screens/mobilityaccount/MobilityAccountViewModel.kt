/*
 * Drives the mobility-account screen: it keeps view state in a BehaviorSubject, records analytics
 * for each user action and routes navigation, calls and dialogs through injected services.
 * checkCustomerSummary runs in a GlobalScope coroutine on the IO dispatcher: it refreshes the
 * token, waits five seconds, then saves customer summaries. A true result leaves this screen and
 * opens nextScreen, false emits an ErrorMessageEvent, and an exception emits a
 * LinkErrorDialogEvent. The controller turns those events into dialogs whose buttons call back
 * into onCallSupportClick, onCancelErrorClick or dismissError.
 */
package com.valmetro.mywifi.screens.mobilityaccount

import app.account.BaseViewModel
import app.account.DismissEvent
import app.boost.UserSession
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.R
import com.valmetro.mywifi.service.CustomerSummariesService
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.platform.AnalyticsAction
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.LinkProviderService
import com.valmetro.mywifi.service.platform.ResourceStrings
import com.valmetro.mywifi.service.platform.ShareService
import com.valmetro.mywifi.service.rest.BffApiProvider
import com.valmetro.mywifi.utils.ext.updateState
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MobilityAccountViewModel(
    val email: String,
    private val nextScreen: String
) : BaseViewModel<MobilityAccountViewState>() {
    @Inject
    lateinit var navigationService: NavigationService

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var linkProviderService: LinkProviderService

    @Inject
    lateinit var stringService: ResourceStrings

    @Inject
    lateinit var shareService: ShareService

    @Inject
    lateinit var customerSummariesService: CustomerSummariesService

    @Inject
    lateinit var authPreferencesService: UserSession

    @Inject
    lateinit var bffApiProvider: BffApiProvider

    // State properties

    private var checkJob: Job? = null
    /**
     * Starts with an empty email and progress hidden; init then fills in the email.
     */
    private val stateSubject = BehaviorSubject.createDefault(
        MobilityAccountViewState(

        )
    )

    override val viewStateSubject get() = stateSubject

    init {
        // Injection must come first: the lateinit services are read right after and would throw if
        // still unset.
        MyWifiApp.appComponent.inject(this)
        analyticsService.trackPage(AnalyticsPage.MOBILITY_ACCOUNT)

        viewStateSubject.updateState {
            copy(
                emailId = email
            )
        }

    }

    private fun navigateToNextScreen() {
        navigationService.showNextScreen(nextScreen)
    }

    /**
     * The subject is created with a default value, so value is non-null here.
     */
    fun isProgressVisible() = viewStateSubject.value!!.progressVisible


    fun onLinkMobilityAccountClick() {

        analyticsService.trackAction(
            AnalyticsAction.MOBILITY_ACCOUNT_LINK_MOBILITY_ACCOUNT_CLICK_EVENT,

            AnalyticsPage.MOBILITY_ACCOUNT
        )

        // Only analytics and navigation happen here; no linking result comes back into this view
        // model.
        navigationService.showWebPageWithHeaders(
            linkProviderService.getMobilityAccountUrl()
        )

    }

    /**
     * Raised from checkCustomerSummary's exception path; all four strings are resolved when the
     * event is built.
     */
    fun showLinkError() {
        dialogs.onNext(
            LinkErrorDialogEvent(
                stringService.getResourceString(R.string.mobility_account_link_error_title),
                stringService.getResourceString(R.string.mobility_account_link_error_message),
                stringService.getResourceString(R.string.call_us),
                stringService.getResourceString(R.string.cancel)
            )
        )
    }

    fun onCallSupportClick() {

        analyticsService.trackAction(
            AnalyticsAction.LINK_MOBILITY_CALL_SUPPORT_CLICK_EVENT,

            AnalyticsPage.MOBILITY_ACCOUNT
        )
        shareService.shareCall(linkProviderService.getSupportNumber())
    }

    fun dismissError() {
        dialogs.onNext(DismissEvent)
    }

    /**
     * Hides progress before cancelling, because a cancelled run rethrows CancellationException and
     * skips its own progress reset.
     */
    fun cancelTask() {
        viewStateSubject.updateState {
            copy(
                progressVisible = false
            )
        }
        checkJob?.cancel()
    }

    fun checkCustomerSummary() {

        // Cancels any earlier run so that only the newest one goes on to update state and navigate
        // once the old one reaches a suspension point.
        checkJob?.cancel()

        // The job is tied to no scope; only cancelTask or a later checkCustomerSummary stops it.
        checkJob = GlobalScope.launch(Dispatchers.IO) {

            viewStateSubject.updateState {
                copy(
                    progressVisible = true
                )
            }
            try {
                // The token is refreshed before the summary request, which then reads the
                // refreshed token through authToken.
                bffApiProvider.refreshToken(true)
                // delay is a cancellation point, so cancelTask during this five-second wait ends
                // the run before summaries are saved.
                delay(TimeUnit.SECONDS.toMillis(5))
                val result = customerSummariesService.saveCustomerSummaries()

                viewStateSubject.updateState {
                    copy(
                        progressVisible = false
                    )
                }
                checkJob?.cancel()
                // On success, it pops back first and then opens nextScreen, in that order.
                if (result) {
                    navigationService.goBack()
                    navigateToNextScreen()
                } else {
                    // TQ users get their own insufficient-permissions text, and everyone else gets
                    // the generic one.
                    val errorMessageId = if (linkProviderService.isTqUser()) {
                        R.string.error_insufficient_permissions_tq
                    } else {
                        R.string.error_insufficient_permissions
                    }
                    dialogs.onNext(
                        ErrorMessageEvent(
                            stringService.getResourceString(errorMessageId)
                        )
                    )
                }
            } catch (ex: CancellationException) {
                // Rethrown so cancellation is not treated as a failure and shows no link-error
                // dialog.
                throw ex
            } catch (ex: Exception) {
                if (checkJob === coroutineContext[Job]) checkJob?.cancel()
                viewStateSubject.updateState {
                    copy(
                        progressVisible = false
                    )
                }
                // Any other exception, from the token refresh, the save or navigation, ends in the
                // two-button link error.
                showLinkError()
            }
        }
    }

    fun onLoginWithDifferentEmailClick() {
        analyticsService.trackAction(
            AnalyticsAction.MOBILITY_ACCOUNT_LOGIN_WITH_DIFFERENT_EMAIL_CLICK_EVENT,
            AnalyticsPage.MOBILITY_ACCOUNT
        )
        // Leaves this screen before opening login.
        navigationService.goBack()
        navigationService.showLogin()
    }

    fun onCancelErrorClick() {
        analyticsService.trackAction(
            AnalyticsAction.LINK_MOBILITY_CANCEL_ERROR_CLICK_EVENT,
            AnalyticsPage.MOBILITY_ACCOUNT
        )
        dialogs.onNext(DismissEvent)
    }
}
