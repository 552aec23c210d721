/*
 * Backs the chatbot screen. On creation it is injected, records an analytics page view and counts
 * access-token emissions in its state. The screen then reads a source label and a parameter map
 * from it, both built from the customer stack flag and the stored session values.
 */
package com.valmetro.mywifi.screens.chatbot

import com.valmetro.mywifi.MyWifiApp
import app.account.BaseViewModel
import com.valmetro.mywifi.service.CustomerSummariesService
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.service.platform.AnalyticsService
import app.boost.UserSession as AuthPreferencesService
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.utils.ext.updateState
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class ChatbotViewModel : BaseViewModel<ChatbotViewState>() {
    private val stateSubject = BehaviorSubject.createDefault(ChatbotViewState())
    override fun getState() = stateSubject

    @Inject
    lateinit var navigationService: NavigationService
    @Inject
    lateinit var authPreferencesService: AuthPreferencesService
    @Inject
    lateinit var customerSummariesService: CustomerSummariesService
    @Inject
    lateinit var analyticsService: AnalyticsService

    init {
        MyWifiApp.appComponent.inject(this)
        analyticsService.trackPage(AnalyticsPage.CHAT_BOT)
        // Each access token emission raises the counter by one, starting from the default state's
        // value.
        addDisposables(authPreferencesService.accessTokenObservable.subscribe {
            getState().updateState { copy(counter = counter + 1) }
        })
    }

    fun navigateBack(){
        navigationService.goBack()
    }

    fun getTssSource(): String {
        // Only the stack flag decides the source: a fifa-stack customer gets "valmetro-fifa-tss",
        // and any other customer gets "valmetro-ffh-tss".
        return if(customerSummariesService.isFifaStack())
            "valmetro-fifa-tss"
        else
            "valmetro-ffh-tss"
    }

    fun getAnalyticsParams(): Map<String, String> =
            mapOf(
                    "access_token" to authPreferencesService.accessToken,
                    "isFifaStackInd" to customerSummariesService.isFifaStack().toString(),
                    "_source" to "MyWiFi",
                    "ban" to authPreferencesService.ban
            )
}
