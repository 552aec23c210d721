/*
 * Fetches a chat bot token as soon as the view model is built and publishes the outcome as a
 * TidsChatBotViewState. The init block injects dependencies and then launches a coroutine on the
 * IO dispatcher. That coroutine builds a BotRequest from the user session and customer summaries,
 * sends it through the bot repository, and writes either the token or an error flag into
 * viewStateSubject. Observers read the result from that subject.
 */
package com.valmetro.mywifi.screens.chatbot

import app.account.BaseViewModel
import app.boost.UserSession
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.model.bff.BotRequest
import com.valmetro.mywifi.service.BotRepository
import com.valmetro.mywifi.service.CustomerSummariesService
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.utils.ext.updateState
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TidsChatBotViewModel: BaseViewModel<TidsChatBotViewState>() {

    @Inject
    lateinit var navigationService: NavigationService
    @Inject
    lateinit var chatBotTokenService: BotRepository
    @Inject
    lateinit var customerSummariesService: CustomerSummariesService
    @Inject
    lateinit var authPreferenceService : UserSession

    /**
     * Created with a default state, so a subscriber immediately receives error false and an empty
     * token before the fetch finishes.
     */
    override val viewStateSubject: BehaviorSubject<TidsChatBotViewState> =
        BehaviorSubject.createDefault(TidsChatBotViewState())

    init {
        // Injection must come before fetchChatBotToken, because the coroutine reads the lateinit
        // services and would throw UninitializedPropertyAccessException if they were unset.
        MyWifiApp.appComponent.inject(this)
        fetchChatBotToken()
    }

    private fun fetchChatBotToken() = GlobalScope.launch(Dispatchers.IO) {
        try {
            // With a valid session the request carries the user, customer and phone details;
            // otherwise it carries only the myWifiApp flag.
            val subscriptionId = if(authPreferenceService.hasValidSession())
                BotRequest(
                    myWifiApp = true,
                    username = authPreferenceService.userName,
                    customerId = authPreferenceService.customerId,
                    uuid = authPreferenceService.uuid,
                    isFifaCustomer = customerSummariesService.isActualFalcon(),
                    ban = authPreferenceService.activeUserBan,
                    clph = customerSummariesService.getAlternatePhoneNumber(),
                    dyph = customerSummariesService.getPhoneNumber()
                )
            else
                BotRequest(
                    myWifiApp = true
                )
            val response = chatBotTokenService.sendBotRequest("", subscriptionId)
            // The token is stored only when status matches this literal; any other status sets the
            // error flag and leaves the token unchanged.
            if (response.status == "") {
                viewStateSubject.updateState { copy(token = response.token) }
            } else {
                viewStateSubject.updateState {
                    copy(error = true)
                }
            }
        } catch (e: Exception) {
            // Any exception from building the request or from the repository call is reported to
            // Crashlytics and shown as an error instead of crashing the coroutine.
            FirebaseCrashlytics.getInstance().recordException(e)
            viewStateSubject.updateState {
                copy(error = true)
            }
        }
    }

    fun goBack() {
        navigationService.goBack()
    }
}
