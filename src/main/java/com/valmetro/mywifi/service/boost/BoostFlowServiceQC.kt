/*
 * Runs a multi-step booster setup wizard as a stack of BoostFlowStepQC values, with the step on
 * display at the head. The public entry points decide the next step, and they change the stack
 * through pushStep, popStep and popUntil. Those three keep the navigation service, analytics and
 * the saved progress in step with the stack. After each push or pop, saveStepStack writes the
 * stack to BoostPreferences.installationProgress, and buildScreens reads it back to rebuild the
 * screens after a restart. From construction onward, connectivity state changes can push error
 * steps, but only while a connectivity-sensitive step is on top.
 */
package com.valmetro.mywifi.service.boost

import app.boost.AppPreferences
import app.boost.BoostPreferences
import app.boost.UserSession
import logging.Logger
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.Instrumented
import com.valmetro.mywifi.exceptions.NetworkException
import com.valmetro.mywifi.screens.boost.BaseBoostFragment
import com.valmetro.mywifi.screens.boost.reusable.BoostLightColor
import com.valmetro.mywifi.screens.main.BottomTab
import com.valmetro.mywifi.service.BffModemType
import com.valmetro.mywifi.service.ModemService
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.PermissionService
import com.valmetro.mywifi.service.platform.AnalyticsAction
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.BoostAnalyticsPage
import com.valmetro.mywifi.service.platform.BoostStepScreenFactory2
import com.valmetro.mywifi.service.platform.ShareService
import com.valmetro.mywifi.service.vault.VaultService
import java.util.ArrayDeque
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

/**
 * Holds the wizard state in stepStack and boosterIndex. Each step change is meant to pass through
 * pushStep or popStep, so that screens, saved progress and analytics move together with the stack.
 */
@Instrumented
class BoostFlowServiceQC(
    private val navigationService: NavigationService,
    private val shareService: ShareService,
    private val userPreferencesService: AppPreferences,
    private val boostPreferencesService: BoostPreferences,
    private val boostFlowMapper: BoostStepScreenFactory2,
    private val boostConnectivityService: BoostConnectivityService,
    private val boostSyncFlowService: BoostSyncFlowService,
    private val permissionService: PermissionService,
    private val analyticsService: AnalyticsService,
    private val modemService: ModemService,
    private val boostUpgradeService: BoostUpgradeService,
    private val vaultService: VaultService,
    private val authPreferencesService: UserSession,
    private val boostStatusService: BoostStatusService,
    private var stepStack: ArrayDeque<BoostFlowStepQC>,
    private val gson: Gson
) {
    /**
     * Number of boosters already installed, copied from boostsInstalledNumber at resume and at
     * several completion steps. pushStep and buildScreens hand it to every screen they build, so
     * it must be refreshed before the push that needs the new count.
     */
    private var boosterIndex: Int = 0;

    /**
     * The subscription lasts as long as this object. Each emitted state goes to
     * onConnectivityChanged, which may push an error step on top of the current one.
     */
    init {
        boostConnectivityService.connectivityStateSubject.subscribe {
            onConnectivityChanged(it)
        }
    }

    /**
     * Read on every call, so a change of modem type only affects branches taken after it.
     */
    private fun isRgFibreModem() = modemService.bffModemType == BffModemType.RG_FIBRE

    /**
     * Parses the progress written by saveStepStack into a deque, in the same head-first order it
     * was serialized in. Any exception while parsing is reported to Crashlytics and yields an
     * empty deque, which buildScreens treats as nothing to restore.
     */
    private fun loadStepStack(): ArrayDeque<BoostFlowStepQC> {
        try{
            val type = object : TypeToken<ArrayDeque<BoostFlowStepQC>>() {}.type
            return Gson().fromJson(boostPreferencesService.installationProgress, type)

        }catch (e : Exception){
            FirebaseCrashlytics.getInstance().recordException(e)
            return ArrayDeque()
        }
    }

    /**
     * Gates the migration branch after LOCATION_LIST2 to LOCATION_LIST5 and the firmware upgrade
     * offer in goToNextStep.
     */
    private fun isSignedIn(): Boolean {
        return authPreferencesService.hasValidSession()
    }

    /**
     * Pops back to whichever of the given steps lies nearest the top, since firstOrNull walks the
     * deque from its head. Example: with COLOR_LIST_3_TO_5 on top and STARTING4 directly below,
     * passing STARTING3, STARTING4 and STARTING5 pops once. Throws IllegalStateException before
     * popping anything when none of them is on the stack.
     */
    private fun popToStep(vararg steps: BoostFlowStepQC) {
        val step = stepStack.firstOrNull { it in steps }
            ?: throw IllegalStateException("Trying to pop to non-existing steps $steps")
        popUntil(step)
    }

    /**
     * Leaves step itself on top. Each removed step goes through popStep, so navigation goes back
     * once per popped step and progress is saved after each one. The contains check up front keeps
     * the loop from running past the bottom of the stack.
     */
    private fun popUntil(step: BoostFlowStepQC) {
        if (!stepStack.contains(step)) throw IllegalStateException("Trying to pop to non-existing step $step")
        while (stepStack.peek() != step) {
            popStep()
        }
    }

    /**
     * Only the admin password and booster-not-found states react. The error step is pushed over
     * the current one, so that finishing the error flow in goToNextStep can pop back to it.
     */
    private fun onConnectivityChanged(connectivityState: BoostConnectivityState) {
        if (!isConnectivityStep()) return
        when (connectivityState) {
            BoostConnectivityState.ERROR_ADMIN_PASSWORD -> {
                pushStep(BoostFlowStepQC.ADMIN_PASSWORD_ERROR)
            }
            BoostConnectivityState.BOOST_NOT_FOUND -> {
                pushStep(BoostFlowStepQC.NO_INTERNET)
            }
            else -> {
                /* no-op */
            }
        }
    }

    /**
     * Tests whether the top step is one that depends on reaching the booster. The ranges use the
     * step's index property, not its ordinal. A step counts when its index lies in
     * [MANUAL_LOCATION_LIST.index, DONE5.index) or in [LOCATION_LIST_HUB_1.index,
     * COLOR_LIST_1.index), because && binds tighter than ||. An empty stack returns false.
     */
    private fun isConnectivityStep(): Boolean {
        val step = stepStack.peek() ?: return false
        val index = step.index
        return when (step.ordinal) {
            // These ordinals are excluded outright, whatever their index, so the ranges in the
            // else branch never apply to them.
            8 -> false
            15, 37, 59, 81, 103 -> false
            16, 38, 60, 82, 104 -> false
            else -> index >= BoostFlowStepQC.MANUAL_LOCATION_LIST.index && index < BoostFlowStepQC.DONE5.index ||
                    index >= BoostFlowStepQC.LOCATION_LIST_HUB_1.index && index < BoostFlowStepQC.COLOR_LIST_1.index
        }
    }

    /**
     * Decides by the step now on top. An empty stack or a finishing step overwrites the saved
     * progress with an empty string. Error and upgrade steps keep whatever was last saved, so a
     * restart restores the stack as it was before the error. Every other step writes the whole
     * stack as JSON.
     */
    private fun saveStepStack() {
        when (stepStack.peek()) {
            null,
            BoostFlowStepQC.BOOST_NETWORK_CONNECT,
            BoostFlowStepQC.IN_WITH_THE_NEW,
            BoostFlowStepQC.NEW_WIFI_NAME,
            BoostFlowStepQC.MIGRATION_NEW_WIFI_NAME,
            BoostFlowStepQC.MIGRATION_DONE,
            BoostFlowStepQC.MIGRATION_DONE2,
            BoostFlowStepQC.IN_WITH_THE_NEW_EXPANSION,
            BoostFlowStepQC.DONE,
            BoostFlowStepQC.DONE2 -> boostPreferencesService.installationProgress = ""
            BoostFlowStepQC.NO_INTERNET,
            BoostFlowStepQC.NO_INTERNET_TUTORIAL,
            BoostFlowStepQC.ADMIN_PASSWORD_ERROR,
            BoostFlowStepQC.ADMIN_PASSWORD_ERROR_INPUT,
            BoostFlowStepQC.UPGRADE_BOOSTER -> {
                // saved progress is left untouched on these steps
            }
            else -> {
                // Gson writes the deque in iteration order, head first, which is the order
                // loadStepStack and buildScreens expect.
                val s = gson.toJson(stepStack)
                boostPreferencesService.installationProgress = s
            }
        }
    }

    /**
     * The step goes on the stack before the screen is built and before saveStepStack runs. Both
     * saveStepStack and the color-help branches of analyticsPageForOrdinal read the stack and must
     * see the new top. extra is passed to the screen factory unchanged; every caller in this class
     * leaves it at its default.
     */
    private fun pushStep(step: BoostFlowStepQC, extra: String = "") {
        Logger.log("Pushing $step")
        stepStack.push(step)
        val view = boostFlowMapper.createScreen(step, boosterIndex, extra)
        navigationService.showBoostController(view)
        // A step with no ordinal mapping is pushed without a page event.
        analyticsPageForOrdinal(step)?.let {
            analyticsService.trackBoostPage(it)
        }
        saveStepStack()
    }

    /**
     * Runs in GlobalScope on the IO dispatcher, so the caller returns at once and the work is not
     * bound to any screen. Only NetworkException is caught and logged; any other exception escapes
     * the coroutine.
     */
    private fun upgradeBooster() {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                boostUpgradeService.upgradeBooster()
            } catch (e: NetworkException) {
                Logger.log("Error upgrading the firmware")
            }
        }
    }

    /**
     * Calls goBack even when the stack is already empty, so each call asks navigation for exactly
     * one back step.
     */
    private fun popStep() {
        Logger.log("Popping")
        if (stepStack.isNotEmpty()) {
            stepStack.pop()
        }
        navigationService.goBack()
        saveStepStack()
    }

    /**
     * Some steps jump back past intermediate screens instead of popping a single one. The first
     * hub unpack step returns to INTRO, and each color list returns to the starting step that led
     * to it, which stays on top. popUntil and popToStep throw if the target is not on the stack.
     */
    fun navigateBack() {
        val step = stepStack.peek()
        when (step) {
            BoostFlowStepQC.UNPACK_HUB_1 -> popUntil(BoostFlowStepQC.INTRO)
            BoostFlowStepQC.COLOR_LIST_1 -> popUntil(BoostFlowStepQC.STARTING)
            BoostFlowStepQC.COLOR_LIST_2 -> popUntil(BoostFlowStepQC.STARTING2)
            // Several starting and restarting steps can lead to this shared color list, so the one
            // nearest the top is chosen.
            BoostFlowStepQC.COLOR_LIST_3_TO_5 -> popToStep(
                BoostFlowStepQC.STARTING3,
                BoostFlowStepQC.STARTING4,
                BoostFlowStepQC.STARTING5,
                BoostFlowStepQC.RESTARTING_HUB_1,
                BoostFlowStepQC.STARTING_HUB_1,
                BoostFlowStepQC.RESTARTING_HUB_2,
                BoostFlowStepQC.STARTING_HUB_2,
                BoostFlowStepQC.RESTARTING_HUB_3,
                BoostFlowStepQC.STARTING_HUB_3,
                BoostFlowStepQC.RESTARTING_HUB_4,
                BoostFlowStepQC.STARTING_HUB_4,
                BoostFlowStepQC.RESTARTING_HUB_5,
                BoostFlowStepQC.STARTING_HUB_5
            )
            else -> popStep()
        }
    }

    /**
     * Records the cancellation, closes the sync flow, and drops both the in-memory stack and the
     * saved progress. The restoreModalCanceled flag makes the next onResume restart through
     * resumeFlow. Nothing is navigated here; the callers in onPrimaryAction show the Overview tab
     * themselves.
     */
    fun cancelSetup() {
        analyticsService.trackBoostPage(BoostAnalyticsPage.CANCEL_SETUP)
        boostSyncFlowService.closeSyncFlow()
        stepStack.clear()
        boostPreferencesService.restoreModalCanceled = true
        boostPreferencesService.installationProgress = ""
    }

    /**
     * Position of the booster being set up, taken from the anchor step nearest the top: INTRO
     * gives 1, FLOOR_PLAN2 gives 2, UNPACK3 to UNPACK5 give 3 to 5, and UNPACK_HUB_1 to
     * UNPACK_HUB_5 give 6 to 10. Example: COLOR_HELP_RED_3_TO_5 over COLOR_LIST_3_TO_5 over
     * further steps over UNPACK_HUB_2 gives 7. Returns null when no anchor is on the stack.
     */
    val boosterPosition: Int?
        get() {
            val position = stepStack.firstOrNull {
                it in listOf(
                    BoostFlowStepQC.INTRO,
                    BoostFlowStepQC.FLOOR_PLAN2,
                    BoostFlowStepQC.UNPACK3,
                    BoostFlowStepQC.UNPACK4,
                    BoostFlowStepQC.UNPACK5,
                    BoostFlowStepQC.UNPACK_HUB_1,
                    BoostFlowStepQC.UNPACK_HUB_2,
                    BoostFlowStepQC.UNPACK_HUB_3,
                    BoostFlowStepQC.UNPACK_HUB_4,
                    BoostFlowStepQC.UNPACK_HUB_5
                )
            }
            return when (position) {
                BoostFlowStepQC.INTRO -> 1
                BoostFlowStepQC.FLOOR_PLAN2 -> 2
                BoostFlowStepQC.UNPACK3 -> 3
                BoostFlowStepQC.UNPACK4 -> 4
                BoostFlowStepQC.UNPACK5 -> 5
                BoostFlowStepQC.UNPACK_HUB_1 -> 6
                BoostFlowStepQC.UNPACK_HUB_2 -> 7
                BoostFlowStepQC.UNPACK_HUB_3 -> 8
                BoostFlowStepQC.UNPACK_HUB_4 -> 9
                BoostFlowStepQC.UNPACK_HUB_5 -> 10
                else -> null
            }
        }

    /**
     * Opens the custom entry screen paired with the location list on top. From any other step the
     * call does nothing.
     */
    fun startCustomLocation() {
        when (stepStack.peek()) {
            BoostFlowStepQC.MANUAL_LOCATION_LIST -> pushStep(
                BoostFlowStepQC.CUSTOM_LOCATION
            )
            BoostFlowStepQC.LOCATION_LIST2 -> pushStep(BoostFlowStepQC.CUSTOM_LOCATION2)
            BoostFlowStepQC.LOCATION_LIST3 -> pushStep(BoostFlowStepQC.CUSTOM_LOCATION3)
            BoostFlowStepQC.LOCATION_LIST4 -> pushStep(BoostFlowStepQC.CUSTOM_LOCATION4)
            BoostFlowStepQC.LOCATION_LIST5 -> pushStep(BoostFlowStepQC.CUSTOM_LOCATION5)
            BoostFlowStepQC.LOCATION_LIST_HUB_1 -> pushStep(BoostFlowStepQC.CUSTOM_LOCATION_HUB_1)
            BoostFlowStepQC.LOCATION_LIST_HUB_2 -> pushStep(BoostFlowStepQC.CUSTOM_LOCATION_HUB_2)
            BoostFlowStepQC.LOCATION_LIST_HUB_3 -> pushStep(BoostFlowStepQC.CUSTOM_LOCATION_HUB_3)
            BoostFlowStepQC.LOCATION_LIST_HUB_4 -> pushStep(BoostFlowStepQC.CUSTOM_LOCATION_HUB_4)
            BoostFlowStepQC.LOCATION_LIST_HUB_5 -> pushStep(BoostFlowStepQC.CUSTOM_LOCATION_HUB_5)
            else -> { /* no-op */
            }
        }
    }

    /**
     * Advances from the step on top. Steps with a fixed follow-up or a branch are listed here;
     * every other step falls through to its next() successor. Branches depend on the modem type,
     * migrationOption, the sign-in state and the booster firmware.
     */
    fun goToNextStep() {
        val currentStep = stepStack.peek()
        when (currentStep) {
            // INTRO leads to the hub unpack branch only on an RG_FIBRE modem.
            BoostFlowStepQC.INTRO -> if(isRgFibreModem()) pushStep(BoostFlowStepQC.UNPACK_HUB_1)
                                     else pushStep(BoostFlowStepQC.UNPACK)
            // migrationOption 1 goes straight to the final IN_WITH_THE_NEW screen, and 2 asks for
            // a new wifi name first. Any other value, 0 included, runs the migration progress
            // step.
            BoostFlowStepQC.MIGRATION -> when (boostPreferencesService.migrationOption) {
                1 -> pushStep(BoostFlowStepQC.IN_WITH_THE_NEW)
                2 -> pushStep(BoostFlowStepQC.MIGRATION_NEW_WIFI_NAME)
                else -> pushStep(BoostFlowStepQC.MIGRATION_PROGRESS)
            }
            BoostFlowStepQC.MIGRATION2 -> when (boostPreferencesService.migrationOption) {
                1 -> pushStep(BoostFlowStepQC.IN_WITH_THE_NEW2)
                2 -> pushStep(BoostFlowStepQC.MIGRATION_NEW_WIFI_NAME2)
                else -> pushStep(BoostFlowStepQC.MIGRATION_PROGRESS2)
            }
            BoostFlowStepQC.MIGRATION3 -> when (boostPreferencesService.migrationOption) {
                1 -> pushStep(BoostFlowStepQC.IN_WITH_THE_NEW3)
                2 -> pushStep(BoostFlowStepQC.MIGRATION_NEW_WIFI_NAME3)
                else -> pushStep(BoostFlowStepQC.MIGRATION_PROGRESS3)
            }
            BoostFlowStepQC.MIGRATION4 -> when (boostPreferencesService.migrationOption) {
                1 -> pushStep(BoostFlowStepQC.IN_WITH_THE_NEW4)
                2 -> pushStep(BoostFlowStepQC.MIGRATION_NEW_WIFI_NAME4)
                else -> pushStep(BoostFlowStepQC.MIGRATION_PROGRESS4)
            }
            BoostFlowStepQC.MIGRATION5 -> when (boostPreferencesService.migrationOption) {
                1 -> pushStep(BoostFlowStepQC.IN_WITH_THE_NEW_EXPANSION)
                2 -> pushStep(BoostFlowStepQC.MIGRATION_NEW_WIFI_NAME5)
                else -> pushStep(BoostFlowStepQC.MIGRATION_PROGRESS5)
            }
            // After progress, options 0 and 1 finish, while any other value still passes through
            // the new wifi name step. Example: option 3 goes MIGRATION, MIGRATION_PROGRESS,
            // MIGRATION_NEW_WIFI_NAME, IN_WITH_THE_NEW.
            BoostFlowStepQC.MIGRATION_PROGRESS -> {
                when (boostPreferencesService.migrationOption) {
                    0, 1 -> pushStep(BoostFlowStepQC.MIGRATION_DONE)
                    else -> pushStep(BoostFlowStepQC.MIGRATION_NEW_WIFI_NAME)
                }
            }
            BoostFlowStepQC.MIGRATION_PROGRESS2 -> {
                when (boostPreferencesService.migrationOption) {
                    0, 1 -> pushStep(BoostFlowStepQC.MIGRATION_DONE2)
                    else -> pushStep(BoostFlowStepQC.MIGRATION_NEW_WIFI_NAME2)
                }
            }
            BoostFlowStepQC.MIGRATION_PROGRESS3 -> {
                when (boostPreferencesService.migrationOption) {
                    0, 1 -> pushStep(BoostFlowStepQC.MIGRATION_DONE3)
                    else -> pushStep(BoostFlowStepQC.MIGRATION_NEW_WIFI_NAME3)
                }
            }
            BoostFlowStepQC.MIGRATION_PROGRESS4 -> {
                when (boostPreferencesService.migrationOption) {
                    0, 1 -> pushStep(BoostFlowStepQC.MIGRATION_DONE4)
                    else -> pushStep(BoostFlowStepQC.MIGRATION_NEW_WIFI_NAME4)
                }
            }
            BoostFlowStepQC.MIGRATION_PROGRESS5 -> {
                when (boostPreferencesService.migrationOption) {
                    0, 1 -> pushStep(BoostFlowStepQC.MIGRATION_DONE5)
                    else -> pushStep(BoostFlowStepQC.MIGRATION_NEW_WIFI_NAME5)
                }
            }
            BoostFlowStepQC.MIGRATION_NEW_WIFI_NAME -> pushStep(BoostFlowStepQC.IN_WITH_THE_NEW)
            BoostFlowStepQC.MIGRATION_NEW_WIFI_NAME2 -> pushStep(BoostFlowStepQC.IN_WITH_THE_NEW2)
            BoostFlowStepQC.MIGRATION_NEW_WIFI_NAME3 -> pushStep(BoostFlowStepQC.IN_WITH_THE_NEW3)
            BoostFlowStepQC.MIGRATION_NEW_WIFI_NAME4 -> pushStep(BoostFlowStepQC.IN_WITH_THE_NEW4)
            // The fifth booster ends on the expansion variant of the final screen, not a numbered
            // one.
            BoostFlowStepQC.MIGRATION_NEW_WIFI_NAME5 -> pushStep(BoostFlowStepQC.IN_WITH_THE_NEW_EXPANSION)
            BoostFlowStepQC.BOOST_NETWORK_CONNECT -> pushStep(BoostFlowStepQC.BOOST_NETWORK_CONNECT_TUTORIAL)
            BoostFlowStepQC.BOOST_NETWORK_CONNECT_TUTORIAL -> pushStep(BoostFlowStepQC.ADMIN_PASSWORD)
            // The red help screens for the first two boosters push a fresh unpack step rather than
            // popping back to an earlier one.
            BoostFlowStepQC.COLOR_HELP_RED_1 -> pushStep(BoostFlowStepQC.UNPACK)
            BoostFlowStepQC.COLOR_HELP_RED_2 -> pushStep(BoostFlowStepQC.UNPACK2)
            // Tracks the hub red sync page only while a hub unpack anchor (positions 6 to 10) is
            // on the stack. It then pops back to the nearest unpack step, which stays on top.
            BoostFlowStepQC.COLOR_HELP_RED_3_TO_5 -> {
                if (boosterPosition in 6..10)
                    analyticsService.trackBoostPage(BoostAnalyticsPage.HUB_COLOR_RED_SYNC)
                popToStep(
                    BoostFlowStepQC.UNPACK3,
                    BoostFlowStepQC.UNPACK4,
                    BoostFlowStepQC.UNPACK5,
                    BoostFlowStepQC.UNPACK_HUB_1,
                    BoostFlowStepQC.UNPACK_HUB_2,
                    BoostFlowStepQC.UNPACK_HUB_3,
                    BoostFlowStepQC.UNPACK_HUB_4,
                    BoostFlowStepQC.UNPACK_HUB_5
                )
            }
            BoostFlowStepQC.NO_INTERNET -> pushStep(BoostFlowStepQC.NO_INTERNET_TUTORIAL)
            // Pops down to NO_INTERNET, and navigateBack then pops NO_INTERNET itself through its
            // default branch. The user lands on the step that lay beneath the error.
            BoostFlowStepQC.NO_INTERNET_TUTORIAL -> {
                popUntil(BoostFlowStepQC.NO_INTERNET)
                navigateBack()
            }
            BoostFlowStepQC.ADMIN_PASSWORD_ERROR -> pushStep(if(isRgFibreModem()) BoostFlowStepQC.ADMIN_PASSWORD_ERROR_INPUT_HUB
                                                             else BoostFlowStepQC.ADMIN_PASSWORD_ERROR_INPUT)
            // Both admin password inputs follow the same pattern: popping to ADMIN_PASSWORD_ERROR
            // and then navigating back removes the error step too.
            BoostFlowStepQC.ADMIN_PASSWORD_ERROR_INPUT_HUB -> {
                popUntil(BoostFlowStepQC.ADMIN_PASSWORD_ERROR)
                navigateBack()
            }
            BoostFlowStepQC.ADMIN_PASSWORD_ERROR_INPUT -> {
                popUntil(BoostFlowStepQC.ADMIN_PASSWORD_ERROR)
                navigateBack()
            }
            // Signed-in users go through migration; everyone else skips to the numbered done step.
            // The same rule applies to the third to fifth lists below.
            BoostFlowStepQC.LOCATION_LIST2 -> if (isSignedIn()) pushStep(BoostFlowStepQC.MIGRATION2)
            else pushStep(BoostFlowStepQC.DONE2)
            BoostFlowStepQC.LOCATION_LIST3 -> if (isSignedIn()) pushStep(
                BoostFlowStepQC.MIGRATION3
            )
            else pushStep(BoostFlowStepQC.DONE3)
            BoostFlowStepQC.LOCATION_LIST4 -> if (isSignedIn()) pushStep(
                BoostFlowStepQC.MIGRATION4
            )
            else pushStep(BoostFlowStepQC.DONE4)
            BoostFlowStepQC.LOCATION_LIST5 -> if (isSignedIn()) pushStep(
                BoostFlowStepQC.MIGRATION5
            )
            else pushStep(BoostFlowStepQC.DONE5)
            // Hub location lists go straight to their done step, with no migration.
            BoostFlowStepQC.LOCATION_LIST_HUB_1 -> pushStep(BoostFlowStepQC.DONE_HUB_1)
            BoostFlowStepQC.LOCATION_LIST_HUB_2 -> pushStep(BoostFlowStepQC.DONE_HUB_2)
            BoostFlowStepQC.LOCATION_LIST_HUB_3 -> pushStep(BoostFlowStepQC.DONE_HUB_3)
            BoostFlowStepQC.LOCATION_LIST_HUB_4 -> pushStep(BoostFlowStepQC.DONE_HUB_4)
            BoostFlowStepQC.LOCATION_LIST_HUB_5 -> pushStep(BoostFlowStepQC.DONE_HUB_5)
            // Every final screen listed here shares the same exit check below.
            BoostFlowStepQC.IN_WITH_THE_NEW_EXPANSION,
            BoostFlowStepQC.MIGRATION_DONE,
            BoostFlowStepQC.MIGRATION_DONE2,
            BoostFlowStepQC.MIGRATION_DONE3,
            BoostFlowStepQC.MIGRATION_DONE4,
            BoostFlowStepQC.MIGRATION_DONE5,
            BoostFlowStepQC.IN_WITH_THE_NEW,
            BoostFlowStepQC.IN_WITH_THE_NEW2,
            BoostFlowStepQC.IN_WITH_THE_NEW3,
            BoostFlowStepQC.IN_WITH_THE_NEW4 -> {
                // An upgrade is offered only when all four conditions hold: the vault returns a
                // firmware entry, the first AP node reports a non-empty version, the two differ
                // ignoring case, and the user is signed in. A missing topology or node list makes
                // deviceVersion null, which blocks it. Example: vault 2.1.0 and device 2.0.9 while
                // signed in push UPGRADE_BOOSTER; vault 2.1.0 and device 2.1.0 close the flow and
                // show Overview.
                val firmwareStatus = vaultService.getFirmwareVersion("VALMETRO BOOST")
                val data = boostStatusService.statusDataSubject.value
                val deviceVersion = data.topologyData?.apNodes?.firstOrNull()?.firmwareVersionDevice
                if (firmwareStatus != null && !deviceVersion.isNullOrEmpty() && !firmwareStatus.version.equals(deviceVersion, true)
                    && isSignedIn()) {
                    pushStep(BoostFlowStepQC.UPGRADE_BOOSTER)
                } else {
                    stepStack.clear()
                    boostSyncFlowService.closeSyncFlow()
                    navigationService.showTab(BottomTab.Overview)
                }
            }
            // The flow is closed and Overview shown first; the upgrade then runs in the background
            // and does not hold up that return.
            BoostFlowStepQC.UPGRADE_BOOSTER -> {
                stepStack.clear()
                boostSyncFlowService.closeSyncFlow()
                navigationService.showTab(BottomTab.Overview)
                upgradeBooster()
            }

            // Reloads the installed count before the push, so the new wifi name screen is built
            // with the updated boosterIndex.
            BoostFlowStepQC.DONE -> {
                boosterIndex = boostPreferencesService.boostsInstalledNumber
                pushStep(BoostFlowStepQC.NEW_WIFI_NAME)
            }
            BoostFlowStepQC.DONE2 -> {
                boosterIndex = boostPreferencesService.boostsInstalledNumber
                pushStep(BoostFlowStepQC.NEW_WIFI_NAME2)
            }
            BoostFlowStepQC.DONE3 -> {
                boosterIndex = boostPreferencesService.boostsInstalledNumber
                pushStep(BoostFlowStepQC.NEW_WIFI_NAME3)
            }
            BoostFlowStepQC.DONE4 -> {
                boosterIndex = boostPreferencesService.boostsInstalledNumber
                pushStep(BoostFlowStepQC.NEW_WIFI_NAME4)
            }
            BoostFlowStepQC.DONE5 -> {
                boosterIndex = boostPreferencesService.boostsInstalledNumber
                pushStep(BoostFlowStepQC.NEW_WIFI_NAME5)
            }
            BoostFlowStepQC.NEW_WIFI_NAME -> pushStep(BoostFlowStepQC.BOOST_NETWORK_CONNECT_TUTORIAL_AFTER_SSID_CHANGE)
            BoostFlowStepQC.NEW_WIFI_NAME2 -> pushStep(BoostFlowStepQC.BOOST_NETWORK_CONNECT_TUTORIAL2)
            BoostFlowStepQC.NEW_WIFI_NAME3 -> pushStep(BoostFlowStepQC.BOOST_NETWORK_CONNECT_TUTORIAL3)
            BoostFlowStepQC.NEW_WIFI_NAME4 -> pushStep(BoostFlowStepQC.BOOST_NETWORK_CONNECT_TUTORIAL4)
            BoostFlowStepQC.NEW_WIFI_NAME5 -> pushStep(BoostFlowStepQC.BOOST_NETWORK_CONNECT_TUTORIAL5)
            BoostFlowStepQC.BOOST_NETWORK_CONNECT_TUTORIAL_AFTER_SSID_CHANGE -> pushStep(BoostFlowStepQC.IN_WITH_THE_NEW)
            BoostFlowStepQC.BOOST_NETWORK_CONNECT_TUTORIAL2 -> pushStep(BoostFlowStepQC.IN_WITH_THE_NEW2)
            BoostFlowStepQC.BOOST_NETWORK_CONNECT_TUTORIAL3 -> pushStep(BoostFlowStepQC.IN_WITH_THE_NEW3)
            BoostFlowStepQC.BOOST_NETWORK_CONNECT_TUTORIAL4 -> pushStep(BoostFlowStepQC.IN_WITH_THE_NEW4)
            BoostFlowStepQC.BOOST_NETWORK_CONNECT_TUTORIAL5 -> pushStep(BoostFlowStepQC.IN_WITH_THE_NEW_EXPANSION)
            // Hub done steps close the flow without the firmware check.
            BoostFlowStepQC.DONE_HUB_1,
            BoostFlowStepQC.DONE_HUB_2,
            BoostFlowStepQC.DONE_HUB_3,
            BoostFlowStepQC.DONE_HUB_4,
            BoostFlowStepQC.DONE_HUB_5 -> {
                stepStack.clear()
                boostSyncFlowService.closeSyncFlow()
                navigationService.showTab(BottomTab.Overview)
            }
            // A network error leads to admin password entry as a new push, not a pop.
            BoostFlowStepQC.NETWORK_ERROR -> pushStep(BoostFlowStepQC.ADMIN_PASSWORD)
            else -> {
                // An empty stack, or a step whose next() is null, cannot advance and throws.
                val current = currentStep ?: throw IllegalStateException("Empty boost flow step stack")
                val next = current.next() ?: throw IllegalStateException("Trying to advance from $current")
                pushStep(next)
            }
        }
    }

    /**
     * Rebuilds the wizard after a restart. It starts the connectivity process, replaces the
     * in-memory stack with the saved one, and returns one screen per saved step. The saved deque
     * lists the top first, so it is reversed to build the screens oldest first. boosterIndex is
     * not reloaded here. When nothing is restored, both the list and the stack are empty.
     */
    fun buildScreens(): List<BaseBoostFragment<*, *>> {
        boostSyncFlowService.runBoostConnectivityProcess()
        stepStack.clear()
        val unprocessedSteps = loadStepStack()
        return if (unprocessedSteps.isNotEmpty()) {
            // addAll appends in iteration order, so the saved head becomes the head again and peek
            // returns the step that was on top.
            stepStack.addAll(unprocessedSteps)
            unprocessedSteps.reversed().map {
                boostFlowMapper.createScreen(it, boosterIndex)
            }
        } else listOf()
    }

    /**
     * When the screen factory returns a link for the top step, the action opens that page with
     * headers and tracks the help page from analyticsPageForStep. Otherwise it dispatches on the
     * step's ordinal, so reordering the enum changes which branch each step takes. Throws on an
     * empty stack.
     */
    fun onPrimaryAction() {
        val currentStep = stepStack.peek() ?: throw IllegalStateException("Empty boost flow step stack")
        val link = boostFlowMapper.getStepLabel(currentStep)
        if (link != null) {
            navigationService.showWebPageWithHeaders(link)
            analyticsPageForStep(currentStep)?.let {
                analyticsService.trackBoostPage(it)
            }
        } else {
            when (currentStep.ordinal) {
                // These ordinals reload the installed count before pushing the next booster's
                // unpack step, so its screen gets the new boosterIndex. The single ordinals that
                // follow push the same unpack step without the reload and track a different page.
                15, 16 -> {
                    boosterIndex = boostPreferencesService.boostsInstalledNumber
                    pushStep(BoostFlowStepQC.UNPACK2)
                    analyticsService.trackBoostAction(AnalyticsAction.ADD_BOOSTER_CLICK_EVENT, BoostAnalyticsPage.THIRD_DONE)
                }
                20 -> {
                    pushStep(BoostFlowStepQC.UNPACK2)
                    analyticsService.trackBoostAction(AnalyticsAction.ADD_BOOSTER_CLICK_EVENT, BoostAnalyticsPage.IN_WITH_THE_NEW)
                }
                37, 38 -> {
                    boosterIndex = boostPreferencesService.boostsInstalledNumber
                    pushStep(BoostFlowStepQC.UNPACK3)
                    analyticsService.trackBoostAction(AnalyticsAction.ADD_BOOSTER_CLICK_EVENT, BoostAnalyticsPage.FOURTH_DONE)
                }
                42 -> {
                    pushStep(BoostFlowStepQC.UNPACK3)
                    analyticsService.trackBoostAction(AnalyticsAction.ADD_BOOSTER_CLICK_EVENT, BoostAnalyticsPage.IN_WITH_THE_NEW)
                }
                59, 60 -> {
                    boosterIndex = boostPreferencesService.boostsInstalledNumber
                    pushStep(BoostFlowStepQC.UNPACK4)
                    analyticsService.trackBoostAction(AnalyticsAction.ADD_BOOSTER_CLICK_EVENT, BoostAnalyticsPage.THIRD_DONE)
                }
                64 -> {
                    pushStep(BoostFlowStepQC.UNPACK4)
                    analyticsService.trackBoostAction(AnalyticsAction.ADD_BOOSTER_CLICK_EVENT, BoostAnalyticsPage.IN_WITH_THE_NEW)
                }
                81, 82 -> {
                    boosterIndex = boostPreferencesService.boostsInstalledNumber
                    pushStep(BoostFlowStepQC.UNPACK5)
                    analyticsService.trackBoostAction(AnalyticsAction.ADD_BOOSTER_CLICK_EVENT, BoostAnalyticsPage.FOURTH_DONE)
                }
                86 -> {
                    pushStep(BoostFlowStepQC.UNPACK5)
                    analyticsService.trackBoostAction(AnalyticsAction.ADD_BOOSTER_CLICK_EVENT, BoostAnalyticsPage.IN_WITH_THE_NEW)
                }
                // These ordinals go straight to the final screen of their booster.
                17 -> pushStep(BoostFlowStepQC.IN_WITH_THE_NEW)
                39 -> pushStep(BoostFlowStepQC.IN_WITH_THE_NEW2)
                61 -> pushStep(BoostFlowStepQC.IN_WITH_THE_NEW3)
                83 -> pushStep(BoostFlowStepQC.IN_WITH_THE_NEW4)
                105 -> pushStep(BoostFlowStepQC.IN_WITH_THE_NEW_EXPANSION)
                // Hub variants of starting the next booster, which also reload the count first.
                123 -> {
                    boosterIndex = boostPreferencesService.boostsInstalledNumber
                    pushStep(BoostFlowStepQC.UNPACK_HUB_2)
                    analyticsService.trackBoostAction(AnalyticsAction.ADD_BOOSTER_CLICK_EVENT, BoostAnalyticsPage.HUB_DONE)
                }
                139 -> {
                    boosterIndex = boostPreferencesService.boostsInstalledNumber
                    pushStep(BoostFlowStepQC.UNPACK_HUB_3)
                    analyticsService.trackBoostAction(AnalyticsAction.ADD_BOOSTER_CLICK_EVENT, BoostAnalyticsPage.HUB_DONE)
                }
                155 -> {
                    boosterIndex = boostPreferencesService.boostsInstalledNumber
                    pushStep(BoostFlowStepQC.UNPACK_HUB_4)
                    analyticsService.trackBoostAction(AnalyticsAction.ADD_BOOSTER_CLICK_EVENT, BoostAnalyticsPage.HUB_DONE)
                }
                171 -> {
                    boosterIndex = boostPreferencesService.boostsInstalledNumber
                    pushStep(BoostFlowStepQC.UNPACK_HUB_5)
                    analyticsService.trackBoostAction(AnalyticsAction.ADD_BOOSTER_CLICK_EVENT, BoostAnalyticsPage.HUB_DONE)
                }
                // Opens the color list for the step on top. The third to fifth boosters and the
                // hub steps share one list screen.
                7 -> pushStep(BoostFlowStepQC.COLOR_LIST_1)
                26 -> pushStep(BoostFlowStepQC.COLOR_LIST_2)
                48, 54, 70, 76, 92, 98,
                114, 120, 130, 136, 146, 152, 162, 168, 178, 184 -> pushStep(BoostFlowStepQC.COLOR_LIST_3_TO_5)
                // Ends the flow the same way as the finish branches of goToNextStep.
                205 -> {
                    stepStack.clear()
                    boostSyncFlowService.closeSyncFlow()
                    navigationService.showTab(BottomTab.Overview)
                }
                // cancelSetup does not navigate, so Overview is shown right after it.
                198 -> {
                    cancelSetup()
                    navigationService.showTab(BottomTab.Overview)

                }
                200 -> {
                    cancelSetup()
                    navigationService.showTab(BottomTab.Overview)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Positions 1 and 2 get their own red help step. Any other value, including 0 or a negative
     * one, uses the shared step, whose follow-up in goToNextStep pops back to an unpack step. The
     * other colors ignore position.
     */
    fun showColorHelp(color: BoostLightColor, position: Int) {
        when (color) {
            BoostLightColor.NO_COLOR -> pushStep(BoostFlowStepQC.COLOR_HELP_NONE)
            BoostLightColor.RED -> when (position) {
                1 -> pushStep(BoostFlowStepQC.COLOR_HELP_RED_1)
                2 -> pushStep(BoostFlowStepQC.COLOR_HELP_RED_2)
                else -> pushStep(BoostFlowStepQC.COLOR_HELP_RED_3_TO_5)
            }
            BoostLightColor.BLUE -> {
                pushStep(BoostFlowStepQC.COLOR_HELP_BLUE)
            }
            BoostLightColor.PURPLE -> {
                pushStep(BoostFlowStepQC.COLOR_HELP_PURPLE)
            }
            BoostLightColor.AMBER -> {
                pushStep(BoostFlowStepQC.COLOR_HELP_AMBER)
            }
        }
    }

    /**
     * Alias of resumeFlow; both discard any in-memory stack and restart from the installed count.
     */
    fun start() = resumeFlow()

    /**
     * Reloads boosterIndex and clears the stack without popping any screens, then pushes the entry
     * step. Example: 2 installed boosters on a modem other than RG_FIBRE push UNPACK3.
     */
    fun resumeFlow() {
        boosterIndex = boostPreferencesService.boostsInstalledNumber
        stepStack.clear()
        // Resumption is keyed by the number of boosters already installed. Counts outside 0 to 4
        // leave the stack empty and push nothing. When the modem is not RG_FIBRE, each count
        // resumes at the unpack step of the next booster.
        when (boosterIndex) {
            0 -> pushStep(BoostFlowStepQC.INTRO)
            1 -> if(isRgFibreModem()) pushStep(BoostFlowStepQC.UNPACK_HUB_2)
                 else pushStep(BoostFlowStepQC.UNPACK2)
            2 -> if(isRgFibreModem()) pushStep(BoostFlowStepQC.UNPACK_HUB_3)
            else pushStep(BoostFlowStepQC.UNPACK3)
            3 ->if(isRgFibreModem()) pushStep(BoostFlowStepQC.UNPACK_HUB_4)
            else pushStep(BoostFlowStepQC.UNPACK4)
            4 ->if(isRgFibreModem()) pushStep(BoostFlowStepQC.UNPACK_HUB_5)
            else pushStep(BoostFlowStepQC.UNPACK5)
        }
    }

    /**
     * Runs each time the setup resumes: it restarts the connectivity process and shows the setup.
     * It restarts through resumeFlow only once after a cancel, because the flag is reset before
     * resuming.
     */
    fun onResume() {
        boostSyncFlowService.runBoostConnectivityProcess()
        navigationService.showBoostSetup()
        if (boostPreferencesService.restoreModalCanceled) {
            boostPreferencesService.restoreModalCanceled = false
            resumeFlow()
        }
    }

    /**
     * Used only by onPrimaryAction when the top step has a link. Unlisted steps return null and
     * send no event.
     */
    private fun analyticsPageForStep(step: BoostFlowStepQC): BoostAnalyticsPage? {
        return when (step) {
            BoostFlowStepQC.PLACE -> BoostAnalyticsPage.FIRST_NEED_HELP
            BoostFlowStepQC.PLUG_ETHERNET_MODEM -> BoostAnalyticsPage.FIRST_NO_PORTS
            BoostFlowStepQC.PLUG_ETHERNET_MODEM3,
            BoostFlowStepQC.PLUG_ETHERNET_MODEM4,
            BoostFlowStepQC.PLUG_ETHERNET_MODEM5 -> BoostAnalyticsPage.EXPANSION_NO_PORTS
            BoostFlowStepQC.PLACE_HUB_1,
            BoostFlowStepQC.PLACE_HUB_2,
            BoostFlowStepQC.PLACE_HUB_3,
            BoostFlowStepQC.PLACE_HUB_4,
            BoostFlowStepQC.PLACE_HUB_5 -> BoostAnalyticsPage.HUB_NEED_HELP
            BoostFlowStepQC.PLUG_ETHERNET_MODEM_HUB_1,
            BoostFlowStepQC.PLUG_ETHERNET_MODEM_HUB_2,
            BoostFlowStepQC.PLUG_ETHERNET_MODEM_HUB_3,
            BoostFlowStepQC.PLUG_ETHERNET_MODEM_HUB_4,
            BoostFlowStepQC.PLUG_ETHERNET_MODEM_HUB_5 -> BoostAnalyticsPage.HUB_NO_PORTS
            else -> null
        }
    }

    /**
     * Chooses the page tracked on each push by the step's ordinal, and several ordinals share a
     * page across boosters. The color help entries consult boosterPosition, which reads the stack.
     * Since pushStep has already pushed the new step, the anchor beneath it decides. Example:
     * ordinal 190 with UNPACK_HUB_2 on the stack gives position 7 and HUB_COLOR_LIST, while
     * position 1 or 2 gives null. Unlisted ordinals give null.
     */
    private fun analyticsPageForOrdinal(step: BoostFlowStepQC): BoostAnalyticsPage? =
        when (step.ordinal) {
            0 -> BoostAnalyticsPage.FIRST_INTRO
            1 -> BoostAnalyticsPage.FIRST_UNPACK
            2 -> BoostAnalyticsPage.FIRST_PLACE
            3 -> BoostAnalyticsPage.FIRST_ETHERNET_MODEM
            4 -> BoostAnalyticsPage.FIRST_ETHERNET_BOOST
            5 -> BoostAnalyticsPage.FIRST_POWER
            6 -> BoostAnalyticsPage.FIRST_POWER_BUTTON
            7 -> BoostAnalyticsPage.FIRST_STARTING

            8 -> BoostAnalyticsPage.FIRST_BOOST_NETWORK_CONNECT
            9 -> BoostAnalyticsPage.FIRST_BOOST_NETWORK_CONNECT_TUTORIAL
            10 -> BoostAnalyticsPage.FIRST_MANUAL_ADMIN
            11 -> BoostAnalyticsPage.FIRST_NAME_LIST
            12 -> BoostAnalyticsPage.FIRST_NAME_CUSTOM
            13 -> BoostAnalyticsPage.MIGRATION
            15 -> BoostAnalyticsPage.MIGRATION_DONE
            16 -> BoostAnalyticsPage.FIRST_DONE

            20, 203 -> BoostAnalyticsPage.IN_WITH_THE_NEW
            19, 41, 63, 85,
            107 -> BoostAnalyticsPage.BOOST_NETWORK_CONNECT_TUTORIAL_AFTER_NETWORK_CHANGE
            21 -> BoostAnalyticsPage.SECOND_UNPACK
            24 -> BoostAnalyticsPage.SECOND_PLUG
            25 -> BoostAnalyticsPage.SECOND_POWER
            26 -> BoostAnalyticsPage.SECOND_STARTING
            29 -> BoostAnalyticsPage.SECOND_PLACEMENT
            33 -> BoostAnalyticsPage.SECOND_NAME_LIST
            34 -> BoostAnalyticsPage.SECOND_NAME_CUSTOM
            35 -> BoostAnalyticsPage.MIGRATION2
            37 -> BoostAnalyticsPage.MIGRATION_DONE2
            38 -> BoostAnalyticsPage.SECOND_DONE

            43, 65, 87 -> BoostAnalyticsPage.EXPANSION_UNPACK
            44, 66, 88 -> BoostAnalyticsPage.EXPANSION_ETHERNET_MODEM
            45, 67, 89 -> BoostAnalyticsPage.EXPANSION_ETHERNET_BOOST
            46, 68, 90 -> BoostAnalyticsPage.EXPANSION_POWER
            47, 69, 91 -> BoostAnalyticsPage.EXPANSION_POWER_BUTTON
            48, 70, 92 -> BoostAnalyticsPage.EXPANSION_STARTING
            49, 71, 93 -> BoostAnalyticsPage.EXPANSION_UNPLUG
            50 -> BoostAnalyticsPage.EXPANSION_FLOORPLAN_3
            72 -> BoostAnalyticsPage.EXPANSION_FLOORPLAN_4
            94 -> BoostAnalyticsPage.EXPANSION_FLOORPLAN_5
            53, 75, 97 -> BoostAnalyticsPage.EXPANSION_POWER_AGAIN
            54, 76, 98 -> BoostAnalyticsPage.EXPANSION_RESTARTING
            55, 77, 99 -> BoostAnalyticsPage.EXPANSION_NAME_LIST
            56, 78, 100 -> BoostAnalyticsPage.EXPANSION_NAME_CUSTOM
            57 -> BoostAnalyticsPage.MIGRATION3
            59 -> BoostAnalyticsPage.MIGRATION_DONE3
            60 -> BoostAnalyticsPage.THIRD_DONE
            79 -> BoostAnalyticsPage.MIGRATION4
            81 -> BoostAnalyticsPage.MIGRATION_DONE4
            82 -> BoostAnalyticsPage.FOURTH_DONE
            101 -> BoostAnalyticsPage.MIGRATION5
            103 -> BoostAnalyticsPage.MIGRATION_DONE5
            104 -> BoostAnalyticsPage.EXPANSION_DONE

            123, 139, 155, 171, 187 -> BoostAnalyticsPage.HUB_DONE

            114, 130, 146, 162, 178 -> BoostAnalyticsPage.HUB_STARTING
            116, 132, 148 -> BoostAnalyticsPage.HUB_FLOORPLAN_3
            164 -> BoostAnalyticsPage.HUB_FLOORPLAN_4
            180 -> BoostAnalyticsPage.HUB_FLOORPLAN_5
            117, 133, 149, 165, 181 -> BoostAnalyticsPage.HUB_PLACEMENT
            119, 135, 151, 167, 183 -> BoostAnalyticsPage.HUB_POWER_AGAIN
            120, 136, 152, 168, 184 -> BoostAnalyticsPage.HUB_RESTARTING
            121, 137, 153, 169, 185 -> BoostAnalyticsPage.HUB_NAME_LIST
            122, 138, 154, 170, 186 -> BoostAnalyticsPage.HUB_NAME_LIST
            110, 126, 142, 158, 174 -> BoostAnalyticsPage.HUB_ETHERNET_MODEM
            111, 127, 143, 159, 175 -> BoostAnalyticsPage.HUB_ETHERNET_BOOST
            112, 128, 144, 160, 176 -> BoostAnalyticsPage.HUB_POWER
            113, 129, 145, 161, 177 -> BoostAnalyticsPage.HUB_POWER_BUTTON
            115, 131, 147, 163, 179 -> BoostAnalyticsPage.HUB_UNPLUG
            108, 124, 140, 156, 172 -> BoostAnalyticsPage.HUB_UNPACK
            109, 125, 141, 157, 173 -> BoostAnalyticsPage.HUB_PLACE
            205 -> BoostAnalyticsPage.FIRMWARE_UPGRADE

            // errors
            198 -> BoostAnalyticsPage.ERROR_INTERNET
            199 -> BoostAnalyticsPage.NO_INTERNET_TUTORIAL
            200 -> BoostAnalyticsPage.ERROR_ADMIN

            // color help
            188 -> BoostAnalyticsPage.FIRST_COLOR_LIST
            189 -> BoostAnalyticsPage.SECOND_COLOR_LIST
            190 -> when (boosterPosition) {
                3, 4, 5 -> BoostAnalyticsPage.EXPANSION_COLOR_LIST
                in 6..10 -> BoostAnalyticsPage.HUB_COLOR_LIST
                else -> null
            }
            // Unlike 190 and 194, the none, purple, blue and amber pages also cover positions 1
            // and 2.
            191 -> when (boosterPosition) {
                1 -> BoostAnalyticsPage.FIRST_COLOR_NONE
                2 -> BoostAnalyticsPage.SECOND_COLOR_NONE
                in 3..5 -> BoostAnalyticsPage.EXPANSION_COLOR_NONE
                in 6..10 -> BoostAnalyticsPage.HUB_COLOR_NONE
                else -> null
            }
            192 -> BoostAnalyticsPage.FIRST_COLOR_RED
            193 -> BoostAnalyticsPage.SECOND_COLOR_RED
            194 -> when (boosterPosition) {
                3, 4, 5 -> BoostAnalyticsPage.EXPANSION_COLOR_RED
                in 6..10 -> BoostAnalyticsPage.HUB_COLOR_RED
                else -> null
            }
            195 -> when (boosterPosition) {
                1 -> BoostAnalyticsPage.FIRST_COLOR_PURPLE
                2 -> BoostAnalyticsPage.SECOND_COLOR_PURPLE
                3, 4, 5 -> BoostAnalyticsPage.EXPANSION_COLOR_PURPLE
                in 6..10 -> BoostAnalyticsPage.HUB_COLOR_PURPLE
                else -> null
            }
            196 -> when (boosterPosition) {
                1 -> BoostAnalyticsPage.FIRST_COLOR_BLUE
                2 -> BoostAnalyticsPage.SECOND_COLOR_BLUE
                3, 4, 5 -> BoostAnalyticsPage.EXPANSION_COLOR_BLUE
                in 6..10 -> BoostAnalyticsPage.HUB_COLOR_BLUE
                else -> null
            }
            197 -> when (boosterPosition) {
                1 -> BoostAnalyticsPage.FIRST_COLOR_AMBER
                2 -> BoostAnalyticsPage.SECOND_COLOR_AMBER
                3, 4, 5 -> BoostAnalyticsPage.EXPANSION_COLOR_AMBER
                in 6..10 -> BoostAnalyticsPage.HUB_COLOR_AMBER
                else -> null
            }
            else -> null
        }
}
