/*
 * Turns a slash-separated deep link path into a list of screen commands and emits that list on a
 * subject. The latest parsed list is kept as shared state and each new path replaces it.
 * createController maps a key to its screen controller, and removeDeepLinkCommands drops commands
 * from the stored list. Emission waits until installation progress is empty and hub on-boarding is
 * not running.
 */
package com.valmetro.mywifi.service

import android.content.Intent
import app.account.BaseScreenController
import app.boost.BoostPreferences
import com.valmetro.mywifi.screens.notifications.NotificationListController
import com.valmetro.mywifi.screens.overview.tips.ValmetroTipsController
import com.valmetro.mywifi.screens.settings.MainSettingsController
import com.valmetro.mywifi.screens.settings.PushNotificationSettingsController
import com.valmetro.mywifi.screens.support.welcome.WelcomeKitController
import com.valmetro.mywifi.service.hub.HubOnBoardingFlowService
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Parses deep link paths into commands and publishes them when no installation or hub on-boarding is in progress.
 */
class DeepLinkHandler(
        private val boostPreferencesService: BoostPreferences,
        private val hubOnBoardingFlowService: HubOnBoardingFlowService
) {

    /**
     * Holds the most recent parse and is cleared at the start of every handleDeepLinkPath call.
     */
    private val deepLinkCommands: MutableList<DeepLinkCommand> = mutableListOf()
    /**
     * Carries the stored list instance itself, and only when handleDeepLinkPath's gating checks
     * pass.
     */
    val deepLinkSubject = PublishSubject.create<List<DeepLinkCommand>>()

    fun handleIntent(intent: Intent) {
        // A missing or empty "deepLink" extra is ignored, so the stored commands stay unchanged.
        intent.getStringExtra("deepLink")?.let { extraKey ->
            if (extraKey.isNotEmpty())
                handleDeepLinkPath(extraKey)
        }
    }

    fun removeDeepLinkCommands(deepLinkCommandList: List<DeepLinkCommand>) {
        deepLinkCommands.removeAll(deepLinkCommandList)
    }

    /**
     * Only the five listed keys have a screen; any other key, NONE included, throws
     * IllegalArgumentException.
     */
    fun createController(deepLinkKey: DeepLinkScreenKey): BaseScreenController<*,*> {
        val controller = when (deepLinkKey) {
            DeepLinkScreenKey.NOTIFICATIONS -> NotificationListController()
            DeepLinkScreenKey.SETTINGS -> MainSettingsController()
            DeepLinkScreenKey.NOTIFICATION_SETTINGS -> PushNotificationSettingsController()
            DeepLinkScreenKey.VALMETRO_TIPS -> ValmetroTipsController()
            DeepLinkScreenKey.WELCOME_KIT -> WelcomeKitController()
            else -> throw IllegalArgumentException()
        }
        return controller
    }

    fun handleDeepLinkPath(path: String) {
        // Segments are handled in path order, so the commands come out in the order the screens
        // appear in the path.
        val deepLinks: List<String> = path.split("/")
        deepLinkCommands.clear()
        // If fromValue throws IllegalArgumentException for a segment, the loop stops there and
        // commands from earlier segments are kept.
        try {
            for (deepLink: String in deepLinks) {
                val key = DeepLinkScreenKey.fromValue(deepLink)
                deepLinkCommands.add(DeepLinkCommand(key))
            }
        } catch (e: IllegalArgumentException) {
            // ignore invalid format
        }
        // The on-boarding subject must already hold a Boolean value, because the value is cast to
        // Boolean here.
        if (deepLinkCommands.isNotEmpty() &&
                boostPreferencesService.installationProgress.isEmpty() &&
                !(hubOnBoardingFlowService.stateSubject.value as Boolean)) {
            deepLinkSubject.onNext(deepLinkCommands)
        }
    }
}
