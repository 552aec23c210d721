/*
 * Drives the booster setup wizard as a stack of BoostFlowStep values whose head is the screen on
 * show. pushStep and popStep keep that stack, the navigation service and the saved installation
 * progress in step, and the forward, back and tap actions read the head to choose what comes next.
 * advanceStep holds most of the transition table; navigateBack, handleStepTap,
 * navigateCustomLocation and selectLightColor cover the other user actions, and connectivity
 * errors from BoostConnectivityService push error steps over the current one. After each push or
 * pop the stack is stored as JSON in boost preferences, and getStackItems rebuilds it from there,
 * while restoreStep seeds a fresh stack from the number of boosters already installed. Analytics
 * pages are derived per pushed step, and steps shared by every booster are resolved through
 * boosterPosition, the booster slot found by scanning the stack for marker steps.
 */
package com.valmetro.mywifi.service.boost

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valmetro.mywifi.exceptions.NetworkException
import com.valmetro.mywifi.screens.boost.BaseBoostFragment
import com.valmetro.mywifi.screens.boost.reusable.BoostLightColor
import com.valmetro.mywifi.screens.boost.reusable.BoosterPack
import com.valmetro.mywifi.screens.main.BottomTab
import com.valmetro.mywifi.service.BffModemType
import com.valmetro.mywifi.service.ModemStatusService
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.PermissionService
import com.valmetro.mywifi.service.platform.AnalyticsAction
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.BoostAnalyticsPage
import com.valmetro.mywifi.service.platform.BoostStepScreenFactory
import com.valmetro.mywifi.service.platform.ShareService
import com.valmetro.mywifi.service.vault.VaultService
import java.util.ArrayDeque
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import logging.Logger
import app.boost.AppPreferences
import app.boost.BoostPreferences
import app.boost.UserSession

/**
 * stepStack is the shared state here. It is a java.util.ArrayDeque used as a stack: push, pop and
 * peek work at its head, peek returns null when it is empty, and iteration runs from the newest
 * step to the oldest. pushStep and popStep keep the shown screens and the saved progress aligned
 * with it. The direct clear() calls in cancelSetup, advanceStep, getStackItems and restoreStep
 * change neither the screens nor the stored progress.
 */
class BoostFlowService(
    private val navigationService: NavigationService,
    private val shareService: ShareService,
    private val userPreferencesService: AppPreferences,
    private val boostPreferencesService: BoostPreferences,
    private val boostFlowMapper: BoostStepScreenFactory,
    private val boostConnectivityService: BoostConnectivityService,
    private val boostSyncFlowService: BoostSyncFlowService,
    private val permissionService: PermissionService,
    private val analyticsService: AnalyticsService,
    private val modemService: ModemStatusService,
    private val boostUpgradeService: BoostUpgradeService,
    private val vaultService: VaultService,
    private val authPreferencesService: UserSession,
    private val boostStatusService: BoostStatusService,
    private var stepStack: ArrayDeque<BoostFlowStep>,
    private val gson: Gson,
) {
    /**
     * The subscription is made once, when the object is built, and lasts for its lifetime. Each
     * emitted connectivity state goes to onConnectivityChanged, which acts only while
     * isBackAllowed accepts the current head.
     */
    init {
        boostConnectivityService.connectivityStateSubject.subscribe {
            onConnectivityChanged(it)
        }
    }

    /**
     * Starts a fire-and-forget firmware upgrade on the IO dispatcher in GlobalScope. The job is
     * tied to no screen, so closing the flow does not cancel it. Only NetworkException is caught,
     * and it is logged at debug level. The caller has already closed the flow and shown the
     * Overview tab, so the outcome never reaches the wizard.
     */
    private fun upgradeBooster() {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                boostUpgradeService.upgradeBooster()
            } catch (e: NetworkException) {
                Logger.debug("Error upgrading the firmware")
            }
        }
    }

    /**
     * Holds the installed booster count, copied from boostPreferencesService.boostsInstalledNumber
     * by restoreStep, by the DONE-type branches of advanceStep and by the add-booster taps in
     * handleStepTap. pushStep and getStackItems pass it to the screen factory, so it has to be
     * refreshed before any push whose screen depends on the current count. It stays 0 until the
     * first refresh.
     */
    private var boosterCount = 0

    /**
     * Gives the analytics page reported when handleStepTap opens a step's hint web page, which is
     * separate from getAnalyticsPage, reported when the step itself is pushed. The same step can
     * map differently in the two: PLACE gives FIRST_NEED_HELP here but FIRST_PLACE on push. Every
     * unlisted step gives null, and then nothing is tracked for the hint.
     */
    private fun trackingPageFor(step: BoostFlowStep): BoostAnalyticsPage? {
        return when (step) {
            BoostFlowStep.PLACE -> BoostAnalyticsPage.FIRST_NEED_HELP
            BoostFlowStep.UNPACK_EXPANSION_PLACE -> BoostAnalyticsPage.FIRST_NEED_HELP
            BoostFlowStep.PLUG_ETHERNET_MODEM_HUB_1 -> BoostAnalyticsPage.HUB_NO_PORTS
            BoostFlowStep.PLUG_ETHERNET_MODEM_HUB_2 -> BoostAnalyticsPage.HUB_NO_PORTS
            BoostFlowStep.PLUG_ETHERNET_MODEM_HUB_3 -> BoostAnalyticsPage.HUB_NO_PORTS
            BoostFlowStep.PLUG_ETHERNET_MODEM_HUB_4 -> BoostAnalyticsPage.HUB_NO_PORTS
            BoostFlowStep.PLUG_ETHERNET_MODEM_HUB_5 -> BoostAnalyticsPage.HUB_NO_PORTS
            BoostFlowStep.PLUG_ETHERNET_MODEM -> BoostAnalyticsPage.FIRST_NO_PORTS
            BoostFlowStep.PLUG_ETHERNET_MODEM3 -> BoostAnalyticsPage.EXPANSION_NO_PORTS
            BoostFlowStep.PLUG_ETHERNET_MODEM4 -> BoostAnalyticsPage.EXPANSION_NO_PORTS
            BoostFlowStep.PLUG_ETHERNET_MODEM5 -> BoostAnalyticsPage.EXPANSION_NO_PORTS
            BoostFlowStep.PLACE_HUB_1 -> BoostAnalyticsPage.HUB_NEED_HELP
            BoostFlowStep.PLACE_HUB_2 -> BoostAnalyticsPage.HUB_NEED_HELP
            BoostFlowStep.PLACE_HUB_3 -> BoostAnalyticsPage.HUB_NEED_HELP
            BoostFlowStep.PLACE_HUB_4 -> BoostAnalyticsPage.HUB_NEED_HELP
            BoostFlowStep.PLACE_HUB_5 -> BoostAnalyticsPage.HUB_NEED_HELP

            else -> null
        }
    }

    /**
     * Gives the page pushStep tracks for each pushed step; null means the push goes untracked.
     * Steps shared across boosters are split by boosterPosition: 1 and 2 give first and second
     * pages, 3 to 5 give expansion pages, 6 to 10 give hub pages, and any other value, null
     * included, gives no page. pushStep pushes before it calls this, so the position is read from
     * the stack that already holds the new step.
     */
    private fun getAnalyticsPage(step: BoostFlowStep): BoostAnalyticsPage? {
        return when (step) {
            BoostFlowStep.INTRO -> BoostAnalyticsPage.FIRST_INTRO
            BoostFlowStep.BOOSTER_PACK -> BoostAnalyticsPage.FIRST_BOOSTER_PACK
            BoostFlowStep.BOOSTER_MATCH -> BoostAnalyticsPage.FIRST_BOOSTER_MATCH
            BoostFlowStep.UNPACK_EXPANSION -> BoostAnalyticsPage.FIRST_UNPACK
            BoostFlowStep.UNPACK_EXPANSION_MANUAL_LOCATION_LIST -> BoostAnalyticsPage.FIRST_NAME_LIST
            BoostFlowStep.UNPACK_EXPANSION_CUSTOM_LOCATION -> BoostAnalyticsPage.FIRST_NAME_CUSTOM
            BoostFlowStep.UNPACK_EXPANSION_MIGRATION -> BoostAnalyticsPage.MIGRATION
            BoostFlowStep.MIGRATION -> BoostAnalyticsPage.MIGRATION2
            BoostFlowStep.BOOST_NETWORK_CONNECT -> BoostAnalyticsPage.FIRST_BOOST_NETWORK_CONNECT
            BoostFlowStep.BOOST_NETWORK_CONNECT_TUTORIAL -> BoostAnalyticsPage.FIRST_BOOST_NETWORK_CONNECT_TUTORIAL
            BoostFlowStep.BOOST_NETWORK_CONNECT_TUTORIAL2 -> BoostAnalyticsPage.BOOST_NETWORK_CONNECT_TUTORIAL_AFTER_NETWORK_CHANGE
            BoostFlowStep.UNPACK_EXPANSION_BOOST_NETWORK_CONNECT -> BoostAnalyticsPage.UNPACK_EXPANSION_FIRST_BOOST_NETWORK_CONNECT
            BoostFlowStep.UNPACK_EXPANSION_BOOST_NETWORK_CONNECT_TUTORIAL -> BoostAnalyticsPage.UNPACK_EXPANSION_FIRST_BOOST_NETWORK_CONNECT_TUTORIAL
            BoostFlowStep.COLOR_HELP_RED_1 -> BoostAnalyticsPage.FIRST_COLOR_RED
            BoostFlowStep.COLOR_HELP_RED_2 -> BoostAnalyticsPage.SECOND_COLOR_RED
            // Positions 1 and 2 fall to null here because their red help has its own steps. For
            // example, with UNPACK_HUB_2 as the newest marker on the stack, boosterPosition is 7
            // and the page is HUB_COLOR_RED.
            BoostFlowStep.COLOR_HELP_RED_3_TO_5 -> when (boosterPosition) {
                3, 4, 5 -> BoostAnalyticsPage.EXPANSION_COLOR_RED
                6, 7, 8, 9, 10 -> BoostAnalyticsPage.HUB_COLOR_RED
                else -> null
            }
            BoostFlowStep.NO_INTERNET -> BoostAnalyticsPage.ERROR_INTERNET
            BoostFlowStep.NO_INTERNET_TUTORIAL -> BoostAnalyticsPage.NO_INTERNET_TUTORIAL
            BoostFlowStep.ADMIN_PASSWORD_ERROR -> BoostAnalyticsPage.ERROR_ADMIN
            BoostFlowStep.UNPACK_EXPANSION_LOCATION_LIST2 -> BoostAnalyticsPage.SECOND_NAME_LIST
            BoostFlowStep.LOCATION_LIST2 -> BoostAnalyticsPage.SECOND_NAME_LIST
            BoostFlowStep.LOCATION_LIST_HUB_1 -> BoostAnalyticsPage.HUB_NAME_LIST
            BoostFlowStep.LOCATION_LIST_HUB_2 -> BoostAnalyticsPage.HUB_NAME_LIST
            BoostFlowStep.LOCATION_LIST_HUB_3 -> BoostAnalyticsPage.HUB_NAME_LIST
            BoostFlowStep.LOCATION_LIST_HUB_4 -> BoostAnalyticsPage.HUB_NAME_LIST
            BoostFlowStep.LOCATION_LIST_HUB_5 -> BoostAnalyticsPage.HUB_NAME_LIST
            BoostFlowStep.LOCATION_LIST3 -> BoostAnalyticsPage.EXPANSION_NAME_LIST
            BoostFlowStep.LOCATION_LIST4 -> BoostAnalyticsPage.EXPANSION_NAME_LIST
            BoostFlowStep.LOCATION_LIST5 -> BoostAnalyticsPage.EXPANSION_NAME_LIST
            BoostFlowStep.IN_WITH_THE_NEW -> BoostAnalyticsPage.IN_WITH_THE_NEW
            BoostFlowStep.UNPACK_EXPANSION_IN_WITH_THE_NEW -> BoostAnalyticsPage.IN_WITH_THE_NEW
            BoostFlowStep.IN_WITH_THE_NEW_EXPANSION -> BoostAnalyticsPage.IN_WITH_THE_NEW
            BoostFlowStep.MIGRATION_DONE -> BoostAnalyticsPage.MIGRATION_DONE2
            BoostFlowStep.UNPACK_EXPANSION_MIGRATION_DONE -> BoostAnalyticsPage.MIGRATION_DONE
            BoostFlowStep.UPGRADE_BOOSTER -> BoostAnalyticsPage.FIRMWARE_UPGRADE
            BoostFlowStep.BOOST_NETWORK_CONNECT_TUTORIAL_AFTER_SSID_CHANGE -> BoostAnalyticsPage.IN_WITH_THE_NEW
            BoostFlowStep.UNPACK_EXPANSION_DONE -> BoostAnalyticsPage.FIRST_DONE
            BoostFlowStep.DONE -> BoostAnalyticsPage.FIRST_DONE
            BoostFlowStep.UNPACK_EXPANSION_DONE2 -> BoostAnalyticsPage.SECOND_DONE
            BoostFlowStep.DONE2 -> BoostAnalyticsPage.SECOND_DONE
            BoostFlowStep.DONE3 -> BoostAnalyticsPage.THIRD_DONE
            BoostFlowStep.DONE4 -> BoostAnalyticsPage.FOURTH_DONE
            BoostFlowStep.DONE5 -> BoostAnalyticsPage.EXPANSION_DONE
            BoostFlowStep.UNPACK_EXPANSION_BOOST_NETWORK_CONNECT_TUTORIAL2 -> BoostAnalyticsPage.BOOST_NETWORK_CONNECT_TUTORIAL_AFTER_NETWORK_CHANGE
            BoostFlowStep.DONE_HUB_1 -> BoostAnalyticsPage.HUB_DONE
            BoostFlowStep.DONE_HUB_2 -> BoostAnalyticsPage.HUB_DONE
            BoostFlowStep.DONE_HUB_3 -> BoostAnalyticsPage.HUB_DONE
            BoostFlowStep.DONE_HUB_4 -> BoostAnalyticsPage.HUB_DONE
            BoostFlowStep.DONE_HUB_5 -> BoostAnalyticsPage.HUB_DONE
            BoostFlowStep.STARTING -> BoostAnalyticsPage.FIRST_STARTING
            BoostFlowStep.UNPACK_EXPANSION_STARTING -> BoostAnalyticsPage.FIRST_STARTING
            BoostFlowStep.STARTING2 -> BoostAnalyticsPage.SECOND_STARTING
            BoostFlowStep.UNPACK_EXPANSION_STARTING2 -> BoostAnalyticsPage.SECOND_STARTING
            BoostFlowStep.STARTING3 -> BoostAnalyticsPage.EXPANSION_STARTING
            BoostFlowStep.STARTING4 -> BoostAnalyticsPage.EXPANSION_STARTING
            BoostFlowStep.STARTING5 -> BoostAnalyticsPage.EXPANSION_STARTING
            BoostFlowStep.RESTARTING3 -> BoostAnalyticsPage.EXPANSION_RESTARTING
            BoostFlowStep.RESTARTING4 -> BoostAnalyticsPage.EXPANSION_RESTARTING
            BoostFlowStep.RESTARTING5 -> BoostAnalyticsPage.EXPANSION_RESTARTING
            BoostFlowStep.RESTARTING_HUB_1 -> BoostAnalyticsPage.HUB_RESTARTING
            BoostFlowStep.RESTARTING_HUB_2 -> BoostAnalyticsPage.HUB_RESTARTING
            BoostFlowStep.RESTARTING_HUB_3 -> BoostAnalyticsPage.HUB_RESTARTING
            BoostFlowStep.RESTARTING_HUB_4 -> BoostAnalyticsPage.HUB_RESTARTING
            BoostFlowStep.RESTARTING_HUB_5 -> BoostAnalyticsPage.HUB_RESTARTING
            BoostFlowStep.STARTING_HUB_1 -> BoostAnalyticsPage.HUB_STARTING
            BoostFlowStep.STARTING_HUB_2 -> BoostAnalyticsPage.HUB_STARTING
            BoostFlowStep.STARTING_HUB_3 -> BoostAnalyticsPage.HUB_STARTING
            BoostFlowStep.STARTING_HUB_4 -> BoostAnalyticsPage.HUB_STARTING
            BoostFlowStep.STARTING_HUB_5 -> BoostAnalyticsPage.HUB_STARTING
            BoostFlowStep.COLOR_LIST_1 -> BoostAnalyticsPage.FIRST_COLOR_LIST
            BoostFlowStep.UNPACK_EXPANSION_COLOR_LIST_1 -> BoostAnalyticsPage.FIRST_COLOR_LIST
            BoostFlowStep.COLOR_LIST_2 -> BoostAnalyticsPage.SECOND_COLOR_LIST
            BoostFlowStep.UNPACK_EXPANSION_COLOR_LIST_2 -> BoostAnalyticsPage.SECOND_COLOR_LIST
            // Uses the same split as the red help. With UNPACK4 as the newest marker, the position
            // is 4 and the page is EXPANSION_COLOR_LIST. The first two boosters use COLOR_LIST_1
            // and COLOR_LIST_2 instead.
            BoostFlowStep.COLOR_LIST_3_TO_5 -> when (boosterPosition) {
                3, 4, 5 -> BoostAnalyticsPage.EXPANSION_COLOR_LIST
                6, 7, 8, 9, 10 -> BoostAnalyticsPage.HUB_COLOR_LIST
                else -> null
            }
            BoostFlowStep.UNPACK_HUB_1 -> BoostAnalyticsPage.HUB_UNPACK
            BoostFlowStep.UNPACK_HUB_2 -> BoostAnalyticsPage.HUB_UNPACK
            BoostFlowStep.UNPACK_HUB_3 -> BoostAnalyticsPage.HUB_UNPACK
            BoostFlowStep.UNPACK_HUB_4 -> BoostAnalyticsPage.HUB_UNPACK
            BoostFlowStep.UNPACK_HUB_5 -> BoostAnalyticsPage.HUB_UNPACK
            BoostFlowStep.MANUAL_LOCATION_LIST -> BoostAnalyticsPage.FIRST_NAME_LIST
            BoostFlowStep.UNPACK_EXPANSION_PLACE -> BoostAnalyticsPage.FIRST_PLACE
            BoostFlowStep.PLACE -> BoostAnalyticsPage.FIRST_PLACE
            BoostFlowStep.PLUG_ETHERNET_MODEM -> BoostAnalyticsPage.FIRST_ETHERNET_MODEM
            BoostFlowStep.PLUG_ETHERNET_MODEM3 -> BoostAnalyticsPage.EXPANSION_ETHERNET_MODEM
            BoostFlowStep.PLUG_ETHERNET_MODEM4 -> BoostAnalyticsPage.EXPANSION_ETHERNET_MODEM
            BoostFlowStep.PLUG_ETHERNET_MODEM5 -> BoostAnalyticsPage.EXPANSION_ETHERNET_MODEM
            BoostFlowStep.PLACE_HUB_1 -> BoostAnalyticsPage.HUB_PLACE
            BoostFlowStep.PLACE_HUB_2 -> BoostAnalyticsPage.HUB_PLACE
            BoostFlowStep.PLACE_HUB_3 -> BoostAnalyticsPage.HUB_PLACE
            BoostFlowStep.PLACE_HUB_4 -> BoostAnalyticsPage.HUB_PLACE
            BoostFlowStep.PLACE_HUB_5 -> BoostAnalyticsPage.HUB_PLACE
            BoostFlowStep.PLUG_ETHERNET_MODEM_HUB_1 -> BoostAnalyticsPage.HUB_ETHERNET_MODEM
            BoostFlowStep.PLUG_ETHERNET_MODEM_HUB_2 -> BoostAnalyticsPage.HUB_ETHERNET_MODEM
            BoostFlowStep.PLUG_ETHERNET_MODEM_HUB_3 -> BoostAnalyticsPage.HUB_ETHERNET_MODEM
            BoostFlowStep.PLUG_ETHERNET_MODEM_HUB_4 -> BoostAnalyticsPage.HUB_ETHERNET_MODEM
            BoostFlowStep.PLUG_ETHERNET_MODEM_HUB_5 -> BoostAnalyticsPage.HUB_ETHERNET_MODEM
            BoostFlowStep.UNPACK -> BoostAnalyticsPage.FIRST_UNPACK
            BoostFlowStep.PLUG_POWER -> BoostAnalyticsPage.FIRST_POWER
            BoostFlowStep.PLUG_ETHERNET_BOOST -> BoostAnalyticsPage.FIRST_ETHERNET_BOOST
            BoostFlowStep.PRESS_POWER_BUTTON -> BoostAnalyticsPage.FIRST_POWER_BUTTON
            BoostFlowStep.ADMIN_PASSWORD -> BoostAnalyticsPage.FIRST_MANUAL_ADMIN
            BoostFlowStep.CUSTOM_LOCATION -> BoostAnalyticsPage.FIRST_NAME_CUSTOM
            // Boost Expansion
            BoostFlowStep.UNPACK_EXPANSION_PLUG_POWER -> BoostAnalyticsPage.FIRST_POWER
            BoostFlowStep.UNPACK_EXPANSION_PLUG_ETHERNET_MODEM -> BoostAnalyticsPage.FIRST_ETHERNET_MODEM
            BoostFlowStep.UNPACK_EXPANSION_PLUG_ETHERNET_BOOST -> BoostAnalyticsPage.FIRST_ETHERNET_BOOST
            BoostFlowStep.UNPACK_EXPANSION_PRESS_POWER_BUTTON -> BoostAnalyticsPage.FIRST_POWER_BUTTON
            BoostFlowStep.UNPACK_EXPANSION_ADMIN_PASSWORD -> BoostAnalyticsPage.FIRST_MANUAL_ADMIN

            BoostFlowStep.UNPACK_EXPANSION_PLACEMENT2 -> BoostAnalyticsPage.SECOND_PLACEMENT
            BoostFlowStep.UNPACK_EXPANSION_UNPACK2 -> BoostAnalyticsPage.SECOND_UNPACK
            BoostFlowStep.UNPACK_EXPANSION_PLUG_POWER2 -> BoostAnalyticsPage.SECOND_PLUG
            BoostFlowStep.UNPACK_EXPANSION_PRESS_POWER_BUTTON2 -> BoostAnalyticsPage.SECOND_POWER
            BoostFlowStep.UNPACK_EXPANSION_CUSTOM_LOCATION2 -> BoostAnalyticsPage.SECOND_NAME_CUSTOM
            // Existing Boost Expansion 1
            BoostFlowStep.PLACEMENT2 -> BoostAnalyticsPage.SECOND_PLACEMENT
            BoostFlowStep.UNPACK2 -> BoostAnalyticsPage.SECOND_UNPACK
            BoostFlowStep.PLUG_POWER2 -> BoostAnalyticsPage.SECOND_PLUG
            BoostFlowStep.PRESS_POWER_BUTTON2 -> BoostAnalyticsPage.SECOND_POWER
            BoostFlowStep.CUSTOM_LOCATION2 -> BoostAnalyticsPage.SECOND_NAME_CUSTOM
            // Existing Boost Expansion 2
            BoostFlowStep.UNPACK3 -> BoostAnalyticsPage.EXPANSION_UNPACK
            BoostFlowStep.UNPACK4 -> BoostAnalyticsPage.EXPANSION_UNPACK
            BoostFlowStep.UNPACK5 -> BoostAnalyticsPage.EXPANSION_UNPACK
            BoostFlowStep.PLUG_ETHERNET_BOOST3 -> BoostAnalyticsPage.EXPANSION_ETHERNET_BOOST
            BoostFlowStep.PLUG_ETHERNET_BOOST4 -> BoostAnalyticsPage.EXPANSION_ETHERNET_BOOST
            BoostFlowStep.PLUG_ETHERNET_BOOST5 -> BoostAnalyticsPage.EXPANSION_ETHERNET_BOOST
            BoostFlowStep.PLUG_POWER3 -> BoostAnalyticsPage.EXPANSION_POWER
            BoostFlowStep.PLUG_POWER4 -> BoostAnalyticsPage.EXPANSION_POWER
            BoostFlowStep.PLUG_POWER5 -> BoostAnalyticsPage.EXPANSION_POWER
            BoostFlowStep.PRESS_POWER_BUTTON3 -> BoostAnalyticsPage.EXPANSION_POWER_BUTTON
            BoostFlowStep.PRESS_POWER_BUTTON4 -> BoostAnalyticsPage.EXPANSION_POWER_BUTTON
            BoostFlowStep.PRESS_POWER_BUTTON5 -> BoostAnalyticsPage.EXPANSION_POWER_BUTTON
            BoostFlowStep.UNPLUG3 -> BoostAnalyticsPage.EXPANSION_UNPLUG
            BoostFlowStep.UNPLUG4 -> BoostAnalyticsPage.EXPANSION_UNPLUG
            BoostFlowStep.UNPLUG5 -> BoostAnalyticsPage.EXPANSION_UNPLUG
            BoostFlowStep.FLOOR_PLAN3 -> BoostAnalyticsPage.EXPANSION_FLOORPLAN_3
            BoostFlowStep.FLOOR_PLAN4 -> BoostAnalyticsPage.EXPANSION_FLOORPLAN_4
            BoostFlowStep.FLOOR_PLAN5 -> BoostAnalyticsPage.EXPANSION_FLOORPLAN_5
            BoostFlowStep.PRESS_POWER_BUTTON_AGAIN3 -> BoostAnalyticsPage.EXPANSION_POWER_AGAIN
            BoostFlowStep.PRESS_POWER_BUTTON_AGAIN4 -> BoostAnalyticsPage.EXPANSION_POWER_AGAIN
            BoostFlowStep.PRESS_POWER_BUTTON_AGAIN5 -> BoostAnalyticsPage.EXPANSION_POWER_AGAIN
            BoostFlowStep.CUSTOM_LOCATION3 -> BoostAnalyticsPage.EXPANSION_NAME_CUSTOM
            BoostFlowStep.CUSTOM_LOCATION4 -> BoostAnalyticsPage.EXPANSION_NAME_CUSTOM
            BoostFlowStep.CUSTOM_LOCATION5 -> BoostAnalyticsPage.EXPANSION_NAME_CUSTOM
            BoostFlowStep.PLUG_ETHERNET_BOOST_HUB_1 -> BoostAnalyticsPage.HUB_ETHERNET_BOOST
            BoostFlowStep.PLUG_ETHERNET_BOOST_HUB_2 -> BoostAnalyticsPage.HUB_ETHERNET_BOOST
            BoostFlowStep.PLUG_ETHERNET_BOOST_HUB_3 -> BoostAnalyticsPage.HUB_ETHERNET_BOOST
            BoostFlowStep.PLUG_ETHERNET_BOOST_HUB_4 -> BoostAnalyticsPage.HUB_ETHERNET_BOOST
            BoostFlowStep.PLUG_ETHERNET_BOOST_HUB_5 -> BoostAnalyticsPage.HUB_ETHERNET_BOOST

            BoostFlowStep.PLUG_POWER_HUB_1 -> BoostAnalyticsPage.HUB_POWER
            BoostFlowStep.PLUG_POWER_HUB_2 -> BoostAnalyticsPage.HUB_POWER
            BoostFlowStep.PLUG_POWER_HUB_3 -> BoostAnalyticsPage.HUB_POWER
            BoostFlowStep.PLUG_POWER_HUB_4 -> BoostAnalyticsPage.HUB_POWER
            BoostFlowStep.PLUG_POWER_HUB_5 -> BoostAnalyticsPage.HUB_POWER
            BoostFlowStep.PRESS_POWER_BUTTON_HUB_1 -> BoostAnalyticsPage.HUB_POWER_BUTTON
            BoostFlowStep.PRESS_POWER_BUTTON_HUB_2 -> BoostAnalyticsPage.HUB_POWER_BUTTON
            BoostFlowStep.PRESS_POWER_BUTTON_HUB_3 -> BoostAnalyticsPage.HUB_POWER_BUTTON
            BoostFlowStep.PRESS_POWER_BUTTON_HUB_4 -> BoostAnalyticsPage.HUB_POWER_BUTTON
            BoostFlowStep.PRESS_POWER_BUTTON_HUB_5 -> BoostAnalyticsPage.HUB_POWER_BUTTON
            BoostFlowStep.UNPLUG_HUB_1 -> BoostAnalyticsPage.HUB_UNPLUG
            BoostFlowStep.UNPLUG_HUB_2 -> BoostAnalyticsPage.HUB_UNPLUG
            BoostFlowStep.UNPLUG_HUB_3 -> BoostAnalyticsPage.HUB_UNPLUG
            BoostFlowStep.UNPLUG_HUB_4 -> BoostAnalyticsPage.HUB_UNPLUG
            BoostFlowStep.UNPLUG_HUB_5 -> BoostAnalyticsPage.HUB_UNPLUG
            BoostFlowStep.FLOOR_PLAN_HUB_1 -> BoostAnalyticsPage.HUB_FLOORPLAN_3
            BoostFlowStep.FLOOR_PLAN_HUB_2 -> BoostAnalyticsPage.HUB_FLOORPLAN_3
            BoostFlowStep.FLOOR_PLAN_HUB_3 -> BoostAnalyticsPage.HUB_FLOORPLAN_3
            BoostFlowStep.FLOOR_PLAN_HUB_4 -> BoostAnalyticsPage.HUB_FLOORPLAN_4
            BoostFlowStep.FLOOR_PLAN_HUB_5 -> BoostAnalyticsPage.HUB_FLOORPLAN_5
            BoostFlowStep.PLACEMENT_HUB_1 -> BoostAnalyticsPage.HUB_PLACEMENT
            BoostFlowStep.PLACEMENT_HUB_2 -> BoostAnalyticsPage.HUB_PLACEMENT
            BoostFlowStep.PLACEMENT_HUB_3 -> BoostAnalyticsPage.HUB_PLACEMENT
            BoostFlowStep.PLACEMENT_HUB_4 -> BoostAnalyticsPage.HUB_PLACEMENT
            BoostFlowStep.PLACEMENT_HUB_5 -> BoostAnalyticsPage.HUB_PLACEMENT
            BoostFlowStep.PRESS_POWER_BUTTON_AGAIN_HUB_1 -> BoostAnalyticsPage.HUB_POWER_AGAIN
            BoostFlowStep.PRESS_POWER_BUTTON_AGAIN_HUB_2 -> BoostAnalyticsPage.HUB_POWER_AGAIN
            BoostFlowStep.PRESS_POWER_BUTTON_AGAIN_HUB_3 -> BoostAnalyticsPage.HUB_POWER_AGAIN
            BoostFlowStep.PRESS_POWER_BUTTON_AGAIN_HUB_4 -> BoostAnalyticsPage.HUB_POWER_AGAIN
            BoostFlowStep.PRESS_POWER_BUTTON_AGAIN_HUB_5 -> BoostAnalyticsPage.HUB_POWER_AGAIN
            BoostFlowStep.CUSTOM_LOCATION_HUB_1 -> BoostAnalyticsPage.HUB_NAME_LIST
            BoostFlowStep.CUSTOM_LOCATION_HUB_2 -> BoostAnalyticsPage.HUB_NAME_LIST
            BoostFlowStep.CUSTOM_LOCATION_HUB_3 -> BoostAnalyticsPage.HUB_NAME_LIST
            BoostFlowStep.CUSTOM_LOCATION_HUB_4 -> BoostAnalyticsPage.HUB_NAME_LIST
            BoostFlowStep.CUSTOM_LOCATION_HUB_5 -> BoostAnalyticsPage.HUB_NAME_LIST
            // Colors
            BoostFlowStep.COLOR_HELP_NONE -> when (boosterPosition) {
                1 -> BoostAnalyticsPage.FIRST_COLOR_NONE
                2 -> BoostAnalyticsPage.SECOND_COLOR_NONE
                3, 4, 5 -> BoostAnalyticsPage.EXPANSION_COLOR_NONE
                6, 7, 8, 9, 10 -> BoostAnalyticsPage.HUB_COLOR_NONE
                else -> null
            }
            BoostFlowStep.COLOR_HELP_PURPLE -> when (boosterPosition) {
                1 -> BoostAnalyticsPage.FIRST_COLOR_PURPLE
                2 -> BoostAnalyticsPage.SECOND_COLOR_PURPLE
                3, 4, 5 -> BoostAnalyticsPage.EXPANSION_COLOR_PURPLE
                6, 7, 8, 9, 10 -> BoostAnalyticsPage.HUB_COLOR_PURPLE
                else -> null
            }
            BoostFlowStep.COLOR_HELP_BLUE -> when (boosterPosition) {
                1 -> BoostAnalyticsPage.FIRST_COLOR_BLUE
                2 -> BoostAnalyticsPage.SECOND_COLOR_BLUE
                3, 4, 5 -> BoostAnalyticsPage.EXPANSION_COLOR_BLUE
                6, 7, 8, 9, 10 -> BoostAnalyticsPage.HUB_COLOR_BLUE
                else -> null
            }
            BoostFlowStep.COLOR_HELP_AMBER -> when (boosterPosition) {
                1 -> BoostAnalyticsPage.FIRST_COLOR_AMBER
                2 -> BoostAnalyticsPage.SECOND_COLOR_AMBER
                3, 4, 5 -> BoostAnalyticsPage.EXPANSION_COLOR_AMBER
                6, 7, 8, 9, 10 -> BoostAnalyticsPage.HUB_COLOR_AMBER
                else -> null
            }
            else -> null
        }
    }

    /**
     * Pushes an error step over the current one for two connectivity states: ERROR_ADMIN_PASSWORD
     * gives ADMIN_PASSWORD_ERROR and BOOST_NOT_FOUND gives NO_INTERNET. isBackAllowed is the gate,
     * so an empty stack or a head it rejects makes the state be ignored. Every other state is
     * ignored in all cases.
     */
    private fun onConnectivityChanged(state: BoostConnectivityState) {
        if (!isBackAllowed()) return

        when (state) {
            BoostConnectivityState.ERROR_ADMIN_PASSWORD -> {
                pushStep(BoostFlowStep.ADMIN_PASSWORD_ERROR)
            }
            BoostConnectivityState.BOOST_NOT_FOUND -> {
                pushStep(BoostFlowStep.NO_INTERNET)
            }
            else -> {
                // Nothing
            }
        }
    }

    /**
     * Returns true only for the RG_FIBRE modem type. It selects the hub path in advanceStep from
     * INTRO, the hub password input after an admin password error, and the UNPACK_HUB_n starting
     * steps in restoreStep.
     */
    private fun isFibreModem(): Boolean {
        return modemService.bffModemType == BffModemType.RG_FIBRE
    }

    /**
     * Is a subclass so that Gson can recover the generic ArrayDeque<BoostFlowStep> type at runtime
     * despite type erasure.
     */
    private class StepQueueTypeToken : TypeToken<ArrayDeque<BoostFlowStep>>()

    /**
     * Reads the JSON held in installationProgress back into a deque. Gson fills a collection by
     * appending in array order, so the first stored element, the newest step, becomes the head
     * again. Any exception while parsing gives an empty deque, which getStackItems treats as no
     * saved progress.
     */
    private fun loadStepStack(): ArrayDeque<BoostFlowStep> {
        return try {
            val type = StepQueueTypeToken().type
            Gson().fromJson(boostPreferencesService.installationProgress, type)
        } catch (e: Exception) {
            ArrayDeque()
        }
    }

    /**
     * Gates the migration branches and the firmware upgrade offer. Without a valid session,
     * advanceStep goes straight from the location lists to the DONE steps and never pushes
     * UPGRADE_BOOSTER.
     */
    private fun isAuthenticated(): Boolean {
        return authPreferencesService.hasValidSession()
    }

    /**
     * Pops back to whichever of the given steps is nearest the top. find walks the deque from head
     * to tail, so the newest match wins: with STARTING_HUB_2 above STARTING3, the pop stops at
     * STARTING_HUB_2. The matched step stays on the stack. When none of the steps is present, it
     * throws IllegalStateException before anything is popped.
     */
    private fun popToStep(vararg steps: BoostFlowStep) {
        val stepToPopUntil =
            stepStack.find { it in steps } ?: throw IllegalStateException("Trying to pop to non-existing steps $steps")
        popUntil(stepToPopUntil)
    }

    /**
     * Pops until step is the head, which leaves that step on top. Each removal goes through
     * popStep, so every step removed also causes one navigationService.goBack and one save;
     * popping three steps means three back navigations. The contains check comes first because
     * popStep still calls goBack on an empty stack, so without it an absent step would make this
     * loop never end.
     */
    private fun popUntil(step: BoostFlowStep) {
        if (!stepStack.contains(step)) throw IllegalStateException("Trying to pop to non-existing step $step")
        while (stepStack.peek() != step) {
            popStep()
        }
    }

    /**
     * Decides whether a connectivity error may interrupt the current step; onConnectivityChanged
     * is its only caller. An empty stack gives false. Every ordinal list gives false and is
     * checked before the index ranges. Because the lists match ordinal positions, inserting or
     * reordering enum constants changes which steps they hit.
     */
    private fun isBackAllowed(): Boolean {
        val step = stepStack.peek() ?: return false
        val index = step.index
        // Branches match on BoostFlowStep ordinals
        return when (step.ordinal) {
            72, 23 -> false
            52, 68, 30 -> false
            31, 15, 53, 69, 88, 103, 118 -> false
            else -> when {
                // The range branches are tried in order and the first match wins, so an index
                // inside one of the two false ranges stays false even if a later true range also
                // covers it. Each range includes its lower step's index and excludes its upper
                // step's index.
                index >= BoostFlowStep.UNPACK_EXPANSION.index && index < BoostFlowStep.UNPACK_EXPANSION_MANUAL_LOCATION_LIST.index -> false
                index >= BoostFlowStep.UNPACK_EXPANSION_UNPACK2.index && index < BoostFlowStep.UNPACK_EXPANSION_LOCATION_LIST2.index -> false
                index >= BoostFlowStep.UNPACK_EXPANSION_MANUAL_LOCATION_LIST.index && index < BoostFlowStep.UNPACK_EXPANSION_DONE.index -> true
                index >= BoostFlowStep.MANUAL_LOCATION_LIST.index
                        && index < BoostFlowStep.DONE5.index -> true
                index >= BoostFlowStep.LOCATION_LIST_HUB_1.index
                        && index < BoostFlowStep.COLOR_LIST_1.index -> true
                else -> false
            }
        }
    }

    /**
     * The order of these steps matters. The step is pushed before the screen is built and before
     * tracking, so getAnalyticsPage sees it through boosterPosition. It is also pushed before
     * saveStepStack, which decides what to store from the new head. The screen receives the
     * current boosterCount. No caller in this class passes accessToken, so the default is always
     * used.
     */
    private fun pushStep(step: BoostFlowStep, accessToken: String = "") {
        Logger.debug("Pushing $step")
        stepStack.push(step)
        navigationService.showBoostController(boostFlowMapper.createScreen(step, boosterCount, accessToken))

        getAnalyticsPage(step)?.let { analyticsService.trackBoostPage(it) }

        saveStepStack()
    }

    /**
     * Removes the head only when there is one, but navigationService.goBack and the save run
     * either way. On an empty stack it therefore still navigates back, and saveStepStack's empty
     * case clears the saved progress.
     */
    private fun popStep() {
        Logger.debug("Popping")
        // The guard is needed because ArrayDeque.pop throws NoSuchElementException when the deque
        // is empty.
        if (stepStack.isNotEmpty()) {
            stepStack.pop()
        }

        navigationService.goBack()
        saveStepStack()
    }

    /**
     * Back from a colour list skips every screen pushed after that booster's STARTING-type step
     * and lands on that step, and back from UNPACK_HUB_1 returns to INTRO. Every other head pops
     * exactly one step. popUntil and popToStep throw IllegalStateException when their target is
     * not on the stack, so these special cases assume their target lies somewhere beneath the
     * head.
     */
    fun navigateBack() {
        when (stepStack.peek()) {
            BoostFlowStep.COLOR_LIST_1 -> {
                popUntil(BoostFlowStep.STARTING)
            }
            BoostFlowStep.UNPACK_EXPANSION_COLOR_LIST_1 -> {
                popUntil(BoostFlowStep.UNPACK_EXPANSION_STARTING)
            }
            BoostFlowStep.COLOR_LIST_2 -> {
                popUntil(BoostFlowStep.STARTING2)
            }
            BoostFlowStep.UNPACK_EXPANSION_COLOR_LIST_2 -> {
                popUntil(BoostFlowStep.UNPACK_EXPANSION_STARTING2)
            }
            // COLOR_LIST_3_TO_5 is shared by boosters 3 to 5 and by the hub boosters, so the
            // newest of all their starting and restarting steps is the target.
            BoostFlowStep.COLOR_LIST_3_TO_5 -> {
                popToStep(
                    BoostFlowStep.STARTING3,
                    BoostFlowStep.STARTING4,
                    BoostFlowStep.STARTING5,
                    BoostFlowStep.RESTARTING_HUB_1,
                    BoostFlowStep.STARTING_HUB_1,
                    BoostFlowStep.RESTARTING_HUB_2,
                    BoostFlowStep.STARTING_HUB_2,
                    BoostFlowStep.RESTARTING_HUB_3,
                    BoostFlowStep.STARTING_HUB_3,
                    BoostFlowStep.RESTARTING_HUB_4,
                    BoostFlowStep.STARTING_HUB_4,
                    BoostFlowStep.RESTARTING_HUB_5,
                    BoostFlowStep.STARTING_HUB_5,
                )
            }
            // INTRO leads to UNPACK_HUB_1 on a fibre modem, so going back from it returns to
            // INTRO, taking any steps between with it.
            BoostFlowStep.UNPACK_HUB_1 -> {
                popUntil(BoostFlowStep.INTRO)
            }
            else -> {
                popStep()
            }
        }
    }

    /**
     * Ends the flow without navigating; the callers in handleStepTap show the Overview tab
     * afterwards. The stack is cleared directly, so no goBack runs, and the saved progress is
     * emptied so nothing is restored later. Setting restoreModalCanceled to true makes the next
     * onResume call restoreStep once.
     */
    fun cancelSetup() {
        analyticsService.trackBoostPage(BoostAnalyticsPage.CANCEL_SETUP)
        boostSyncFlowService.closeSyncFlow()
        stepStack.clear()
        boostPreferencesService.restoreModalCanceled = true
        boostPreferencesService.installationProgress = ""
    }

    /**
     * Gives the slot of the booster being set up, taken from the newest marker step on the stack.
     * INTRO is 1, both FLOOR_PLAN2 steps are 2, UNPACK3 to UNPACK5 are 3 to 5, and UNPACK_HUB_1 to
     * UNPACK_HUB_5 are 6 to 10. find scans from the head, so a stack with UNPACK_HUB_2 above INTRO
     * gives 7, not 1. A stack with no marker, or an empty stack, gives null.
     */
    val boosterPosition: Int?
        get() {
            return when (stepStack.find { it in listOf(
                BoostFlowStep.INTRO,
                BoostFlowStep.UNPACK_EXPANSION_FLOOR_PLAN2,
                BoostFlowStep.FLOOR_PLAN2,
                BoostFlowStep.UNPACK3,
                BoostFlowStep.UNPACK4,
                BoostFlowStep.UNPACK5,
                BoostFlowStep.UNPACK_HUB_1,
                BoostFlowStep.UNPACK_HUB_2,
                BoostFlowStep.UNPACK_HUB_3,
                BoostFlowStep.UNPACK_HUB_4,
                BoostFlowStep.UNPACK_HUB_5
            ) }) {
                BoostFlowStep.INTRO -> 1
                BoostFlowStep.UNPACK_EXPANSION_FLOOR_PLAN2 -> 2
                BoostFlowStep.FLOOR_PLAN2 -> 2
                BoostFlowStep.UNPACK3 -> 3
                BoostFlowStep.UNPACK4 -> 4
                BoostFlowStep.UNPACK5 -> 5
                BoostFlowStep.UNPACK_HUB_1 -> 6
                BoostFlowStep.UNPACK_HUB_2 -> 7
                BoostFlowStep.UNPACK_HUB_3 -> 8
                BoostFlowStep.UNPACK_HUB_4 -> 9
                BoostFlowStep.UNPACK_HUB_5 -> 10
                else -> null
            }
        }

    /**
     * Opens the free-text location step paired with the location list on top. Each list has its
     * own custom step, so the first, second, expansion or hub branch is kept. When the head is any
     * other step, or the stack is empty, nothing happens.
     */
    fun navigateCustomLocation() {
        when (stepStack.peek()) {
            BoostFlowStep.UNPACK_EXPANSION_MANUAL_LOCATION_LIST -> {
                pushStep(BoostFlowStep.UNPACK_EXPANSION_CUSTOM_LOCATION)
            }
            BoostFlowStep.MANUAL_LOCATION_LIST -> {
                pushStep(BoostFlowStep.CUSTOM_LOCATION)
            }
            BoostFlowStep.UNPACK_EXPANSION_LOCATION_LIST2 -> {
                pushStep(BoostFlowStep.UNPACK_EXPANSION_CUSTOM_LOCATION2)
            }
            BoostFlowStep.LOCATION_LIST2 -> {
                pushStep(BoostFlowStep.CUSTOM_LOCATION2)
            }
            BoostFlowStep.LOCATION_LIST3 -> {
                pushStep(BoostFlowStep.CUSTOM_LOCATION3)
            }
            BoostFlowStep.LOCATION_LIST4 -> {
                pushStep(BoostFlowStep.CUSTOM_LOCATION4)
            }
            BoostFlowStep.LOCATION_LIST5 -> {
                pushStep(BoostFlowStep.CUSTOM_LOCATION5)
            }
            BoostFlowStep.LOCATION_LIST_HUB_1 -> {
                pushStep(BoostFlowStep.CUSTOM_LOCATION_HUB_1)
            }
            BoostFlowStep.LOCATION_LIST_HUB_2 -> {
                pushStep(BoostFlowStep.CUSTOM_LOCATION_HUB_2)
            }
            BoostFlowStep.LOCATION_LIST_HUB_3 -> {
                pushStep(BoostFlowStep.CUSTOM_LOCATION_HUB_3)
            }
            BoostFlowStep.LOCATION_LIST_HUB_4 -> {
                pushStep(BoostFlowStep.CUSTOM_LOCATION_HUB_4)
            }
            BoostFlowStep.LOCATION_LIST_HUB_5 -> {
                pushStep(BoostFlowStep.CUSTOM_LOCATION_HUB_5)
            }
            else -> {
                // Nothing
            }
        }
    }

    /**
     * Runs the main forward transition, chosen by the head of the stack. selectedPack matters only
     * on BOOSTER_PACK: STARTER_PACK goes to UNPACK, and any other value, including the default
     * NONE, goes to UNPACK_EXPANSION. The finishing branches clear the stack, close the sync flow
     * and show the Overview tab instead of pushing. Unlisted heads fall to the generic branch at
     * the end.
     */
    fun advanceStep(selectedPack: BoosterPack = BoosterPack.NONE) {

        when (stepStack.peek()) {
            // A fibre modem skips the booster pack choice and starts the hub path at UNPACK_HUB_1.
            BoostFlowStep.INTRO -> {
                if (isFibreModem()) {
                    pushStep(BoostFlowStep.UNPACK_HUB_1)
                }
                else {
                    pushStep(BoostFlowStep.BOOSTER_PACK)
                }
            }
            BoostFlowStep.BOOSTER_PACK -> {
                if (selectedPack == BoosterPack.STARTER_PACK) {
                    pushStep(BoostFlowStep.UNPACK)
                } else {
                    pushStep(BoostFlowStep.UNPACK_EXPANSION)
                }
            }
            BoostFlowStep.BOOSTER_MATCH -> {
                pushStep(BoostFlowStep.UNPACK)
            }
            BoostFlowStep.UNPACK_EXPANSION -> pushStep(
                BoostFlowStep.UNPACK_EXPANSION_PLACE,
            )
            // Migration
            BoostFlowStep.UNPACK_EXPANSION_MANUAL_LOCATION_LIST,
            BoostFlowStep.UNPACK_EXPANSION_CUSTOM_LOCATION,
            -> {
                // Both the location list and the custom name step continue the same way. A
                // signed-in user gets the migration step, and anyone else skips straight to
                // UNPACK_EXPANSION_DONE.
                if (isAuthenticated()) {
                    pushStep(BoostFlowStep.UNPACK_EXPANSION_MIGRATION)
                } else {
                    pushStep(BoostFlowStep.UNPACK_EXPANSION_DONE)
                }
            }
            BoostFlowStep.UNPACK_EXPANSION_MIGRATION -> {
                // migrationOption picks the branch. 1 goes straight to the in-with-the-new step, 2
                // asks for a new Wi-Fi name first, and any other value, 0 included, runs the
                // migration progress step.
                when (boostPreferencesService.migrationOption) {
                    1 -> pushStep(BoostFlowStep.UNPACK_EXPANSION_IN_WITH_THE_NEW)
                    2 -> pushStep(BoostFlowStep.UNPACK_EXPANSION_MIGRATION_NEW_WIFI_NAME)
                    else -> pushStep(BoostFlowStep.UNPACK_EXPANSION_MIGRATION_PROGRESS)
                }
            }
            BoostFlowStep.UNPACK_EXPANSION_MIGRATION2 -> {
                when (boostPreferencesService.migrationOption) {
                    1 -> pushStep(BoostFlowStep.UNPACK_EXPANSION_IN_WITH_THE_NEW2)
                    2 -> pushStep(BoostFlowStep.UNPACK_EXPANSION_MIGRATION_NEW_WIFI_NAME2)
                    else -> pushStep(BoostFlowStep.UNPACK_EXPANSION_MIGRATION_PROGRESS2)
                }
            }
            BoostFlowStep.MIGRATION -> {
                // The second booster's migration without the expansion prefix reads the same
                // option values as the expansion variants above.
                when (boostPreferencesService.migrationOption) {
                    1 -> pushStep(BoostFlowStep.IN_WITH_THE_NEW)
                    2 -> pushStep(BoostFlowStep.MIGRATION_NEW_WIFI_NAME)
                    else -> pushStep(BoostFlowStep.MIGRATION_PROGRESS)
                }
            }
            BoostFlowStep.UNPACK_EXPANSION_MIGRATION_PROGRESS -> {
                // After progress, options 0 and 1 finish at the migration-done step and any other
                // value goes to the new Wi-Fi name step. For example, option 0 from
                // UNPACK_EXPANSION_MIGRATION goes through UNPACK_EXPANSION_MIGRATION_PROGRESS and
                // then UNPACK_EXPANSION_MIGRATION_DONE.
                when (boostPreferencesService.migrationOption) {
                    0, 1 -> pushStep(BoostFlowStep.UNPACK_EXPANSION_MIGRATION_DONE)
                    else -> pushStep(BoostFlowStep.UNPACK_EXPANSION_MIGRATION_NEW_WIFI_NAME)
                }
            }
            BoostFlowStep.UNPACK_EXPANSION_MIGRATION_PROGRESS2 -> {
                when (boostPreferencesService.migrationOption) {
                    0, 1 -> pushStep(BoostFlowStep.UNPACK_EXPANSION_MIGRATION_DONE2)
                    else -> pushStep(BoostFlowStep.UNPACK_EXPANSION_MIGRATION_NEW_WIFI_NAME2)
                }
            }
            BoostFlowStep.MIGRATION_PROGRESS -> {
                when (boostPreferencesService.migrationOption) {
                    0, 1 -> pushStep(BoostFlowStep.MIGRATION_DONE)
                    else -> pushStep(BoostFlowStep.MIGRATION_NEW_WIFI_NAME)
                }
            }
            BoostFlowStep.UNPACK_EXPANSION_MIGRATION_NEW_WIFI_NAME -> {
                // After the new Wi-Fi name, every branch of the expansion migration ends on an
                // in-with-the-new step, which runs the firmware check below.
                pushStep(BoostFlowStep.UNPACK_EXPANSION_IN_WITH_THE_NEW)
            }
            BoostFlowStep.MIGRATION_NEW_WIFI_NAME -> {
                pushStep(BoostFlowStep.IN_WITH_THE_NEW)
            }
            BoostFlowStep.UNPACK_EXPANSION_MIGRATION_NEW_WIFI_NAME2 -> {
                pushStep(BoostFlowStep.UNPACK_EXPANSION_IN_WITH_THE_NEW2)
            }
            // Migration end
            BoostFlowStep.BOOST_NETWORK_CONNECT -> {
                pushStep(BoostFlowStep.BOOST_NETWORK_CONNECT_TUTORIAL)
            }
            BoostFlowStep.BOOST_NETWORK_CONNECT_TUTORIAL -> {
                pushStep(BoostFlowStep.ADMIN_PASSWORD)
            }
            BoostFlowStep.NEW_WIFI_NAME -> {
                pushStep(BoostFlowStep.BOOST_NETWORK_CONNECT_TUTORIAL2)
            }
            BoostFlowStep.BOOST_NETWORK_CONNECT_TUTORIAL2 -> {
                pushStep(BoostFlowStep.IN_WITH_THE_NEW)
            }
            BoostFlowStep.UNPACK_EXPANSION_BOOST_NETWORK_CONNECT -> {
                pushStep(BoostFlowStep.UNPACK_EXPANSION_BOOST_NETWORK_CONNECT_TUTORIAL)
            }
            BoostFlowStep.UNPACK_EXPANSION_BOOST_NETWORK_CONNECT_TUTORIAL -> {
                pushStep(BoostFlowStep.UNPACK_EXPANSION_ADMIN_PASSWORD)
            }
            BoostFlowStep.COLOR_HELP_RED_1 -> {
                // Red help for the first two boosters restarts from their unpack step by pushing
                // it again on top. Slots 3 and up pop back to the earlier unpack step instead.
                pushStep(BoostFlowStep.UNPACK)
            }
            BoostFlowStep.COLOR_HELP_RED_2 -> {
                pushStep(BoostFlowStep.UNPACK2)
            }
            BoostFlowStep.COLOR_HELP_RED_3_TO_5 -> {
                // Hub slots (6 to 10) also record HUB_COLOR_RED_SYNC, while other positions only
                // pop. popToStep then returns to the newest unpack step of slots 3 to 5 or of the
                // hubs, and it throws if none of them is on the stack.
                when (boosterPosition) {
                    6, 7, 8, 9, 10 -> analyticsService.trackBoostPage(BoostAnalyticsPage.HUB_COLOR_RED_SYNC)
                }
                popToStep(
                    BoostFlowStep.UNPACK3,
                    BoostFlowStep.UNPACK4,
                    BoostFlowStep.UNPACK5,
                    BoostFlowStep.UNPACK_HUB_1,
                    BoostFlowStep.UNPACK_HUB_2,
                    BoostFlowStep.UNPACK_HUB_3,
                    BoostFlowStep.UNPACK_HUB_4,
                    BoostFlowStep.UNPACK_HUB_5,
                )
            }
            BoostFlowStep.IN_WITH_THE_NEW -> {
                // An upgrade is offered only when four things hold: vaultService returns a version
                // for the fixed product key, the first access point node reports a non-empty
                // version, the two differ ignoring case, and the user is signed in. For example,
                // 2.1 from the vault against 2.0 on the device pushes UPGRADE_BOOSTER. 2.1 against
                // 2.1, or a missing node list, finishes the flow instead.
                val getVersion = vaultService.getFirmwareVersion("VALMETRO BOOST")
                // The cast throws if the subject holds no BoostStatusData.
                val networkData = boostStatusService.statusDataSubject.value as BoostStatusData
                // firstOrNull gives null for an empty list, and the safe calls give null for
                // missing topology or nodes. Any of these leads to the finishing branch.
                val boostData = networkData.topologyData?.apNodes?.firstOrNull()
                val version = boostData?.firmwareVersionDevice
                if (getVersion != null && version != null && version.isNotEmpty() && !getVersion.version.equals(
                        version,
                        ignoreCase = true
                    ) && isAuthenticated()
                ) {
                    pushStep(BoostFlowStep.UPGRADE_BOOSTER)
                } else {
                    // stepStack.clear() writes nothing to preferences. Pushing IN_WITH_THE_NEW
                    // already emptied the saved progress through saveStepStack.
                    stepStack.clear()
                    boostSyncFlowService.closeSyncFlow()
                    navigationService.showTab(BottomTab.Overview)
                }
            }
            BoostFlowStep.UNPACK_EXPANSION_IN_WITH_THE_NEW -> {
                // Runs the same firmware check and finish as IN_WITH_THE_NEW, here for the step
                // reached by the expansion unpack and migration path.
                val getVersion = vaultService.getFirmwareVersion("VALMETRO BOOST")
                val networkData = boostStatusService.statusDataSubject.value as BoostStatusData
                val boostData = networkData.topologyData?.apNodes?.firstOrNull()
                val version = boostData?.firmwareVersionDevice
                if (getVersion != null && version != null && version.isNotEmpty() && !getVersion.version.equals(
                        version,
                        ignoreCase = true
                    ) && isAuthenticated()
                ) {
                    pushStep(BoostFlowStep.UPGRADE_BOOSTER)
                } else {
                    stepStack.clear()
                    boostSyncFlowService.closeSyncFlow()
                    navigationService.showTab(BottomTab.Overview)
                }
            }
            BoostFlowStep.UNPACK_EXPANSION_IN_WITH_THE_NEW2 -> {
                // Runs the same check for the second expansion booster, reached from
                // UNPACK_EXPANSION_BOOST_NETWORK_CONNECT_TUTORIAL2 or the second migration branch.
                val getVersion = vaultService.getFirmwareVersion("VALMETRO BOOST")
                val networkData = boostStatusService.statusDataSubject.value as BoostStatusData
                val boostData = networkData.topologyData?.apNodes?.firstOrNull()
                val version = boostData?.firmwareVersionDevice
                if (getVersion != null && version != null && version.isNotEmpty() && !getVersion.version.equals(
                        version,
                        ignoreCase = true
                    ) && isAuthenticated()
                ) {
                    pushStep(BoostFlowStep.UPGRADE_BOOSTER)
                } else {
                    stepStack.clear()
                    boostSyncFlowService.closeSyncFlow()
                    navigationService.showTab(BottomTab.Overview)
                }
            }
            BoostFlowStep.IN_WITH_THE_NEW_EXPANSION -> {
                // advanceStep pushes this step from DONE3, DONE4 and DONE5, so the same firmware
                // check ends the setup of the third to fifth booster.
                val currentVersion = vaultService.getFirmwareVersion("VALMETRO BOOST")
                val networkData = boostStatusService.statusDataSubject.value as BoostStatusData
                val boostData = networkData.topologyData?.apNodes?.firstOrNull()
                val latestVersion = boostData?.firmwareVersionDevice
                if (currentVersion != null && latestVersion != null && latestVersion.isNotEmpty() && !currentVersion.version.equals(
                        latestVersion,
                        ignoreCase = true
                    ) && isAuthenticated()
                ) {
                    pushStep(BoostFlowStep.UPGRADE_BOOSTER)
                } else {
                    stepStack.clear()
                    boostSyncFlowService.closeSyncFlow()
                    navigationService.showTab(BottomTab.Overview)
                }
            }
            BoostFlowStep.UNPACK_EXPANSION_MIGRATION_DONE -> {
                // The migration-done steps end on the same firmware check, so a signed-in user
                // whose device version differs from the vault version is offered the upgrade
                // before leaving.
                val getVersion = vaultService.getFirmwareVersion("VALMETRO BOOST")
                val networkData = boostStatusService.statusDataSubject.value as BoostStatusData
                val boostData = networkData.topologyData?.apNodes?.firstOrNull()
                val version = boostData?.firmwareVersionDevice
                if (getVersion != null && version != null && version.isNotEmpty() && !getVersion.version.equals(
                        version,
                        ignoreCase = true
                    ) && isAuthenticated()
                ) {
                    pushStep(BoostFlowStep.UPGRADE_BOOSTER)
                } else {
                    stepStack.clear()
                    boostSyncFlowService.closeSyncFlow()
                    navigationService.showTab(BottomTab.Overview)
                }
            }
            BoostFlowStep.UNPACK_EXPANSION_MIGRATION_DONE2 -> {
                val getVersion = vaultService.getFirmwareVersion("VALMETRO BOOST")
                val networkData = boostStatusService.statusDataSubject.value as BoostStatusData
                val boostData = networkData.topologyData?.apNodes?.firstOrNull()
                val version = boostData?.firmwareVersionDevice
                if (getVersion != null && version != null && version.isNotEmpty() && !getVersion.version.equals(
                        version,
                        ignoreCase = true
                    ) && isAuthenticated()
                ) {
                    pushStep(BoostFlowStep.UPGRADE_BOOSTER)
                } else {
                    stepStack.clear()
                    boostSyncFlowService.closeSyncFlow()
                    navigationService.showTab(BottomTab.Overview)
                }
            }
            BoostFlowStep.MIGRATION_DONE -> {
                // Runs the same check for the second booster's migration without the expansion
                // prefix, reached through MIGRATION_PROGRESS.
                val getVersion = vaultService.getFirmwareVersion("VALMETRO BOOST")
                val networkData = boostStatusService.statusDataSubject.value as BoostStatusData
                val boostData = networkData.topologyData?.apNodes?.firstOrNull()
                val version = boostData?.firmwareVersionDevice
                if (getVersion != null && version != null && version.isNotEmpty() && !getVersion.version.equals(
                        version,
                        ignoreCase = true
                    ) && isAuthenticated()
                ) {
                    pushStep(BoostFlowStep.UPGRADE_BOOSTER)
                } else {
                    stepStack.clear()
                    boostSyncFlowService.closeSyncFlow()
                    navigationService.showTab(BottomTab.Overview)
                }
            }
            // The flow is closed and Overview shown before the upgrade starts, so upgradeBooster
            // runs with no setup screen left.
            BoostFlowStep.UPGRADE_BOOSTER -> {
                stepStack.clear()
                boostSyncFlowService.closeSyncFlow()
                navigationService.showTab(BottomTab.Overview)
                upgradeBooster()
            }
            BoostFlowStep.UNPACK_EXPANSION_DONE -> {
                // boosterCount is refreshed before the push, so the next screen is built with the
                // count in preferences at this moment rather than the one read in restoreStep.
                boosterCount = boostPreferencesService.boostsInstalledNumber
                pushStep(BoostFlowStep.UNPACK_EXPANSION_NEW_WIFI_NAME)
            }
            BoostFlowStep.DONE -> {
                boosterCount = boostPreferencesService.boostsInstalledNumber
                // After the first booster in a starter setup, the flow continues to FLOOR_PLAN2,
                // which boosterPosition treats as slot 2.
                pushStep(BoostFlowStep.FLOOR_PLAN2)
            }
            BoostFlowStep.UNPACK_EXPANSION_DONE2 -> {
                boosterCount = boostPreferencesService.boostsInstalledNumber
                pushStep(BoostFlowStep.UNPACK_EXPANSION_NEW_WIFI_NAME2)
            }
            BoostFlowStep.DONE2 -> {
                boosterCount = boostPreferencesService.boostsInstalledNumber
                pushStep(BoostFlowStep.NEW_WIFI_NAME)
            }
            BoostFlowStep.DONE3 -> {
                // The third to fifth boosters all end at IN_WITH_THE_NEW_EXPANSION after the count
                // refresh.
                boosterCount = boostPreferencesService.boostsInstalledNumber
                pushStep(BoostFlowStep.IN_WITH_THE_NEW_EXPANSION)
            }
            BoostFlowStep.DONE4 -> {
                boosterCount = boostPreferencesService.boostsInstalledNumber
                pushStep(BoostFlowStep.IN_WITH_THE_NEW_EXPANSION)
            }
            BoostFlowStep.DONE5 -> {
                boosterCount = boostPreferencesService.boostsInstalledNumber
                pushStep(BoostFlowStep.IN_WITH_THE_NEW_EXPANSION)
            }
            // Expansion unpack
            BoostFlowStep.UNPACK_EXPANSION_NEW_WIFI_NAME -> {
                pushStep(BoostFlowStep.BOOST_NETWORK_CONNECT_TUTORIAL_AFTER_SSID_CHANGE)
            }
            BoostFlowStep.UNPACK_EXPANSION_NEW_WIFI_NAME2 -> {
                pushStep(BoostFlowStep.UNPACK_EXPANSION_BOOST_NETWORK_CONNECT_TUTORIAL2)
            }
            BoostFlowStep.BOOST_NETWORK_CONNECT_TUTORIAL_AFTER_SSID_CHANGE -> {
                pushStep(BoostFlowStep.UNPACK_EXPANSION_IN_WITH_THE_NEW)
            }
            BoostFlowStep.UNPACK_EXPANSION_BOOST_NETWORK_CONNECT_TUTORIAL2 -> {
                pushStep(BoostFlowStep.UNPACK_EXPANSION_IN_WITH_THE_NEW2)
            }
            // Expansion unpack end
            BoostFlowStep.NETWORK_ERROR -> {
                pushStep(BoostFlowStep.ADMIN_PASSWORD)
            }
            BoostFlowStep.NO_INTERNET -> {
                pushStep(BoostFlowStep.NO_INTERNET_TUTORIAL)
            }
            BoostFlowStep.NO_INTERNET_TUTORIAL -> {
                // Back down the internet screen
                popUntil(BoostFlowStep.NO_INTERNET)
                // popUntil leaves NO_INTERNET on top. navigateBack has no special case for it and
                // pops it, which returns to the step that was on top when the error was pushed.
                navigateBack()
            }
            BoostFlowStep.ADMIN_PASSWORD_ERROR -> {
                // The fibre path gets the hub-specific password input.
                if (isFibreModem()) {
                    pushStep(BoostFlowStep.ADMIN_PASSWORD_ERROR_INPUT_HUB)
                } else {
                    pushStep(BoostFlowStep.ADMIN_PASSWORD_ERROR_INPUT)
                }
            }
            BoostFlowStep.ADMIN_PASSWORD_ERROR_INPUT -> {
                // Uses the same unwind as the no-internet tutorial: stop at ADMIN_PASSWORD_ERROR,
                // then one back removes it and shows the interrupted step.
                popUntil(BoostFlowStep.ADMIN_PASSWORD_ERROR)
                navigateBack()
            }
            BoostFlowStep.ADMIN_PASSWORD_ERROR_INPUT_HUB -> {
                popUntil(BoostFlowStep.ADMIN_PASSWORD_ERROR)
                navigateBack()
            }
            BoostFlowStep.UNPACK_EXPANSION_LOCATION_LIST2 -> {
                // As with the first booster, a signed-in user goes through migration before the
                // second booster's done step.
                if (isAuthenticated()) {
                    pushStep(BoostFlowStep.UNPACK_EXPANSION_MIGRATION2)
                } else {
                    pushStep(BoostFlowStep.UNPACK_EXPANSION_DONE2)
                }
            }
            BoostFlowStep.LOCATION_LIST2 -> {
                if (isAuthenticated()) {
                    pushStep(BoostFlowStep.MIGRATION)
                } else {
                    pushStep(BoostFlowStep.DONE2)
                }
            }
            // Location lists for boosters 3 to 5 and for the hubs have no migration branch and go
            // straight to their done step.
            BoostFlowStep.LOCATION_LIST3 -> pushStep(BoostFlowStep.DONE3)
            BoostFlowStep.LOCATION_LIST4 -> pushStep(BoostFlowStep.DONE4)
            BoostFlowStep.LOCATION_LIST5 -> pushStep(BoostFlowStep.DONE5)
            BoostFlowStep.LOCATION_LIST_HUB_1 -> pushStep(BoostFlowStep.DONE_HUB_1)
            BoostFlowStep.LOCATION_LIST_HUB_2 -> pushStep(BoostFlowStep.DONE_HUB_2)
            BoostFlowStep.LOCATION_LIST_HUB_3 -> pushStep(BoostFlowStep.DONE_HUB_3)
            BoostFlowStep.LOCATION_LIST_HUB_4 -> pushStep(BoostFlowStep.DONE_HUB_4)
            BoostFlowStep.LOCATION_LIST_HUB_5 -> pushStep(BoostFlowStep.DONE_HUB_5)
            // Hub
            BoostFlowStep.DONE_HUB_1 -> {
                // Each hub done step ends the flow. Unlike the other done steps, it pushes nothing
                // further and does not refresh boosterCount.
                stepStack.clear()
                boostSyncFlowService.closeSyncFlow()
                navigationService.showTab(BottomTab.Overview)
            }
            BoostFlowStep.DONE_HUB_2 -> {
                stepStack.clear()
                boostSyncFlowService.closeSyncFlow()
                navigationService.showTab(BottomTab.Overview)
            }
            BoostFlowStep.DONE_HUB_3 -> {
                stepStack.clear()
                boostSyncFlowService.closeSyncFlow()
                navigationService.showTab(BottomTab.Overview)
            }
            BoostFlowStep.DONE_HUB_4 -> {
                stepStack.clear()
                boostSyncFlowService.closeSyncFlow()
                navigationService.showTab(BottomTab.Overview)
            }
            BoostFlowStep.DONE_HUB_5 -> {
                stepStack.clear()
                boostSyncFlowService.closeSyncFlow()
                navigationService.showTab(BottomTab.Overview)
            }
            // Hub end
            else -> {
                // peek is read again here because the when above also sends a null head to this
                // branch.
                val currentStep = stepStack.peek()
                if (currentStep == null) {
                    Logger.error(IllegalStateException("Empty boost flow step stack"))
                    return
                }

                // next() comes from BoostFlowStep. A null result means the step has no linear
                // successor, so it advances only if it has its own branch above. Otherwise an
                // error is logged and the screen stays as it is.
                val nextStep = currentStep.next()
                if (nextStep == null) {
                    Logger.error(IllegalStateException("Trying to advance from $currentStep"))
                    return
                }

                pushStep(nextStep)
            }
        }
    }

    /**
     * Restores the in-memory stack from saved progress and returns the screens to rebuild, oldest
     * first. The deque's head is the newest step, so reversed() puts it last. Whatever stack was
     * held before the call is dropped even when nothing was saved, and then the result is empty.
     * boosterCount is not reloaded here, so the screens use the value it already holds, which is 0
     * on a fresh instance.
     */
    fun getStackItems(): List<BaseBoostFragment<*, *>> {
        boostSyncFlowService.runBoostConnectivityProcess()

        stepStack.clear()
        val loadedStepStack = loadStepStack()
        if (loadedStepStack.isNotEmpty()) {
            stepStack.addAll(loadedStepStack)
            return loadedStepStack.reversed().map { boostFlowMapper.createScreen(it, boosterCount) }
        }
        return emptyList()
    }

    /**
     * Decides what to persist from the head alone. Error and upgrade heads return without writing,
     * so the stack saved before the error was pushed stays stored. For example, pushing
     * NO_INTERNET over PLACE leaves the stored stack ending at PLACE. The listed end-of-setup
     * heads clear the saved progress, and every other head stores the whole stack.
     */
    fun saveStepStack() {
        val currentStep = stepStack.peek()

        if (currentStep == null) {
            // An empty stack, for example after popStep removed the last step, clears the saved
            // progress.
            boostPreferencesService.installationProgress = ""
            return
        }

        when (currentStep) {
            BoostFlowStep.NO_INTERNET,
            BoostFlowStep.NO_INTERNET_TUTORIAL,
            -> {
                return
            }
            BoostFlowStep.ADMIN_PASSWORD_ERROR,
            BoostFlowStep.ADMIN_PASSWORD_ERROR_INPUT,
            -> {
                return
            }
            BoostFlowStep.UPGRADE_BOOSTER,
            -> {
                return
            }
            // These heads clear the saved progress even though the flow goes on past them. Once
            // one has been reached, a later getStackItems returns no screens.
            BoostFlowStep.NEW_WIFI_NAME,
            BoostFlowStep.BOOST_NETWORK_CONNECT_TUTORIAL2,
            BoostFlowStep.UNPACK_EXPANSION_BOOST_NETWORK_CONNECT,
            -> {
                boostPreferencesService.installationProgress = ""
                return
            }
            BoostFlowStep.IN_WITH_THE_NEW,
            BoostFlowStep.MIGRATION_NEW_WIFI_NAME,
            BoostFlowStep.MIGRATION_DONE,
            BoostFlowStep.IN_WITH_THE_NEW_EXPANSION,
            BoostFlowStep.UNPACK_EXPANSION_MIGRATION_DONE2,
            -> {
                boostPreferencesService.installationProgress = ""
                return
            }
            BoostFlowStep.UNPACK_EXPANSION_NEW_WIFI_NAME,
            BoostFlowStep.UNPACK_EXPANSION_MIGRATION_NEW_WIFI_NAME,
            BoostFlowStep.UNPACK_EXPANSION_DONE,
            -> {
                boostPreferencesService.installationProgress = ""
                return
            }
            BoostFlowStep.UNPACK_EXPANSION_IN_WITH_THE_NEW,
            BoostFlowStep.UNPACK_EXPANSION_MIGRATION_DONE,
            -> {
                boostPreferencesService.installationProgress = ""
                return
            }
            BoostFlowStep.DONE,
            BoostFlowStep.DONE2,
            BoostFlowStep.UNPACK_EXPANSION_DONE2,
            -> {
                boostPreferencesService.installationProgress = ""
                return
            }
            else -> {
                // Writes a JSON array in iteration order, newest step first, with the injected
                // gson. loadStepStack reads it back in the same order.
                boostPreferencesService.installationProgress = gson.toJson(stepStack)
            }
        }
    }

    /**
     * Handles a tap on the current step's secondary action. When the screen factory has a hint
     * page for the step, the page opens and trackingPageFor picks the analytics page. Otherwise
     * the step's ordinal picks the action: push an alternative step, add another booster (refresh
     * boosterCount and record ADD_BOOSTER_CLICK_EVENT), cancel the setup, finish the flow, or open
     * a colour list. Ordinals without a case do nothing.
     */
    fun handleStepTap() {
        val currentStep = stepStack.peek()
        if (currentStep == null) {
            Logger.error(IllegalStateException("Empty boost flow step stack"))
            return
        }

        val hintPage = boostFlowMapper.getStepHint(currentStep)
        if (hintPage == null) {
            // Branches match on BoostFlowStep ordinals
            when (currentStep.ordinal) {
                1 -> {
                    pushStep(BoostFlowStep.BOOSTER_MATCH)
                }
                2 -> {
                    pushStep(BoostFlowStep.UNPACK_EXPANSION)
                }
                16 -> {
                    pushStep(BoostFlowStep.PLACE)
                }
                70 -> {
                    pushStep(BoostFlowStep.IN_WITH_THE_NEW)
                }
                // cancelSetup does not navigate itself, so the Overview tab is shown here after
                // it.
                211 -> {
                    cancelSetup()
                    navigationService.showTab(BottomTab.Overview)
                }
                213 -> {
                    cancelSetup()
                    navigationService.showTab(BottomTab.Overview)
                }
                52, 53 -> {
                    // boosterCount is refreshed before the push, so the new unpack screen is built
                    // with the stored count.
                    boosterCount = boostPreferencesService.boostsInstalledNumber
                    pushStep(BoostFlowStep.UNPACK3)
                    analyticsService.trackBoostAction(AnalyticsAction.ADD_BOOSTER_CLICK_EVENT, BoostAnalyticsPage.FOURTH_DONE)
                }
                88 -> {
                    boosterCount = boostPreferencesService.boostsInstalledNumber
                    pushStep(BoostFlowStep.UNPACK4)
                    analyticsService.trackBoostAction(AnalyticsAction.ADD_BOOSTER_CLICK_EVENT, BoostAnalyticsPage.THIRD_DONE)
                }
                103 -> {
                    boosterCount = boostPreferencesService.boostsInstalledNumber
                    pushStep(BoostFlowStep.UNPACK5)
                    analyticsService.trackBoostAction(AnalyticsAction.ADD_BOOSTER_CLICK_EVENT, BoostAnalyticsPage.FOURTH_DONE)
                }
                32 -> {
                    pushStep(BoostFlowStep.UNPACK_EXPANSION_IN_WITH_THE_NEW)
                }
                54 -> {
                    pushStep(BoostFlowStep.UNPACK_EXPANSION_IN_WITH_THE_NEW2)
                }
                73, 68 -> {
                    pushStep(BoostFlowStep.UNPACK3)
                    analyticsService.trackBoostAction(AnalyticsAction.ADD_BOOSTER_CLICK_EVENT, BoostAnalyticsPage.IN_WITH_THE_NEW)
                }
                35 -> {
                    pushStep(BoostFlowStep.UNPACK_EXPANSION_UNPACK2)
                    analyticsService.trackBoostAction(AnalyticsAction.ADD_BOOSTER_CLICK_EVENT, BoostAnalyticsPage.IN_WITH_THE_NEW)
                }
                57 -> {
                    pushStep(BoostFlowStep.UNPACK3)
                    analyticsService.trackBoostAction(AnalyticsAction.ADD_BOOSTER_CLICK_EVENT, BoostAnalyticsPage.IN_WITH_THE_NEW)
                }
                218 -> {
                    // Ends the flow like the hub done steps, without cancelSetup.
                    // restoreModalCanceled and the saved progress are left as they were.
                    stepStack.clear()
                    boostSyncFlowService.closeSyncFlow()
                    navigationService.showTab(BottomTab.Overview)
                }
                30, 31 -> {
                    // Refreshes the count before the second expansion unpack, as the other
                    // add-booster taps do, and records the tap against FIRST_DONE.
                    boosterCount = boostPreferencesService.boostsInstalledNumber
                    pushStep(BoostFlowStep.UNPACK_EXPANSION_UNPACK2)
                    analyticsService.trackBoostAction(AnalyticsAction.ADD_BOOSTER_CLICK_EVENT, BoostAnalyticsPage.FIRST_DONE)
                }
                134 -> {
                    boosterCount = boostPreferencesService.boostsInstalledNumber
                    pushStep(BoostFlowStep.UNPACK_HUB_2)
                    analyticsService.trackBoostAction(AnalyticsAction.ADD_BOOSTER_CLICK_EVENT, BoostAnalyticsPage.HUB_DONE)
                }
                150 -> {
                    boosterCount = boostPreferencesService.boostsInstalledNumber
                    pushStep(BoostFlowStep.UNPACK_HUB_3)
                    analyticsService.trackBoostAction(AnalyticsAction.ADD_BOOSTER_CLICK_EVENT, BoostAnalyticsPage.HUB_DONE)
                }
                166 -> {
                    boosterCount = boostPreferencesService.boostsInstalledNumber
                    pushStep(BoostFlowStep.UNPACK_HUB_4)
                    analyticsService.trackBoostAction(AnalyticsAction.ADD_BOOSTER_CLICK_EVENT, BoostAnalyticsPage.HUB_DONE)
                }
                182 -> {
                    boosterCount = boostPreferencesService.boostsInstalledNumber
                    pushStep(BoostFlowStep.UNPACK_HUB_5)
                    analyticsService.trackBoostAction(AnalyticsAction.ADD_BOOSTER_CLICK_EVENT, BoostAnalyticsPage.HUB_DONE)
                }
                9 -> {
                    pushStep(BoostFlowStep.COLOR_LIST_1)
                }
                22 -> {
                    pushStep(BoostFlowStep.UNPACK_EXPANSION_COLOR_LIST_1)
                }
                63 -> {
                    pushStep(BoostFlowStep.COLOR_LIST_2)
                }
                41 -> {
                    pushStep(BoostFlowStep.UNPACK_EXPANSION_COLOR_LIST_2)
                }
                79, 85, 94, 100, 109, 115, 125, 131, 141, 147, 157, 163, 173, 179, 189, 195 -> {
                    // Each of these ordinals opens the shared colour list. Its analytics page is
                    // then split by boosterPosition into the expansion and hub pages.
                    pushStep(BoostFlowStep.COLOR_LIST_3_TO_5)
                }
                else -> {
                    // Nothing
                }
            }
            // Returns here so that the hint path below runs only when a hint page exists.
            return
        }

        // hintPage is non-null here. The page opens as a web page with headers, and the flow stack
        // is left unchanged.
        navigationService.showWebPageWithHeaders(hintPage)
        val trackingPage = trackingPageFor(currentStep)

        if (trackingPage != null) {
            analyticsService.trackBoostPage(trackingPage)
        }
    }

    /**
     * Pushes the help step for the light colour the user picked. The boosterPosition parameter
     * shadows the property of the same name, so only the caller's value decides the red case. 1
     * gives COLOR_HELP_RED_1, 2 gives COLOR_HELP_RED_2, and any other value, such as 0 or a hub
     * slot like 7, gives COLOR_HELP_RED_3_TO_5. The other colours use one step for every position.
     */
    fun selectLightColor(color: BoostLightColor, boosterPosition: Int) {
        when (color) {
            BoostLightColor.NO_COLOR -> pushStep(BoostFlowStep.COLOR_HELP_NONE)
            BoostLightColor.RED ->
            {
                if (boosterPosition == 1) {
                    pushStep(BoostFlowStep.COLOR_HELP_RED_1)
                }
                else if (boosterPosition == 2) {
                    pushStep(BoostFlowStep.COLOR_HELP_RED_2)
                }
                else {
                    pushStep(BoostFlowStep.COLOR_HELP_RED_3_TO_5)
                }
            }
            BoostLightColor.PURPLE -> pushStep(BoostFlowStep.COLOR_HELP_PURPLE)
            BoostLightColor.BLUE -> pushStep(BoostFlowStep.COLOR_HELP_BLUE)
            BoostLightColor.AMBER -> pushStep(BoostFlowStep.COLOR_HELP_AMBER)
        }
    }

    /**
     * start runs restoreStep.
     */
    fun start() = restoreStep()

    /**
     * Discards any current stack and seeds a new one from the installed count. 0 starts at INTRO,
     * and 1 to 4 start at the next booster's first step, taking the hub path for a fibre modem.
     * For example, 2 installed with a fibre modem pushes UNPACK_HUB_3, which makes boosterPosition
     * 8. Any other count pushes nothing and leaves the stack empty. The clear alone writes
     * nothing, so saved progress changes only when a step is pushed.
     */
    fun restoreStep() {
        boosterCount = boostPreferencesService.boostsInstalledNumber
        stepStack.clear()

        when (boosterCount) {
            0 -> pushStep(BoostFlowStep.INTRO)
            1 -> {
                if (isFibreModem()) { pushStep(BoostFlowStep.UNPACK_HUB_2) }
                else { pushStep(BoostFlowStep.FLOOR_PLAN2) }
            }
            2 -> {
                if (isFibreModem()) { pushStep(BoostFlowStep.UNPACK_HUB_3) }
                else {pushStep(BoostFlowStep.UNPACK3) }
            }
            3 -> {
                if (isFibreModem()) { pushStep(BoostFlowStep.UNPACK_HUB_4) }
                else { pushStep(BoostFlowStep.UNPACK4) }
            }
            4 -> {
                if (isFibreModem()) { pushStep(BoostFlowStep.UNPACK_HUB_5) }
                else { pushStep(BoostFlowStep.UNPACK5) }
            }
        }
    }

    /**
     * Restarts the connectivity process and shows the setup container on every resume.
     * restoreModalCanceled is a one-shot flag set by cancelSetup. It is reset before restoreStep
     * runs, so each cancel makes the flow restart from the installed count exactly once.
     */
    fun onResume() {
        boostSyncFlowService.runBoostConnectivityProcess()
        navigationService.showBoostSetup()

        if (boostPreferencesService.restoreModalCanceled) {
            boostPreferencesService.restoreModalCanceled = false
            restoreStep()
        }
    }
}
