/*
 * Drives a login screen by keeping a LoginViewState in a BehaviorSubject, seeded from the stored
 * session, and by emitting error or location dialogs through the inherited dialogs stream. A
 * submit marks the state as loading, saves the username and calls login. login gets a token from
 * authorizationService on an IO coroutine and hands it to authorizeRequest, which either navigates
 * toward nextScreen or shows a LoginErrorDialog and calls the caller's onFailure. Bad credentials
 * and network errors also pause the credential smart lock. getErrorMessage and trackLoginError
 * turn each LoginErrorType into a message string and an analytics page.
 */
package com.valmetro.mywifi.screens.login

import app.account.BaseViewModel
import app.account.DismissEvent

import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.common.api.ResolvableApiException
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.R
import com.valmetro.mywifi.exceptions.NetworkException
import com.valmetro.mywifi.screens.login.FieldError.EMPTY
import com.valmetro.mywifi.screens.login.FieldError.NONE
import com.valmetro.mywifi.screens.login.LoginErrorDialog.LoginErrorType
import com.valmetro.mywifi.screens.login.LoginErrorDialog.LoginErrorType.AUTHORIZE
import com.valmetro.mywifi.screens.login.LoginErrorDialog.LoginErrorType.CUSTOMER_SUMMARIES_FAILURE
import com.valmetro.mywifi.screens.login.LoginErrorDialog.LoginErrorType.CUSTOMER_SUMMARIES_NO_INTERNET
import com.valmetro.mywifi.screens.login.LoginErrorDialog.LoginErrorType.FAILED_LOGIN_ATTEMPT
import com.valmetro.mywifi.screens.login.LoginErrorDialog.LoginErrorType.NETWORK
import com.valmetro.mywifi.screens.login.LoginErrorDialog.LoginErrorType.NO_INTERNET_PRODUCT
import com.valmetro.mywifi.screens.login.LoginErrorDialog.LoginErrorType.PERMISSION
import com.valmetro.mywifi.screens.login.LoginErrorDialog.LoginErrorType.SSL_ERROR
import com.valmetro.mywifi.screens.terms.TermsScreenBase
import com.valmetro.mywifi.service.AddOnsService
import com.valmetro.mywifi.service.AuthorizationService
import com.valmetro.mywifi.service.AuthorizationState
import com.valmetro.mywifi.service.LogoutService
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.platform.AnalyticsAction.FORGOT_PASSWORD_CLICK_EVENT
import com.valmetro.mywifi.service.platform.AnalyticsAction.FORGOT_USERNAME_CLICK_EVENT
import com.valmetro.mywifi.service.platform.AnalyticsAction.HIDE_PASSWORD_CLICK_EVENT
import com.valmetro.mywifi.service.platform.AnalyticsAction.LOGIN_CLICK_EVENT
import com.valmetro.mywifi.service.platform.AnalyticsAction.LOGIN_LATER_CLICK_EVENT
import com.valmetro.mywifi.service.platform.AnalyticsAction.NEED_HELP_CLICK_EVENT
import com.valmetro.mywifi.service.platform.AnalyticsAction.REGISTER_ACCOUNT_CLICK_EVENT
import com.valmetro.mywifi.service.platform.AnalyticsAction.REMEMBER_ME_CHECK_CLICK_EVENT
import com.valmetro.mywifi.service.platform.AnalyticsAction.REMEMBER_ME_UNCHECK_CLICK_EVENT
import com.valmetro.mywifi.service.platform.AnalyticsAction.SHOW_PASSWORD_CLICK_EVENT
import com.valmetro.mywifi.service.platform.AnalyticsAction.USER_ACCOUNT_LOCATION
import com.valmetro.mywifi.service.platform.AnalyticsAction.USER_ACCOUNT_LOCATION_CLICK_EVENT
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.service.platform.AnalyticsPage.LOGIN_FAILURE_INVALID_CREDENTIALS
import com.valmetro.mywifi.service.platform.AnalyticsPage.LOGIN_FAILURE_NO_FFH_PRODUCT
import com.valmetro.mywifi.service.platform.AnalyticsPage.LOGIN_FAILURE_NO_INTERNET
import com.valmetro.mywifi.service.platform.AnalyticsPage.LOGIN_FAILURE_UNEXPECTED
import com.valmetro.mywifi.service.platform.AnalyticsPage.NATIVE_LOGIN
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.LinkProviderService
import com.valmetro.mywifi.service.platform.ResourceStrings
import com.valmetro.mywifi.service.platform.CredentialSmartLock
import com.valmetro.mywifi.service.platform.PerformanceTracer
import com.valmetro.mywifi.service.vault.VaultService
import com.valmetro.mywifi.utils.ext.onNext

import io.reactivex.rxjava3.subjects.BehaviorSubject

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import app.boost.AppPreferences
import app.boost.UserSession

import retrofit2.HttpException

/**
 * nextScreen is the destination handed to navigateToNextScreen after a successful authorization,
 * and to the alternate login route on the HTTP 700 path.
 */
class LoginViewModel(val nextScreen: String) : BaseViewModel<LoginViewState>() {

    //region Injections
    @Inject lateinit var navigationService: NavigationService
    @Inject lateinit var authorizationService: AuthorizationService
    @Inject lateinit var authPreferencesService: UserSession
    @Inject lateinit var userPreferencesService: AppPreferences
    @Inject lateinit var analyticsService: AnalyticsService
    @Inject lateinit var linkProviderService: LinkProviderService
    @Inject lateinit var smartLockService: CredentialSmartLock
    @Inject lateinit var stringService: ResourceStrings
    @Inject lateinit var customTraceService: PerformanceTracer
    @Inject lateinit var logoutService: LogoutService
    @Inject lateinit var vaultService: VaultService
    @Inject lateinit var addOnsService: AddOnsService

    //endregion Injections
    private val stateSubject: BehaviorSubject<LoginViewState> = BehaviorSubject.createDefault(LoginViewState())
    override val viewStateSubject: BehaviorSubject<LoginViewState> get() = stateSubject

    init {
        // Injection has to run first: the lines below read lateinit fields, which would throw if
        // they were not yet set.
        MyWifiApp.appComponent.inject(this)
        analyticsService.trackPage(AnalyticsPage.NATIVE_LOGIN)
        // Prefills the form with the saved remember-me choice and the last username taken from the
        // session.
        viewStateSubject.onNext { copy(
                rememberMe = authPreferencesService.rememberCredentials,
                storedLogin = authPreferencesService.loginUsername) }
    }

    /**
     * Fire-and-forget write on an IO coroutine that returns its Job unawaited; onSubmit calls it
     * before login starts, so the logged flag and the username are written whatever the sign-in
     * result.
     */
    private fun saveLogin(login: String) =
        GlobalScope.launch(Dispatchers.IO) {
            authPreferencesService.isUserLogged = true
            authPreferencesService.loginUsername = login
        }

    /**
     * Removes the pair from the smart lock; login calls it when the server returns no token for
     * these credentials.
     */
    fun clearCredentials(userName: String, password: String) = smartLockService.deleteCredential(userName, password)
    fun onDismissError() = dialogs.onNext(DismissEvent)

    /**
     * Reached when the server rejects the credentials; pausing the smart lock is the only effect.
     */
    fun onLoginFailed() {
        smartLockService.pause()
    }

    /**
     * Reached from every network error path in login and authorizeRequest.
     */
    fun onNetworkFailure() {
        smartLockService.pause()
    }

    fun onSessionReset() {
        smartLockService.resume()
    }

    /**
     * Dismisses any open dialog before navigating back, so no dialog is left open.
     */
    fun onBack() {
        dialogs.onNext(DismissEvent)
        navigationService.goBack()
    }

    /**
     * Runs on its own IO coroutine, so exceptions here are not caught by login. Each failure state
     * emits its dialog, calls onFailure and returns before navigation. Only AUTHORIZED falls
     * through to navigation. Any other state returns without calling either callback.
     */
    private fun authorizeRequest(token: String, onSuccess: () -> Unit, onFailure: () -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                when (authorizationService.authorize(token)) {
                    AuthorizationState.INVALID_AUTHORIZE -> {
                        dialogs.onNext(LoginErrorDialog(AUTHORIZE))
                        onFailure()
                        return@launch
                    }
                    AuthorizationState.INVALID_PERMISSION -> {
                        dialogs.onNext(LoginErrorDialog(PERMISSION))
                        onFailure()
                        return@launch
                    }
                    AuthorizationState.CUSTOMER_SUMMARIES_FAILURE -> {
                        dialogs.onNext(LoginErrorDialog(CUSTOMER_SUMMARIES_FAILURE))
                        onFailure()
                        return@launch
                    }
                    AuthorizationState.CUSTOMER_SUMMARIES_NO_INTERNET -> {
                        dialogs.onNext(LoginErrorDialog(CUSTOMER_SUMMARIES_NO_INTERNET))
                        onFailure()
                        return@launch
                    }
                    AuthorizationState.AUTHORIZED -> {
                        // Starts the "AppLoading" trace; nothing in this class stops it.
                        customTraceService.startTrace("AppLoading", false)
                        // Updates the add-on id from the account's active product before the next
                        // screen opens.
                        addOnsService.updateAddonId(authPreferencesService.activeUserProduct)
                        // Where the home is, is asked only when the account gives no province.
                        if (authPreferencesService.activeUserProvince.isEmpty()) showLocationDialog()
                    }
                    else -> return@launch
                }
                // Reached only from the AUTHORIZED branch, since every other branch returns first.
                navigationService.navigateToNextScreen(nextScreen)
                onSuccess()
            } catch (e: NetworkException) {
                val cause = e.cause
                // HTTP status 700 is handled apart from other network errors
                if (cause is HttpException && cause.code() == 700) {
                    // With alternate login enabled, the back stack is cleared so Back cannot
                    // return here. The stored username and nextScreen are then passed on; without
                    // it the user sees the NO_INTERNET_PRODUCT dialog instead.
                    if (linkProviderService.isAlternateLoginEnabled) {
                        navigationService.clearBackStack()
                        navigationService.navigateToAlternateLogin(viewStateSubject.value.storedLogin, nextScreen)
                    } else {
                        dialogs.onNext(LoginErrorDialog(NO_INTERNET_PRODUCT))
                    }
                } else {
                    dialogs.onNext(LoginErrorDialog(NETWORK))
                }
                // Every NetworkException branch ends the same way: the smart lock is paused and
                // onFailure is called once.
                onNetworkFailure()
                onFailure()
            }
        }
    }

    /**
     * Exhaustive when over LoginErrorType; adding a new error type forces a branch here and in
     * trackLoginError.
     */
    fun getErrorMessage(error: LoginErrorType) =
        when (error) {
            // PERMISSION is the only case whose text depends on the user type, through isTqUser.
            PERMISSION -> stringService.getResourceString(
                if (linkProviderService.isTqUser) R.string.error_insufficient_permissions_tq
                else R.string.error_insufficient_permissions
            )
            // AUTHORIZE and NETWORK share the connection message, which
            // CUSTOMER_SUMMARIES_NO_INTERNET also uses.
            AUTHORIZE,
            NETWORK -> stringService.getResourceString(R.string.login_error_check_internet_connection)
            FAILED_LOGIN_ATTEMPT -> stringService.getResourceString(R.string.inavlid_login_credentials)
            NO_INTERNET_PRODUCT -> stringService.getResourceString(R.string.login_error_no_internet_product)
            SSL_ERROR ->  stringService.getResourceString(R.string.error_load_user_data_description)
            CUSTOMER_SUMMARIES_FAILURE -> stringService.getResourceString(R.string.error_fetching_customer_summaries)
            CUSTOMER_SUMMARIES_NO_INTERNET -> stringService.getResourceString(R.string.login_error_check_internet_connection)
        }

    /**
     * Log into it
     *
     * @param username inputed login
     * @param password inputed password
     */
    fun login(username: String, password: String, onSuccess: () -> Unit, onFailure: () -> Unit) {
        // A null or empty token counts as rejected credentials. The catch only covers this
        // coroutine's own calls, not the separate coroutine that authorizeRequest launches.
        GlobalScope.launch(Dispatchers.IO) {
        try {
            // If login throws, the trace is never stopped, because stopTrace is skipped and the
            // catch does not call it.
            customTraceService.startTrace("AppLoadingOAuthCode")
            val authorizeToken = authorizationService.login(username, password, true)
            customTraceService.stopTrace("AppLoadingOAuthCode")
            if (!authorizeToken.isNullOrEmpty())
                authorizeRequest(authorizeToken, onSuccess, onFailure)
            else {
                // On rejection, the error dialog comes first. Then the stored smart lock
                // credential for this pair is deleted, the smart lock is paused, and the caller is
                // told.
                dialogs.onNext(LoginErrorDialog(FAILED_LOGIN_ATTEMPT))
                clearCredentials(username, password)
                onLoginFailed()
                onFailure()
            }
        } catch (e: Exception) {
            dialogs.onNext(LoginErrorDialog(NETWORK))
            onNetworkFailure()
            onFailure()
        }
        }
    }

    /**
     * On login later click
     */
    fun onLoginLater() {
        // Leaves the screen without signing in, then records the analytics action.
        navigationService.skipLogin()
        analyticsService.trackAction(LOGIN_LATER_CLICK_EVENT, NATIVE_LOGIN)
    }

    fun onNeedHelp() {
        navigationService.openLink(linkProviderService.helpLink)
        analyticsService.trackAction(NEED_HELP_CLICK_EVENT, NATIVE_LOGIN)
    }

    /**
     * The preference is saved right away rather than on submit. The typed username goes into state
     * so the new emission keeps it.
     */
    fun onRememberMeChange(check: Boolean, username: String) {
        authPreferencesService.rememberCredentials = check
        viewStateSubject.onNext { copy(rememberMe = check, storedLogin = username)}
        analyticsService.trackAction(
            if (check) REMEMBER_ME_CHECK_CLICK_EVENT
            else REMEMBER_ME_UNCHECK_CLICK_EVENT,
            NATIVE_LOGIN)
    }

    /**
     * Order matters here: state is marked loading with the username, the logout state is reset,
     * the username is saved, and then login starts. Only the failure callback is wrapped to clear
     * loading before the caller's onFailure; onSuccess is passed through unchanged. The click is
     * tracked at once, before any result arrives, and the "AppLoadingWithSignIn" trace is not
     * stopped in this class.
     */
    fun onSubmit(username: String, password: String, onSuccess: () -> Unit, onFailure: () -> Unit) {
        customTraceService.startTrace("AppLoadingWithSignIn")
        viewStateSubject.onNext { copy(loading = true, storedLogin = username) }
        logoutService.reset()
        // Saves the storedLogin read back from the subject after the emission above, not the
        // parameter directly.
        saveLogin(viewStateSubject.value.storedLogin)
        login(username, password, onSuccess) {
            viewStateSubject.onNext { copy(loading = false) }
            onFailure()
        }
        analyticsService.trackAction(LOGIN_CLICK_EVENT, NATIVE_LOGIN)
    }

    fun onForgotPassword() {
        navigationService.openLink(linkProviderService.forgotPasswordLink)
        analyticsService.trackAction(FORGOT_PASSWORD_CLICK_EVENT, NATIVE_LOGIN)
    }

    fun onForgotUsername() {
        navigationService.openLink(linkProviderService.forgotUsernameLink)
        analyticsService.trackAction(FORGOT_USERNAME_CLICK_EVENT, NATIVE_LOGIN)
    }

    fun onRegisterAccount() {
        navigationService.openLink(linkProviderService.registerLink)
        analyticsService.trackAction(REGISTER_ACCOUNT_CLICK_EVENT, NATIVE_LOGIN)
    }

    /**
     * Passes straight to the smart lock; on failure the callback gets an optional
     * ResolvableApiException and an optional Int.
     */
    fun requestCredentials(
        onSuccess: (Credential?) -> Unit,
        onFailure: (ResolvableApiException?, Int?) -> Unit,
    ) = smartLockService.requestCredentials(onSuccess, onFailure)

    /**
     * Saves the pair through the smart lock and reports only failures.
     */
    fun saveCredentials(
        userName: String,
        password: String,
        onFailure: (ResolvableApiException?, Int?) -> Unit,
    ) = smartLockService.saveCredentialsWithFailure(userName, password, onFailure)

    /**
     * Index 0 stores "qc" and 1 stores "bc"; for example, item 1 stores and tracks "bc". Any other
     * index keeps the previous location, but still turns the dialog flag off and tracks whatever
     * location is stored.
     */
    fun onLocationSelected(item: Int) {
        when(item) {
            0 -> userPreferencesService.userLocation = "qc"
            1 -> userPreferencesService.userLocation = "bc"
        }
        userPreferencesService.showLocationDialog = false
        analyticsService.trackActionWithKeyValue(
            action = USER_ACCOUNT_LOCATION_CLICK_EVENT,
            page = NATIVE_LOGIN,
            key = USER_ACCOUNT_LOCATION.actionName,
            text = userPreferencesService.userLocation
        )
    }

    /**
     * Called from authorizeRequest when the account has no province. The dialog only shows while
     * the preference flag is on, and onLocationSelected turns that flag off.
     */
    fun showLocationDialog() {
        if (userPreferencesService.showLocationDialog)
            dialogs.onNext { TermsScreenBase() }
    }

    /**
     * The analytics event follows the state before the toggle: if the password is shown, HIDE is
     * logged, and then the flag flips. The username is kept in state so the re-render does not
     * lose it.
     */
    fun onTogglePasswordVisibility(username: String) {
        if (viewStateSubject.value.passwordDisplayed) {
            analyticsService.trackAction(HIDE_PASSWORD_CLICK_EVENT, NATIVE_LOGIN)
        } else {
            analyticsService.trackAction(SHOW_PASSWORD_CLICK_EVENT, NATIVE_LOGIN)
        }
        viewStateSubject.onNext { copy(
            passwordDisplayed = !viewStateSubject.value.passwordDisplayed,
            storedLogin = username) }
    }

    /**
     * Returns the alternate-login flag, the same flag that decides the HTTP 700 redirect.
     */
    val isRememberMeEnabled get() = linkProviderService.isAlternateLoginEnabled

    /**
     * Several error types share a page: PERMISSION and NO_INTERNET_PRODUCT both log the no-FFH
     * page, and AUTHORIZE and NETWORK both log the no-internet page.
     */
    fun trackLoginError(error: LoginErrorType) {
        when(error) {
            PERMISSION,
            NO_INTERNET_PRODUCT -> analyticsService.trackPage(LOGIN_FAILURE_NO_FFH_PRODUCT)
            AUTHORIZE,
            NETWORK -> analyticsService.trackPage(LOGIN_FAILURE_NO_INTERNET)
            FAILED_LOGIN_ATTEMPT -> analyticsService.trackPage(LOGIN_FAILURE_INVALID_CREDENTIALS)
            SSL_ERROR -> analyticsService.trackPage(LOGIN_FAILURE_UNEXPECTED)
            CUSTOMER_SUMMARIES_FAILURE -> analyticsService.trackPage(AnalyticsPage.CUSTOMER_SUMMARIES_FAILURE)
            CUSTOMER_SUMMARIES_NO_INTERNET -> analyticsService.trackPage(AnalyticsPage.CUSTOMER_SUMMARIES_NO_INTERNET)
        }
    }

    /**
     * The username is checked first. An empty username sets only usernameError and leaves
     * passwordError as it was; the password is checked only once the username is non-empty. For
     * example, ("", "x") gives usernameError EMPTY and false, while ("a", "b") clears both errors
     * and gives true.
     */
    fun validateFields(username: String, password: String): Boolean {
        if (username.isEmpty()) {
            viewStateSubject.onNext {
                this.copy(usernameError = EMPTY) }
        } else if (password.isEmpty()) {
            viewStateSubject.onNext {
                this.copy(
                    usernameError = NONE,
                    passwordError = EMPTY)
            }
        } else {
            viewStateSubject.onNext {
                this.copy(
                    usernameError = NONE,
                    passwordError = NONE)
            }
            return true
        }
        return false
    }
}
