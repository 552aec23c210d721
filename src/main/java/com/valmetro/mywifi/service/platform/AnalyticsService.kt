/*
 * Sends page-view and action events to the Adobe Mobile Core SDK, each carrying a shared set of
 * context fields. Every public track method launches a coroutine on one dedicated dispatcher. The
 * coroutine builds a parameter map with one of the private builders, calls MobileCore.trackState
 * for pages or MobileCore.trackAction for actions, and then logs the event. Login status and uuid
 * are read from UserSession when the coroutine runs, not when the track method is called.
 * pushAnalyticsParams is the exception: it only returns a map and tracks nothing.
 */
package com.valmetro.mywifi.service.platform

import android.content.Context
import logging.Logger
import app.boost.UserSession
import com.adobe.marketing.mobile.MobileCore
import java.util.Locale
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext

class AnalyticsService(
    private val context: Context,
    private val authPreferencesService: UserSession,
) {

    /**
     * One thread is shared by every track call, so this class never makes SDK calls from two
     * threads at once.
     */
    private val analyticsDispatcher = newSingleThreadContext("analytics")

    /**
     * Page views get only the five base fields. The language is the display name of the default
     * locale (for example "English"), read fresh on each call so a locale change shows up in later
     * events.
     */
    private fun pageParams(pageName: String): Map<String, String> {
        return mapOf(
            "aa.app.name" to context.packageName,
            "aa.page.name" to pageName,
            "aa.page.language" to Locale.getDefault().displayLanguage,
            "aa.user.login.status" to loginStatus(),
            "aa.user.uuid" to authPreferencesService.uuid
        )
    }

    /**
     * actionName is used both as the event name and as a key with value "1", which flags the
     * action. For example, "signup" yields the entry "signup" to "1". With mapOf, a later
     * duplicate key wins, so an actionName equal to a base key such as "aa.page.name" replaces
     * that field.
     */
    private fun actionParams(actionName: String, pageName: String): Map<String, String> {
        return mapOf(
            "aa.app.name" to context.packageName,
            "aa.page.name" to pageName,
            "aa.page.language" to Locale.getDefault().displayLanguage,
            "aa.user.login.status" to loginStatus(),
            "aa.user.uuid" to authPreferencesService.uuid,
            actionName to "1"
        )
    }

    /**
     * Same as actionParams plus "aa.campaign.id". The campaign id is placed before the action
     * flag, so the flag wins if the two keys collide.
     */
    private fun campaignParams(actionName: String, pageName: String, campaignId: String): Map<String, String> {
        return mapOf(
            "aa.app.name" to context.packageName,
            "aa.page.name" to pageName,
            "aa.page.language" to Locale.getDefault().displayLanguage,
            "aa.user.login.status" to loginStatus(),
            "aa.user.uuid" to authPreferencesService.uuid,
            "aa.campaign.id" to campaignId,
            actionName to "1"
        )
    }

    /**
     * The caller's key/value pair goes in before the action flag. If key equals actionName, the
     * value ends up as "1" rather than the caller's text.
     */
    private fun actionDataParams(
        actionName: String,
        pageName: String,
        key: String,
        value: String
    ): Map<String, String> {
        return mapOf(
            "aa.app.name" to context.packageName,
            "aa.page.name" to pageName,
            "aa.page.language" to Locale.getDefault().displayLanguage,
            "aa.user.login.status" to loginStatus(),
            "aa.user.uuid" to authPreferencesService.uuid,
            key to value,
            actionName to "1"
        )
    }

    private fun customParams(
        actionName: String,
        pageName: String,
        map: Map<String, String>
    ): Map<String, String> {
        // A mutable map is required so the caller's entries can be merged in afterwards.
        return mutableMapOf(
            "aa.app.name" to context.packageName,
            "aa.page.name" to pageName,
            "aa.page.language" to Locale.getDefault().displayLanguage,
            "aa.user.login.status" to loginStatus(),
            "aa.user.uuid" to authPreferencesService.uuid,
            actionName to "1"
        ).apply {
            // putAll runs after the base entries, so any caller key that matches a base field or
            // the action flag overrides it.
            putAll(map)
        }
    }

    /**
     * hasValidSession is checked on each event, so the status follows logins and logouts between
     * events.
     */
    private fun loginStatus(): String {
        return if(authPreferencesService.hasValidSession()) {
            "logged-in"
        } else {
            "not-logged-in"
        }
    }

    /**
     * Takes a raw action name and page string instead of the typed action and page used by most
     * other methods.
     */
    fun trackNamedActionWithMap(
        actionName: String,
        page: String,
        map: Map<String, String>
    ) = GlobalScope.launch(analyticsDispatcher) {
        MobileCore.trackAction(actionName, customParams(actionName, page, map))
        Logger.log("Tracking Action $actionName : $page")
    }

    /**
     * Builds the push-notification map synchronously on the caller's thread, with no dispatcher
     * and no SDK call.
     */
    fun pushAnalyticsParams(
        deliveryId: String,
        broadlogId: String,
        action: PushAnalyticsAction
    ): Map<String, String> {
        return mapOf(
            "deliveryId" to deliveryId,
            "broadlogId" to broadlogId,
            "action" to action.actionName
        )
    }

    /**
     * The SDK event uses action.actionName, while the log line uses action.name, so the two can
     * differ.
     */
    fun trackAction(action: AnalyticsAction, page: AnalyticsPage) =
        GlobalScope.launch(analyticsDispatcher) {
            MobileCore.trackAction(action.actionName, actionParams(action.actionName, page.pageName))
            Logger.log("Tracking Action ${action.name} : ${page.pageName}")
        }

    fun trackCampaignAction(
        action: AnalyticsAction,
        page: AnalyticsPage,
        campaignId: String
    ) = GlobalScope.launch(analyticsDispatcher) {
        MobileCore.trackAction(action.actionName, campaignParams(action.actionName, page.pageName, campaignId))
        Logger.log("Tracking Action ${action.name} : ${page.pageName}")
    }


    fun trackActionWithKeyValue(
        action: AnalyticsAction,
        page: AnalyticsPage,
        key: String,
        text: String
    ) = GlobalScope.launch(analyticsDispatcher) {
        MobileCore.trackAction(
            action.actionName,
            actionDataParams(action.actionName, page.pageName, key, text)
        )
        Logger.log("Tracking Action ${action.name} : ${page.pageName}")
    }


    /**
     * Identical in output to trackAction; only the page type differs.
     */
    fun trackBoostAction(action: AnalyticsAction, page: BoostAnalyticsPage) =
        GlobalScope.launch(analyticsDispatcher) {
            MobileCore.trackAction(action.actionName, actionParams(action.actionName, page.pageName))
            Logger.log("Tracking Action ${action.name} : ${page.pageName}")
        }


    /**
     * Accepts a free-form page string, so the page name is not restricted to a predefined page
     * type.
     */
    fun trackActionOnPage(action: AnalyticsAction, page: String) =
        GlobalScope.launch(analyticsDispatcher) {
            MobileCore.trackAction(action.actionName, actionParams(action.actionName, page))
            Logger.log("Tracking Action ${action.name} : ${page}")
        }


    fun trackActionWithData(
        action: AnalyticsAction,
        page: String,
        map: Map<String, String>
    ) = GlobalScope.launch(analyticsDispatcher) {
        MobileCore.trackAction(action.actionName, customParams(action.actionName, page, map))
        Logger.log("Tracking Action ${action.name} : ${page}")
    }


    /**
     * Page views go through trackState rather than trackAction and carry no action flag.
     */
    fun trackPage(page: AnalyticsPage) = GlobalScope.launch(analyticsDispatcher) {
        MobileCore.trackState(page.pageName, pageParams(page.pageName))
        Logger.log("Tracking ${page.name}")
    }


    fun trackBoostPage(page: BoostAnalyticsPage) = GlobalScope.launch(analyticsDispatcher) {
        MobileCore.trackState(page.pageName, pageParams(page.pageName))
        Logger.log("Tracking Boost ${page.name}")
    }


    fun trackOnboardingPage(page: OnboardingAnalyticsPage) = GlobalScope.launch(analyticsDispatcher) {
        MobileCore.trackState(page.pageName, pageParams((page.pageName)))
        Logger.log("Tracking Onboarding ${page.name}")
    }


    /**
     * Free-form counterpart of trackPage for page names that have no typed page value.
     */
    fun trackPageName(page: String) = GlobalScope.launch(analyticsDispatcher) {
        MobileCore.trackState(page, pageParams((page)))
        Logger.log("Tracking Onboarding ${page}")
    }


    fun trackNamedAction(actionName: String, page: AnalyticsPage) =
        GlobalScope.launch(analyticsDispatcher) {
            MobileCore.trackAction(actionName, actionParams(actionName, page.pageName))
            Logger.log("Tracking Action $actionName : ${page.pageName}")
        }


    fun trackNamedCampaignAction(
        actionName: String,
        page: AnalyticsPage,
        campaignId: String
    ) = GlobalScope.launch(analyticsDispatcher) {
        MobileCore.trackAction(actionName, campaignParams(actionName, page.pageName, campaignId))
        Logger.log("Tracking Action $actionName : ${page.pageName}")
    }


    /**
     * trackData is merged last, so its keys override the base fields and the action flag.
     */
    fun trackNamedActionWithData(
        actionName: String,
        page: AnalyticsPage,
        trackData: Map<String, String>
    ) = GlobalScope.launch(analyticsDispatcher) {
        MobileCore.trackAction(actionName, customParams(actionName, page.pageName, trackData))
        Logger.log("Tracking Action $actionName : ${page.pageName}")
    }


    fun trackNamedActionOnPage(actionName: String, page: String) =
        GlobalScope.launch(analyticsDispatcher) {
            MobileCore.trackAction(actionName, actionParams(actionName, page))
            Logger.log("Tracking Action $actionName : $page")
        }

}
