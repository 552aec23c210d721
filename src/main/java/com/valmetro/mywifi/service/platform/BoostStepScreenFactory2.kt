/*
 * Turns each step of the boost setup flow, given as a BoostFlowStepQC value, into the fragment
 * that shows that step, and gives some steps a help link. createScreen uses one when expression to
 * pick a controller type for the step. It passes that controller the step's layout, raw video,
 * string resource IDs and small integers. Most branches reuse a few controller types with
 * different resources. getStepLabel is the only code that reads the injected LinkProviderService.
 * It covers the place, modem-cabling and color-help steps, which are the steps that createScreen
 * builds with a help string or a color-help layout. Neither method changes any field, so the two
 * can be called in any order and as often as needed.
 */
package com.valmetro.mywifi.service.platform

import app.account.BaseViewModel
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.boost.BaseBoostFragment
import com.valmetro.mywifi.screens.boost.custom.BoostAdminPasswordController
import com.valmetro.mywifi.screens.boost.custom.BoostColorHelpController
import com.valmetro.mywifi.screens.boost.custom.BoostConnectManuallyController
import com.valmetro.mywifi.screens.boost.custom.BoostCustomNameController
import com.valmetro.mywifi.screens.boost.custom.BoostErrorController
import com.valmetro.mywifi.screens.boost.custom.BoostHubAdminPasswordController
import com.valmetro.mywifi.screens.boost.custom.BoostInWithTheNewController
import com.valmetro.mywifi.screens.boost.custom.BoostIndexController
import com.valmetro.mywifi.screens.boost.custom.BoostLocationListController
import com.valmetro.mywifi.screens.boost.custom.BoostMigrationController
import com.valmetro.mywifi.screens.boost.custom.BoostMigrationNewWifiController
import com.valmetro.mywifi.screens.boost.custom.BoostMigrationProgressController
import com.valmetro.mywifi.screens.boost.custom.BoostNewWifiController
import com.valmetro.mywifi.screens.boost.custom.BoostSecondaryStartingController
import com.valmetro.mywifi.screens.boost.custom.BoostStartingController
import com.valmetro.mywifi.screens.boost.custom.BoostUpgradeController
import com.valmetro.mywifi.screens.boost.custom.ConnectToNetworkTutorialController
import com.valmetro.mywifi.screens.boost.custom.MigrationDoneController
import com.valmetro.mywifi.screens.boost.reusable.BoostCheckCompleteController
import com.valmetro.mywifi.screens.boost.reusable.BoostColorController
import com.valmetro.mywifi.screens.boost.reusable.BoostStaticController
import com.valmetro.mywifi.screens.boost.reusable.BoostVideoController
import com.valmetro.mywifi.service.boost.BoostFlowStepQC

/**
 * The factory's only state is the link service passed to the constructor, and only getStepLabel
 * uses it. createScreen reads nothing but its own arguments and resource constants, so one
 * instance can build screens for any number of flows.
 */
class BoostStepScreenFactory2(
        private val linkProviderService: LinkProviderService) {

    /**
     * Builds one fragment for the given step. startingStep is used only by the STARTING* and
     * RESTARTING* branches, which forward it unchanged. ssid is used only by NETWORK_ERROR, so
     * callers building any other step can leave out the default empty value. The declared return
     * type uses star projections, so callers get a BaseBoostFragment without knowing which
     * controller class or type arguments were chosen.
     */
    fun createScreen(
            step: BoostFlowStepQC,
            startingStep: Int,
            ssid: String = ""): BaseBoostFragment<*, *> {
        // This when is used as the return value and has no else branch, so it must cover every
        // BoostFlowStepQC value. When a new step value is added, this file stops compiling until a
        // branch for it is written here. getStepLabel below has an else branch, so it does not
        // need a matching change.
        return when (step) {
            // A BoostStaticController takes a layout, a description string and a primary button
            // string, plus optional extras. INTRO is the only step that uses the
            // screen_boost_step_intro layout and the boost_get_started button.
            BoostFlowStepQC.INTRO -> BoostStaticController.newInstance(
                R.layout.screen_boost_step_intro,
                R.string.boost_intro_description,
                R.string.boost_get_started)

            // UNPACK2 to UNPACK5 and UNPACK_HUB_1 to UNPACK_HUB_5 pass the same three resources as
            // this branch, but each has its own copy. Changing the resources here changes only the
            // unsuffixed step.
            BoostFlowStepQC.UNPACK -> BoostStaticController.newInstance(
                R.layout.screen_boost_step_unpack_hub,
                R.string.boost_unpack_description_hub,
                R.string.boost_next)

            // The fourth string, boost_need_help_with_modem, goes to the PLACE step and to
            // PLACE_HUB_1 to PLACE_HUB_5. Those are exactly the steps for which getStepLabel
            // returns the modem help link. If a step gains or loses this string, the link list
            // there should change with it.
            BoostFlowStepQC.PLACE -> BoostStaticController.newInstance(
                R.layout.screen_boost_step_place,
                R.string.boost_place_description,
                R.string.boost_next,
                R.string.boost_need_help_with_modem)

            // A BoostVideoController takes a raw video resource in place of a layout. Every
            // PLUG_ETHERNET_MODEM* branch passes the boost_no_open_ports_left string as a fourth
            // argument, and getStepLabel gives those same steps the no-open-ports link. The
            // unsuffixed and HUB_* steps play boost_plug_ethernet_modem. Steps 2 to 5 play
            // boost_plug_ethernet_modem3.
            BoostFlowStepQC.PLUG_ETHERNET_MODEM -> BoostVideoController.newInstance(
                    R.raw.boost_plug_ethernet_modem,
                    R.string.boost_plug_ethernet_modem_description,
                    R.string.boost_next,
                    R.string.boost_no_open_ports_left)

            // The unsuffixed and HUB_* steps play the unsuffixed boost_plug_ethernet_boost video.
            // PLUG_ETHERNET_BOOST2 to PLUG_ETHERNET_BOOST5 play boost_plug_ethernet_boost3.
            BoostFlowStepQC.PLUG_ETHERNET_BOOST -> BoostVideoController.newInstance(
                    R.raw.boost_plug_ethernet_boost,
                    R.string.boost_plug_ethernet_boost_description,
                    R.string.boost_next)

            // The plug-power video differs by series. The unsuffixed and HUB_* steps use
            // boost_plug_power, series 2 and 3 use boost_plug_power3, and series 4 and 5 use
            // boost_plug_power2. All of them share one description string.
            BoostFlowStepQC.PLUG_POWER -> BoostVideoController.newInstance(
                    R.raw.boost_plug_power,
                    R.string.boost_plug_power_boost_description,
                    R.string.boost_next)

            // The unsuffixed, HUB_*, 4 and 5 steps play boost_power_button. Series 2 and 3 play
            // boost_power_button3.
            BoostFlowStepQC.PRESS_POWER_BUTTON -> BoostVideoController.newInstance(
                    R.raw.boost_power_button,
                    R.string.boost_press_power_button_description,
                    R.string.boost_next)

            // Every STARTING* step passes the caller's startingStep through without checking it,
            // so the range the controller accepts is decided by BoostStartingController.
            BoostFlowStepQC.STARTING -> BoostStartingController.newInstance(startingStep)

            // BOOST_NETWORK_CONNECT is the only branch that builds BoostIndexController, and it
            // always passes the literal 0.
            BoostFlowStepQC.BOOST_NETWORK_CONNECT -> BoostIndexController.newInstance(0)

            // ConnectToNetworkTutorialController is built by a no-argument constructor. Seven
            // steps build it: this one, the AFTER_SSID_CHANGE variant, tutorial steps 2 to 5 and
            // NO_INTERNET_TUTORIAL. The fragment therefore gets nothing here that tells it which
            // of these steps it is showing.
            BoostFlowStepQC.BOOST_NETWORK_CONNECT_TUTORIAL -> ConnectToNetworkTutorialController()

            // ADMIN_PASSWORD and ADMIN_PASSWORD_ERROR_INPUT both build a plain
            // BoostAdminPasswordController with no arguments. Only the HUB error-input step gets
            // the hub-specific controller.
            BoostFlowStepQC.ADMIN_PASSWORD -> BoostAdminPasswordController()

            // The location-list argument starts at zero. It is 0 for MANUAL_LOCATION_LIST and
            // LOCATION_LIST_HUB_1, and for numbered steps it is the suffix minus one. For example,
            // LOCATION_LIST3 passes 2 and LOCATION_LIST_HUB_5 passes 4.
            BoostFlowStepQC.MANUAL_LOCATION_LIST -> BoostLocationListController.newInstance(0)

            // Each CUSTOM_LOCATION* step passes the same integer as its matching location-list
            // step. For example, CUSTOM_LOCATION4 and LOCATION_LIST4 both pass 3. The two numbers
            // must stay equal when either one is changed.
            BoostFlowStepQC.CUSTOM_LOCATION -> BoostCustomNameController.newInstance(0)

            // MIGRATION and MIGRATION2 to MIGRATION5 all build BoostMigrationController with only
            // the boost_next button, so they differ only by the step value.
            BoostFlowStepQC.MIGRATION -> BoostMigrationController.newInstance(R.string.boost_next)

            // The progress screen is built without arguments in every series, so nothing here
            // tells it which series it belongs to.
            BoostFlowStepQC.MIGRATION_PROGRESS -> BoostMigrationProgressController()

            // Unlike the location-list index, the first MigrationDoneController argument equals
            // the series number: 1 for unsuffixed MIGRATION_DONE and the suffix for the others.
            // For example, MIGRATION_DONE4 passes 4. This branch uses create, not newInstance.
            BoostFlowStepQC.MIGRATION_DONE -> MigrationDoneController.create(
                    1,
                    R.string.boost_finish,
                    R.string.boost_add_another_booster)

            // The DONE* steps pass boost_next as the primary button. The DONE_HUB_* steps pass the
            // same header and description but use boost_finish as the primary button. Both kinds
            // add boost_add_another_booster, except in series 5.
            BoostFlowStepQC.DONE -> BoostCheckCompleteController.newInstance(
                    R.string.boost_expansion_done_header,
                    R.string.boost_expansion_done_description_hub,
                    R.string.boost_next,
                    R.string.boost_add_another_booster)

            // NEW_WIFI_NAME and NEW_WIFI_NAME2 to NEW_WIFI_NAME5 all use the same no-argument
            // constructor.
            BoostFlowStepQC.NEW_WIFI_NAME -> BoostNewWifiController()

            // The migration variant of the new Wi-Fi name screen is also built without arguments
            // in every series.
            BoostFlowStepQC.MIGRATION_NEW_WIFI_NAME -> BoostMigrationNewWifiController()

            // This step builds the same tutorial controller as BOOST_NETWORK_CONNECT_TUTORIAL,
            // with no arguments, so both steps show the same screen unless the controller reads
            // something else.
            BoostFlowStepQC.BOOST_NETWORK_CONNECT_TUTORIAL_AFTER_SSID_CHANGE -> ConnectToNetworkTutorialController()

            // IN_WITH_THE_NEW and its numbered variants 2 to 4 pass boost_finish and
            // boost_add_another_booster. IN_WITH_THE_NEW_EXPANSION passes only boost_done.
            BoostFlowStepQC.IN_WITH_THE_NEW -> BoostInWithTheNewController.newInstance(
                    R.string.boost_finish,
                    R.string.boost_add_another_booster)

            // Series 2 starts here. Series 2 to 5 each repeat the same order of cases: unpack,
            // cabling videos, starting, unplug, floor plan, placement, replug, restarting,
            // location, migration, done and Wi-Fi name screens. Only a few resource IDs and
            // integers change from series to series.
            BoostFlowStepQC.UNPACK2 -> BoostStaticController.newInstance(
                    R.layout.screen_boost_step_unpack_hub,
                    R.string.boost_unpack_description_hub,
                    R.string.boost_next)

            // Modem steps 2 to 5 all play boost_plug_ethernet_modem3 and keep the no-open-ports
            // string that getStepLabel pairs with a link.
            BoostFlowStepQC.PLUG_ETHERNET_MODEM2 -> BoostVideoController.newInstance(
                    R.raw.boost_plug_ethernet_modem3,
                    R.string.boost_plug_ethernet_modem_description,
                    R.string.boost_next,
                    R.string.boost_no_open_ports_left)

            // Series 2 uses the "3" videos for the boost cable, power and power-button steps.
            BoostFlowStepQC.PLUG_ETHERNET_BOOST2 -> BoostVideoController.newInstance(
                    R.raw.boost_plug_ethernet_boost3,
                    R.string.boost_plug_ethernet_boost_description,
                    R.string.boost_next)

            BoostFlowStepQC.PLUG_POWER2 -> BoostVideoController.newInstance(
                    R.raw.boost_plug_power3,
                    R.string.boost_plug_power_boost_description,
                    R.string.boost_next)

            // The "3" power-button video is used only in series 2 and 3.
            BoostFlowStepQC.PRESS_POWER_BUTTON2 -> BoostVideoController.newInstance(
                    R.raw.boost_power_button3,
                    R.string.boost_press_power_button_description,
                    R.string.boost_next)

            // This passes the same startingStep as the unsuffixed STARTING step. Any difference
            // between series has to come from the caller's value.
            BoostFlowStepQC.STARTING2 -> BoostStartingController.newInstance(startingStep)

            // UNPLUG steps appear only in the numbered and HUB_* series. All of them play
            // boost_unplug with the boost_unplug_ethernet_description string.
            BoostFlowStepQC.UNPLUG2 -> BoostVideoController.newInstance(
                    R.raw.boost_unplug,
                    R.string.boost_unplug_ethernet_description,
                    R.string.boost_next)

            // isCentered is passed by name, so its default in BoostStaticController applies
            // wherever it is left out. FLOOR_PLAN2, FLOOR_PLAN3 and every FLOOR_PLAN_HUB_* step
            // use the floor_plan3 layout centered. FLOOR_PLAN4 and FLOOR_PLAN5 use their own
            // layouts without the flag.
            BoostFlowStepQC.FLOOR_PLAN2 -> BoostStaticController.newInstance(
                    R.layout.screen_boost_step_floor_plan3,
                    R.string.boost_floor_plan_description,
                    R.string.boost_next,
                    isCentered = true)

            // Every PLACEMENT* step, hub or not, uses the same placement layout, description and
            // boost_next button.
            BoostFlowStepQC.PLACEMENT2 -> BoostStaticController.newInstance(
                    R.layout.screen_boost_step_placement,
                    R.string.boost_placement_description,
                    R.string.boost_next)

            // Every REPLUG_POWER* step plays boost_plug_power2. In series 4 and 5 this is also the
            // video of the first PLUG_POWER step.
            BoostFlowStepQC.REPLUG_POWER2 -> BoostVideoController.newInstance(
                    R.raw.boost_plug_power2,
                    R.string.boost_plug_power_boost_description,
                    R.string.boost_next)

            // Every PRESS_POWER_BUTTON_AGAIN* step plays boost_power_button2, which is different
            // from every first press-power video.
            BoostFlowStepQC.PRESS_POWER_BUTTON_AGAIN2 -> BoostVideoController.newInstance(
                    R.raw.boost_power_button2,
                    R.string.boost_press_power_button_description,
                    R.string.boost_next)

            // RESTARTING* steps build BoostSecondaryStartingController rather than
            // BoostStartingController. They pass the same startingStep argument.
            BoostFlowStepQC.RESTARTING2 -> BoostSecondaryStartingController.newInstance(startingStep)

            // This is the second series, so the zero-based location index is 1.
            BoostFlowStepQC.LOCATION_LIST2 -> BoostLocationListController.newInstance(
                    1)

            BoostFlowStepQC.CUSTOM_LOCATION2 -> BoostCustomNameController.newInstance(1)

            BoostFlowStepQC.MIGRATION2 -> BoostMigrationController.newInstance(
                    R.string.boost_next)

            BoostFlowStepQC.MIGRATION_PROGRESS2 -> BoostMigrationProgressController()

            // The second series passes 2 to MigrationDoneController, one more than the location
            // index of the same series.
            BoostFlowStepQC.MIGRATION_DONE2 -> MigrationDoneController.create(
                    2,
                    R.string.boost_finish,
                    R.string.boost_add_another_booster)

            // DONE2 uses the same arguments as the unsuffixed DONE.
            BoostFlowStepQC.DONE2 -> BoostCheckCompleteController.newInstance(
                    R.string.boost_expansion_done_header,
                    R.string.boost_expansion_done_description_hub,
                    R.string.boost_next,
                    R.string.boost_add_another_booster)

            BoostFlowStepQC.NEW_WIFI_NAME2 -> BoostNewWifiController()

            BoostFlowStepQC.MIGRATION_NEW_WIFI_NAME2 -> BoostMigrationNewWifiController()

            // This is the network-connect tutorial of series 2. It is the same no-argument
            // controller as the other tutorial steps.
            BoostFlowStepQC.BOOST_NETWORK_CONNECT_TUTORIAL2 -> ConnectToNetworkTutorialController()

            BoostFlowStepQC.IN_WITH_THE_NEW2 -> BoostInWithTheNewController.newInstance(
                    R.string.boost_finish,
                    R.string.boost_add_another_booster)

            // Series 3 starts here. It uses the same videos as series 2, including the "3" power
            // and power-button clips.
            BoostFlowStepQC.UNPACK3 -> BoostStaticController.newInstance(
                    R.layout.screen_boost_step_unpack_hub,
                    R.string.boost_unpack_description_hub,
                    R.string.boost_next)

            BoostFlowStepQC.PLUG_ETHERNET_MODEM3 -> BoostVideoController.newInstance(
                    R.raw.boost_plug_ethernet_modem3,
                    R.string.boost_plug_ethernet_modem_description,
                    R.string.boost_next,
                    R.string.boost_no_open_ports_left)

            BoostFlowStepQC.PLUG_ETHERNET_BOOST3 -> BoostVideoController.newInstance(
                    R.raw.boost_plug_ethernet_boost3,
                    R.string.boost_plug_ethernet_boost_description,
                    R.string.boost_next)

            BoostFlowStepQC.PLUG_POWER3 -> BoostVideoController.newInstance(
                    R.raw.boost_plug_power3,
                    R.string.boost_plug_power_boost_description,
                    R.string.boost_next)

            BoostFlowStepQC.PRESS_POWER_BUTTON3 -> BoostVideoController.newInstance(
                    R.raw.boost_power_button3,
                    R.string.boost_press_power_button_description,
                    R.string.boost_next)

            // The same startingStep is forwarded, as in every STARTING* branch.
            BoostFlowStepQC.STARTING3 -> BoostStartingController.newInstance(startingStep)

            BoostFlowStepQC.UNPLUG3 -> BoostVideoController.newInstance(
                    R.raw.boost_unplug,
                    R.string.boost_unplug_ethernet_description,
                    R.string.boost_next)

            BoostFlowStepQC.FLOOR_PLAN3 -> BoostStaticController.newInstance(
                    R.layout.screen_boost_step_floor_plan3,
                    R.string.boost_floor_plan_description,
                    R.string.boost_next,
                    isCentered = true)

            // PLACEMENT3 is identical to PLACEMENT2.
            BoostFlowStepQC.PLACEMENT3 -> BoostStaticController.newInstance(
                    R.layout.screen_boost_step_placement,
                    R.string.boost_placement_description,
                    R.string.boost_next)

            BoostFlowStepQC.REPLUG_POWER3 -> BoostVideoController.newInstance(
                    R.raw.boost_plug_power2,
                    R.string.boost_plug_power_boost_description,
                    R.string.boost_next)

            BoostFlowStepQC.PRESS_POWER_BUTTON_AGAIN3 -> BoostVideoController.newInstance(
                    R.raw.boost_power_button2,
                    R.string.boost_press_power_button_description,
                    R.string.boost_next)

            BoostFlowStepQC.RESTARTING3 -> BoostSecondaryStartingController.newInstance(
                    startingStep)

            // This is the third series, so the location index is 2.
            BoostFlowStepQC.LOCATION_LIST3 -> BoostLocationListController.newInstance(
                    2)

            BoostFlowStepQC.CUSTOM_LOCATION3 -> BoostCustomNameController.newInstance(2)

            BoostFlowStepQC.MIGRATION3 -> BoostMigrationController.newInstance(
                    R.string.boost_next)

            BoostFlowStepQC.MIGRATION_PROGRESS3 -> BoostMigrationProgressController()

            // The third series passes 3 and keeps both the finish and add-another buttons.
            BoostFlowStepQC.MIGRATION_DONE3 -> MigrationDoneController.create(
                    3,
                    R.string.boost_finish,
                    R.string.boost_add_another_booster)

            BoostFlowStepQC.DONE3 -> BoostCheckCompleteController.newInstance(
                    R.string.boost_expansion_done_header,
                    R.string.boost_expansion_done_description_hub,
                    R.string.boost_next,
                    R.string.boost_add_another_booster)

            BoostFlowStepQC.NEW_WIFI_NAME3 -> BoostNewWifiController()

            BoostFlowStepQC.MIGRATION_NEW_WIFI_NAME3 -> BoostMigrationNewWifiController()

            BoostFlowStepQC.BOOST_NETWORK_CONNECT_TUTORIAL3 -> ConnectToNetworkTutorialController()

            BoostFlowStepQC.IN_WITH_THE_NEW3 -> BoostInWithTheNewController.newInstance(
                    R.string.boost_finish,
                    R.string.boost_add_another_booster)

            // Series 4 starts here. Its unpack, modem and boost-cable resources match series 2 and
            // 3.
            BoostFlowStepQC.UNPACK4 -> BoostStaticController.newInstance(
                    R.layout.screen_boost_step_unpack_hub,
                    R.string.boost_unpack_description_hub,
                    R.string.boost_next)

            BoostFlowStepQC.PLUG_ETHERNET_MODEM4 -> BoostVideoController.newInstance(
                    R.raw.boost_plug_ethernet_modem3,
                    R.string.boost_plug_ethernet_modem_description,
                    R.string.boost_next,
                    R.string.boost_no_open_ports_left)

            BoostFlowStepQC.PLUG_ETHERNET_BOOST4 -> BoostVideoController.newInstance(
                    R.raw.boost_plug_ethernet_boost3,
                    R.string.boost_plug_ethernet_boost_description,
                    R.string.boost_next)

            // Series 4 switches the first power video to boost_plug_power2, the same clip used by
            // the REPLUG_POWER steps.
            BoostFlowStepQC.PLUG_POWER4 -> BoostVideoController.newInstance(
                    R.raw.boost_plug_power2,
                    R.string.boost_plug_power_boost_description,
                    R.string.boost_next)

            // Series 4 plays the unsuffixed boost_power_button video instead of
            // boost_power_button3.
            BoostFlowStepQC.PRESS_POWER_BUTTON4 -> BoostVideoController.newInstance(
                    R.raw.boost_power_button,
                    R.string.boost_press_power_button_description,
                    R.string.boost_next)

            BoostFlowStepQC.STARTING4 -> BoostStartingController.newInstance(startingStep)

            BoostFlowStepQC.UNPLUG4 -> BoostVideoController.newInstance(
                    R.raw.boost_unplug,
                    R.string.boost_unplug_ethernet_description,
                    R.string.boost_next)

            // FLOOR_PLAN4 uses its own floor_plan4 layout and passes no isCentered argument.
            BoostFlowStepQC.FLOOR_PLAN4 -> BoostStaticController.newInstance(
                    R.layout.screen_boost_step_floor_plan4,
                    R.string.boost_floor_plan_description,
                    R.string.boost_next)

            BoostFlowStepQC.PLACEMENT4 -> BoostStaticController.newInstance(
                    R.layout.screen_boost_step_placement,
                    R.string.boost_placement_description,
                    R.string.boost_next)

            BoostFlowStepQC.REPLUG_POWER4 -> BoostVideoController.newInstance(
                    R.raw.boost_plug_power2,
                    R.string.boost_plug_power_boost_description,
                    R.string.boost_next)

            BoostFlowStepQC.PRESS_POWER_BUTTON_AGAIN4 -> BoostVideoController.newInstance(
                    R.raw.boost_power_button2,
                    R.string.boost_press_power_button_description,
                    R.string.boost_next)

            BoostFlowStepQC.RESTARTING4 -> BoostSecondaryStartingController.newInstance(
                    startingStep)

            // This is the fourth series, so the location index is 3.
            BoostFlowStepQC.LOCATION_LIST4 -> BoostLocationListController.newInstance(
                    3)

            BoostFlowStepQC.CUSTOM_LOCATION4 -> BoostCustomNameController.newInstance(3)

            BoostFlowStepQC.MIGRATION4 -> BoostMigrationController.newInstance(
                    R.string.boost_next)

            BoostFlowStepQC.MIGRATION_PROGRESS4 -> BoostMigrationProgressController()

            // The fourth series passes 4 to MigrationDoneController.
            BoostFlowStepQC.MIGRATION_DONE4 -> MigrationDoneController.create(
                    4,
                    R.string.boost_finish,
                    R.string.boost_add_another_booster)

            BoostFlowStepQC.DONE4 -> BoostCheckCompleteController.newInstance(
                    R.string.boost_expansion_done_header,
                    R.string.boost_expansion_done_description_hub,
                    R.string.boost_next,
                    R.string.boost_add_another_booster)

            BoostFlowStepQC.NEW_WIFI_NAME4 -> BoostNewWifiController()

            BoostFlowStepQC.MIGRATION_NEW_WIFI_NAME4 -> BoostMigrationNewWifiController()

            BoostFlowStepQC.BOOST_NETWORK_CONNECT_TUTORIAL4 -> ConnectToNetworkTutorialController()

            BoostFlowStepQC.IN_WITH_THE_NEW4 -> BoostInWithTheNewController.newInstance(
                    R.string.boost_finish,
                    R.string.boost_add_another_booster)

            // Series 5 starts here. Its cabling and power videos are the same as series 4.
            BoostFlowStepQC.UNPACK5 -> BoostStaticController.newInstance(
                    R.layout.screen_boost_step_unpack_hub,
                    R.string.boost_unpack_description_hub,
                    R.string.boost_next)

            BoostFlowStepQC.PLUG_ETHERNET_MODEM5 -> BoostVideoController.newInstance(
                    R.raw.boost_plug_ethernet_modem3,
                    R.string.boost_plug_ethernet_modem_description,
                    R.string.boost_next,
                    R.string.boost_no_open_ports_left)

            BoostFlowStepQC.PLUG_ETHERNET_BOOST5 -> BoostVideoController.newInstance(
                    R.raw.boost_plug_ethernet_boost3,
                    R.string.boost_plug_ethernet_boost_description,
                    R.string.boost_next)

            BoostFlowStepQC.PLUG_POWER5 -> BoostVideoController.newInstance(
                    R.raw.boost_plug_power2,
                    R.string.boost_plug_power_boost_description,
                    R.string.boost_next)

            BoostFlowStepQC.PRESS_POWER_BUTTON5 -> BoostVideoController.newInstance(
                    R.raw.boost_power_button,
                    R.string.boost_press_power_button_description,
                    R.string.boost_next)

            BoostFlowStepQC.STARTING5 -> BoostStartingController.newInstance(startingStep)

            BoostFlowStepQC.UNPLUG5 -> BoostVideoController.newInstance(
                    R.raw.boost_unplug,
                    R.string.boost_unplug_ethernet_description,
                    R.string.boost_next)

            // FLOOR_PLAN5 uses the floor_plan5 layout, passes no isCentered argument, and puts
            // both strings on one line.
            BoostFlowStepQC.FLOOR_PLAN5 -> BoostStaticController.newInstance(
                    R.layout.screen_boost_step_floor_plan5,
                    R.string.boost_floor_plan_description, R.string.boost_next)

            BoostFlowStepQC.PLACEMENT5 -> BoostStaticController.newInstance(
                    R.layout.screen_boost_step_placement,
                    R.string.boost_placement_description,
                    R.string.boost_next)

            BoostFlowStepQC.REPLUG_POWER5 -> BoostVideoController.newInstance(
                    R.raw.boost_plug_power2,
                    R.string.boost_plug_power_boost_description,
                    R.string.boost_next)

            BoostFlowStepQC.PRESS_POWER_BUTTON_AGAIN5 -> BoostVideoController.newInstance(
                    R.raw.boost_power_button2,
                    R.string.boost_press_power_button_description,
                    R.string.boost_next)

            BoostFlowStepQC.RESTARTING5 -> BoostSecondaryStartingController.newInstance(
                    startingStep)

            // This is the fifth series, so the location index is 4, the highest passed to the
            // location and custom-name controllers.
            BoostFlowStepQC.LOCATION_LIST5 -> BoostLocationListController.newInstance(
                    4)

            BoostFlowStepQC.CUSTOM_LOCATION5 -> BoostCustomNameController.newInstance(4)

            BoostFlowStepQC.MIGRATION5 -> BoostMigrationController.newInstance(
                    R.string.boost_next)

            BoostFlowStepQC.MIGRATION_PROGRESS5 -> BoostMigrationProgressController()

            // MIGRATION_DONE5 passes only boost_finish, so this is the only
            // MigrationDoneController call without the add-another-booster string.
            BoostFlowStepQC.MIGRATION_DONE5 -> MigrationDoneController.create(
                    5, R.string.boost_finish)

            // DONE5 ends with boost_next and, unlike DONE to DONE4, has no add-another-booster
            // string.
            BoostFlowStepQC.DONE5 -> BoostCheckCompleteController.newInstance(
                    R.string.boost_expansion_done_header,
                    R.string.boost_expansion_done_description_hub,
                    R.string.boost_next)

            BoostFlowStepQC.NEW_WIFI_NAME5 -> BoostNewWifiController()

            BoostFlowStepQC.MIGRATION_NEW_WIFI_NAME5 -> BoostMigrationNewWifiController()

            // This is the network-connect tutorial of series 5. It is the same no-argument
            // controller as the tutorial steps in the other series.
            BoostFlowStepQC.BOOST_NETWORK_CONNECT_TUTORIAL5 -> ConnectToNetworkTutorialController()

            // Hub series 1 starts here. Its unpack, place, cabling and first power steps use the
            // same unsuffixed videos and layouts as the unsuffixed steps. The hub series has no
            // migration or Wi-Fi name cases and goes from custom location straight to DONE_HUB_*.
            BoostFlowStepQC.UNPACK_HUB_1 -> BoostStaticController.newInstance(
                    R.layout.screen_boost_step_unpack_hub,
                    R.string.boost_unpack_description_hub,
                    R.string.boost_next)

            // Like PLACE, this step carries the need-help-with-modem string. getStepLabel lists it
            // for the modem help link.
            BoostFlowStepQC.PLACE_HUB_1 -> BoostStaticController.newInstance(
                    R.layout.screen_boost_step_place,
                    R.string.boost_place_description,
                    R.string.boost_next,
                    R.string.boost_need_help_with_modem)

            // Every hub modem step keeps the no-open-ports string and is listed in getStepLabel
            // for the no-open-ports link.
            BoostFlowStepQC.PLUG_ETHERNET_MODEM_HUB_1 -> BoostVideoController.newInstance(
                    R.raw.boost_plug_ethernet_modem,
                    R.string.boost_plug_ethernet_modem_description,
                    R.string.boost_next,
                    R.string.boost_no_open_ports_left)

            BoostFlowStepQC.PLUG_ETHERNET_BOOST_HUB_1 -> BoostVideoController.newInstance(
                    R.raw.boost_plug_ethernet_boost,
                    R.string.boost_plug_ethernet_boost_description,
                    R.string.boost_next)

            BoostFlowStepQC.PLUG_POWER_HUB_1 -> BoostVideoController.newInstance(
                    R.raw.boost_plug_power,
                    R.string.boost_plug_power_boost_description,
                    R.string.boost_next)

            BoostFlowStepQC.PRESS_POWER_BUTTON_HUB_1 -> BoostVideoController.newInstance(
                    R.raw.boost_power_button,
                    R.string.boost_press_power_button_description,
                    R.string.boost_next)

            // Hub STARTING steps use the same controller and forward the same startingStep as the
            // other series.
            BoostFlowStepQC.STARTING_HUB_1 -> BoostStartingController.newInstance(startingStep)

            BoostFlowStepQC.UNPLUG_HUB_1 -> BoostVideoController.newInstance(
                    R.raw.boost_unplug,
                    R.string.boost_unplug_ethernet_description,
                    R.string.boost_next)

            // Every hub floor plan uses the floor_plan3 layout with isCentered = true. Here it is
            // passed on the same line as the button string.
            BoostFlowStepQC.FLOOR_PLAN_HUB_1 -> BoostStaticController.newInstance(
                    R.layout.screen_boost_step_floor_plan3,
                    R.string.boost_floor_plan_description,
                    R.string.boost_next, isCentered = true)

            BoostFlowStepQC.PLACEMENT_HUB_1 -> BoostStaticController.newInstance(
                    R.layout.screen_boost_step_placement,
                    R.string.boost_placement_description,
                    R.string.boost_next)

            BoostFlowStepQC.REPLUG_POWER_HUB_1 -> BoostVideoController.newInstance(
                    R.raw.boost_plug_power2,
                    R.string.boost_plug_power_boost_description,
                    R.string.boost_next)

            BoostFlowStepQC.PRESS_POWER_BUTTON_AGAIN_HUB_1 -> BoostVideoController.newInstance(
                    R.raw.boost_power_button2,
                    R.string.boost_press_power_button_description,
                    R.string.boost_next)

            // The hub restarting step uses the secondary starting controller, as in the numbered
            // series.
            BoostFlowStepQC.RESTARTING_HUB_1 -> BoostSecondaryStartingController.newInstance(
                    startingStep)

            // Hub series 1 uses location index 0, the same as MANUAL_LOCATION_LIST.
            BoostFlowStepQC.LOCATION_LIST_HUB_1 -> BoostLocationListController.newInstance(
                    0)

            BoostFlowStepQC.CUSTOM_LOCATION_HUB_1 -> BoostCustomNameController.newInstance(0)

            // Hub completion screens use boost_finish as the primary button, where the DONE*
            // screens use boost_next.
            BoostFlowStepQC.DONE_HUB_1 -> BoostCheckCompleteController.newInstance(
                    R.string.boost_expansion_done_header,
                    R.string.boost_expansion_done_description_hub,
                    R.string.boost_finish,
                    R.string.boost_add_another_booster)

            // Hub series 2 repeats the hub series 1 cases with the same resources. Only the
            // location indices differ.
            BoostFlowStepQC.UNPACK_HUB_2 -> BoostStaticController.newInstance(
                    R.layout.screen_boost_step_unpack_hub,
                    R.string.boost_unpack_description_hub,
                    R.string.boost_next)

            BoostFlowStepQC.PLACE_HUB_2 -> BoostStaticController.newInstance(
                    R.layout.screen_boost_step_place,
                    R.string.boost_place_description,
                    R.string.boost_next,
                    R.string.boost_need_help_with_modem)

            BoostFlowStepQC.PLUG_ETHERNET_MODEM_HUB_2 -> BoostVideoController.newInstance(
                    R.raw.boost_plug_ethernet_modem,
                    R.string.boost_plug_ethernet_modem_description,
                    R.string.boost_next,
                    R.string.boost_no_open_ports_left)

            BoostFlowStepQC.PLUG_ETHERNET_BOOST_HUB_2 -> BoostVideoController.newInstance(
                    R.raw.boost_plug_ethernet_boost,
                    R.string.boost_plug_ethernet_boost_description,
                    R.string.boost_next)

            BoostFlowStepQC.PLUG_POWER_HUB_2 -> BoostVideoController.newInstance(
                    R.raw.boost_plug_power,
                    R.string.boost_plug_power_boost_description,
                    R.string.boost_next)

            BoostFlowStepQC.PRESS_POWER_BUTTON_HUB_2 -> BoostVideoController.newInstance(
                    R.raw.boost_power_button,
                    R.string.boost_press_power_button_description,
                    R.string.boost_next)

            BoostFlowStepQC.STARTING_HUB_2 -> BoostStartingController.newInstance(startingStep)

            BoostFlowStepQC.UNPLUG_HUB_2 -> BoostVideoController.newInstance(
                    R.raw.boost_unplug,
                    R.string.boost_unplug_ethernet_description,
                    R.string.boost_next)

            BoostFlowStepQC.FLOOR_PLAN_HUB_2 -> BoostStaticController.newInstance(
                    R.layout.screen_boost_step_floor_plan3,
                    R.string.boost_floor_plan_description,
                    R.string.boost_next,
                    isCentered = true)

            BoostFlowStepQC.PLACEMENT_HUB_2 -> BoostStaticController.newInstance(
                    R.layout.screen_boost_step_placement,
                    R.string.boost_placement_description,
                    R.string.boost_next)

            BoostFlowStepQC.REPLUG_POWER_HUB_2 -> BoostVideoController.newInstance(
                    R.raw.boost_plug_power2,
                    R.string.boost_plug_power_boost_description,
                    R.string.boost_next)

            BoostFlowStepQC.PRESS_POWER_BUTTON_AGAIN_HUB_2 -> BoostVideoController.newInstance(
                    R.raw.boost_power_button2,
                    R.string.boost_press_power_button_description,
                    R.string.boost_next)

            BoostFlowStepQC.RESTARTING_HUB_2 -> BoostSecondaryStartingController.newInstance(
                    startingStep)

            // Hub series 2 uses location index 1, the same as LOCATION_LIST2.
            BoostFlowStepQC.LOCATION_LIST_HUB_2 -> BoostLocationListController.newInstance(
                    1)

            BoostFlowStepQC.CUSTOM_LOCATION_HUB_2 -> BoostCustomNameController.newInstance(1)

            // The arguments are the same as DONE_HUB_1, with the header string placed on the call
            // line.
            BoostFlowStepQC.DONE_HUB_2 -> BoostCheckCompleteController.newInstance(R.string.boost_expansion_done_header,
                    R.string.boost_expansion_done_description_hub,
                    R.string.boost_finish,
                    R.string.boost_add_another_booster)

            // Hub series 3 repeats the same resources.
            BoostFlowStepQC.UNPACK_HUB_3 -> BoostStaticController.newInstance(
                    R.layout.screen_boost_step_unpack_hub,
                    R.string.boost_unpack_description_hub,
                    R.string.boost_next)

            BoostFlowStepQC.PLACE_HUB_3 -> BoostStaticController.newInstance(
                    R.layout.screen_boost_step_place,
                    R.string.boost_place_description,
                    R.string.boost_next,
                    R.string.boost_need_help_with_modem)

            BoostFlowStepQC.PLUG_ETHERNET_MODEM_HUB_3 -> BoostVideoController.newInstance(
                    R.raw.boost_plug_ethernet_modem,
                    R.string.boost_plug_ethernet_modem_description,
                    R.string.boost_next,
                    R.string.boost_no_open_ports_left)

            BoostFlowStepQC.PLUG_ETHERNET_BOOST_HUB_3 -> BoostVideoController.newInstance(
                    R.raw.boost_plug_ethernet_boost,
                    R.string.boost_plug_ethernet_boost_description,
                    R.string.boost_next)

            BoostFlowStepQC.PLUG_POWER_HUB_3 -> BoostVideoController.newInstance(
                    R.raw.boost_plug_power,
                    R.string.boost_plug_power_boost_description,
                    R.string.boost_next)

            BoostFlowStepQC.PRESS_POWER_BUTTON_HUB_3 -> BoostVideoController.newInstance(
                    R.raw.boost_power_button,
                    R.string.boost_press_power_button_description,
                    R.string.boost_next)

            BoostFlowStepQC.STARTING_HUB_3 -> BoostStartingController.newInstance(startingStep)

            BoostFlowStepQC.UNPLUG_HUB_3 -> BoostVideoController.newInstance(
                    R.raw.boost_unplug,
                    R.string.boost_unplug_ethernet_description,
                    R.string.boost_next)

            BoostFlowStepQC.FLOOR_PLAN_HUB_3 -> BoostStaticController.newInstance(
                    R.layout.screen_boost_step_floor_plan3,
                    R.string.boost_floor_plan_description,
                    R.string.boost_next,
                    isCentered = true)

            BoostFlowStepQC.PLACEMENT_HUB_3 -> BoostStaticController.newInstance(
                    R.layout.screen_boost_step_placement,
                    R.string.boost_placement_description,
                    R.string.boost_next)

            BoostFlowStepQC.REPLUG_POWER_HUB_3 -> BoostVideoController.newInstance(
                    R.raw.boost_plug_power2,
                    R.string.boost_plug_power_boost_description,
                    R.string.boost_next)

            BoostFlowStepQC.PRESS_POWER_BUTTON_AGAIN_HUB_3 -> BoostVideoController.newInstance(
                    R.raw.boost_power_button2,
                    R.string.boost_press_power_button_description,
                    R.string.boost_next)

            BoostFlowStepQC.RESTARTING_HUB_3 -> BoostSecondaryStartingController.newInstance(
                    startingStep)

            // Hub series 3 uses location index 2.
            BoostFlowStepQC.LOCATION_LIST_HUB_3 -> BoostLocationListController.newInstance(
                    2)

            BoostFlowStepQC.CUSTOM_LOCATION_HUB_3 -> BoostCustomNameController.newInstance(2)

            // The four arguments are the same as the other DONE_HUB_* steps, written on one line.
            BoostFlowStepQC.DONE_HUB_3 -> BoostCheckCompleteController.newInstance(R.string.boost_expansion_done_header, R.string.boost_expansion_done_description_hub, R.string.boost_finish, R.string.boost_add_another_booster)

            // Hub series 4 repeats the same resources.
            BoostFlowStepQC.UNPACK_HUB_4 -> BoostStaticController.newInstance(
                    R.layout.screen_boost_step_unpack_hub,
                    R.string.boost_unpack_description_hub,
                    R.string.boost_next)

            BoostFlowStepQC.PLACE_HUB_4 -> BoostStaticController.newInstance(
                    R.layout.screen_boost_step_place,
                    R.string.boost_place_description,
                    R.string.boost_next,
                    R.string.boost_need_help_with_modem)

            BoostFlowStepQC.PLUG_ETHERNET_MODEM_HUB_4 -> BoostVideoController.newInstance(
                    R.raw.boost_plug_ethernet_modem,
                    R.string.boost_plug_ethernet_modem_description,
                    R.string.boost_next,
                    R.string.boost_no_open_ports_left)

            BoostFlowStepQC.PLUG_ETHERNET_BOOST_HUB_4 -> BoostVideoController.newInstance(
                    R.raw.boost_plug_ethernet_boost,
                    R.string.boost_plug_ethernet_boost_description,
                    R.string.boost_next)

            BoostFlowStepQC.PLUG_POWER_HUB_4 -> BoostVideoController.newInstance(
                    R.raw.boost_plug_power,
                    R.string.boost_plug_power_boost_description,
                    R.string.boost_next)

            BoostFlowStepQC.PRESS_POWER_BUTTON_HUB_4 -> BoostVideoController.newInstance(
                    R.raw.boost_power_button,
                    R.string.boost_press_power_button_description,
                    R.string.boost_next)

            BoostFlowStepQC.STARTING_HUB_4 -> BoostStartingController.newInstance(startingStep)

            BoostFlowStepQC.UNPLUG_HUB_4 -> BoostVideoController.newInstance(
                    R.raw.boost_unplug,
                    R.string.boost_unplug_ethernet_description,
                    R.string.boost_next)

            BoostFlowStepQC.FLOOR_PLAN_HUB_4 -> BoostStaticController.newInstance(
                    R.layout.screen_boost_step_floor_plan3,
                    R.string.boost_floor_plan_description,
                    R.string.boost_next,
                    isCentered = true)

            BoostFlowStepQC.PLACEMENT_HUB_4 -> BoostStaticController.newInstance(
                    R.layout.screen_boost_step_placement,
                    R.string.boost_placement_description,
                    R.string.boost_next)

            BoostFlowStepQC.REPLUG_POWER_HUB_4 -> BoostVideoController.newInstance(
                    R.raw.boost_plug_power2,
                    R.string.boost_plug_power_boost_description,
                    R.string.boost_next)

            BoostFlowStepQC.PRESS_POWER_BUTTON_AGAIN_HUB_4 -> BoostVideoController.newInstance(
                    R.raw.boost_power_button2,
                    R.string.boost_press_power_button_description,
                    R.string.boost_next)

            BoostFlowStepQC.RESTARTING_HUB_4 -> BoostSecondaryStartingController.newInstance(
                    startingStep)

            // Hub series 4 uses location index 3.
            BoostFlowStepQC.LOCATION_LIST_HUB_4 -> BoostLocationListController.newInstance(
                    3)

            BoostFlowStepQC.CUSTOM_LOCATION_HUB_4 -> BoostCustomNameController.newInstance(3)

            BoostFlowStepQC.DONE_HUB_4 -> BoostCheckCompleteController.newInstance(
                    R.string.boost_expansion_done_header,
                    R.string.boost_expansion_done_description_hub,
                    R.string.boost_finish,
                    R.string.boost_add_another_booster)

            // Hub series 5 repeats the same resources up to its completion screen.
            BoostFlowStepQC.UNPACK_HUB_5 -> BoostStaticController.newInstance(
                    R.layout.screen_boost_step_unpack_hub,
                    R.string.boost_unpack_description_hub,
                    R.string.boost_next)

            BoostFlowStepQC.PLACE_HUB_5 -> BoostStaticController.newInstance(
                    R.layout.screen_boost_step_place,
                    R.string.boost_place_description,
                    R.string.boost_next,
                    R.string.boost_need_help_with_modem)

            BoostFlowStepQC.PLUG_ETHERNET_MODEM_HUB_5 -> BoostVideoController.newInstance(
                    R.raw.boost_plug_ethernet_modem,
                    R.string.boost_plug_ethernet_modem_description,
                    R.string.boost_next,
                    R.string.boost_no_open_ports_left)

            BoostFlowStepQC.PLUG_ETHERNET_BOOST_HUB_5 -> BoostVideoController.newInstance(
                    R.raw.boost_plug_ethernet_boost,
                    R.string.boost_plug_ethernet_boost_description,
                    R.string.boost_next)

            BoostFlowStepQC.PLUG_POWER_HUB_5 -> BoostVideoController.newInstance(
                    R.raw.boost_plug_power,
                    R.string.boost_plug_power_boost_description,
                    R.string.boost_next)

            BoostFlowStepQC.PRESS_POWER_BUTTON_HUB_5 -> BoostVideoController.newInstance(
                    R.raw.boost_power_button,
                    R.string.boost_press_power_button_description,
                    R.string.boost_next)

            BoostFlowStepQC.STARTING_HUB_5 -> BoostStartingController.newInstance(startingStep)

            BoostFlowStepQC.UNPLUG_HUB_5 -> BoostVideoController.newInstance(
                    R.raw.boost_unplug,
                    R.string.boost_unplug_ethernet_description,
                    R.string.boost_next)

            BoostFlowStepQC.FLOOR_PLAN_HUB_5 -> BoostStaticController.newInstance(
                    R.layout.screen_boost_step_floor_plan3,
                    R.string.boost_floor_plan_description,
                    R.string.boost_next,
                    isCentered = true)

            BoostFlowStepQC.PLACEMENT_HUB_5 -> BoostStaticController.newInstance(
                    R.layout.screen_boost_step_placement,
                    R.string.boost_placement_description,
                    R.string.boost_next)

            BoostFlowStepQC.REPLUG_POWER_HUB_5 -> BoostVideoController.newInstance(
                    R.raw.boost_plug_power2,
                    R.string.boost_plug_power_boost_description,
                    R.string.boost_next)

            BoostFlowStepQC.PRESS_POWER_BUTTON_AGAIN_HUB_5 -> BoostVideoController.newInstance(
                    R.raw.boost_power_button2,
                    R.string.boost_press_power_button_description,
                    R.string.boost_next)

            BoostFlowStepQC.RESTARTING_HUB_5 -> BoostSecondaryStartingController.newInstance(
                    startingStep)

            // Hub series 5 uses location index 4.
            BoostFlowStepQC.LOCATION_LIST_HUB_5 -> BoostLocationListController.newInstance(
                    4)

            BoostFlowStepQC.CUSTOM_LOCATION_HUB_5 -> BoostCustomNameController.newInstance(4)

            // DONE_HUB_5 passes only three strings and leaves out boost_add_another_booster, as
            // DONE5 and MIGRATION_DONE5 do in the numbered series.
            BoostFlowStepQC.DONE_HUB_5 -> BoostCheckCompleteController.newInstance(
                    R.string.boost_expansion_done_header,
                    R.string.boost_expansion_done_description_hub,
                    R.string.boost_finish)

            // COLOR_LIST_1 and COLOR_LIST_2 pass the literals 1 and 2 to BoostColorController.
            BoostFlowStepQC.COLOR_LIST_1 -> BoostColorController.newInstance(
                    1)

            BoostFlowStepQC.COLOR_LIST_2 -> BoostColorController.newInstance(
                    2)

            // This call passes no argument, so BoostColorController's default parameter value is
            // used, and one step value stands for the 3-to-5 case.
            BoostFlowStepQC.COLOR_LIST_3_TO_5 -> BoostColorController.newInstance()

            // Every COLOR_HELP_* branch builds BoostColorHelpController from a layout. All seven
            // are listed in getStepLabel for the color help link.
            BoostFlowStepQC.COLOR_HELP_NONE -> BoostColorHelpController.newInstance(
                R.layout.screen_boost_step_no_color_help)

            // boosterNumber is passed by name only for RED_1 and RED_2. The other red step and the
            // other colors rely on the parameter's default.
            BoostFlowStepQC.COLOR_HELP_RED_1 -> BoostColorHelpController.newInstance(
                R.layout.screen_boost_step_red_color_help, boosterNumber = 1)

            BoostFlowStepQC.COLOR_HELP_RED_2 -> BoostColorHelpController.newInstance(
                R.layout.screen_boost_step_red_color_help, boosterNumber = 2)

            // This step uses the same red layout as RED_1 and RED_2 but passes no boosterNumber.
            BoostFlowStepQC.COLOR_HELP_RED_3_TO_5 -> BoostColorHelpController.newInstance(
                R.layout.screen_boost_step_red_color_help)

            // The purple, blue and amber help screens each pass only their own layout.
            BoostFlowStepQC.COLOR_HELP_PURPLE -> BoostColorHelpController.newInstance(
                    R.layout.screen_boost_step_purple_color_help)

            BoostFlowStepQC.COLOR_HELP_BLUE -> BoostColorHelpController.newInstance(
                    R.layout.screen_boost_step_blue_color_help)

            BoostFlowStepQC.COLOR_HELP_AMBER -> BoostColorHelpController.newInstance(
                    R.layout.screen_boost_step_amber_color_help)

            // BoostErrorController takes an error layout, a primary button string and a secondary
            // button string. Both error steps here use cancel_setup as the secondary button.
            BoostFlowStepQC.NO_INTERNET -> BoostErrorController.newInstance(R.layout.screen_boost_no_internet,
                    R.string.connect,
                    R.string.cancel_setup)

            // This step reuses the same network-connect tutorial controller as the other tutorial
            // steps.
            BoostFlowStepQC.NO_INTERNET_TUTORIAL -> ConnectToNetworkTutorialController()

            // The admin password error screen uses boost_reenter_password as its primary button.
            BoostFlowStepQC.ADMIN_PASSWORD_ERROR -> BoostErrorController.newInstance(R.layout.screen_boost_step_admin_password_error,
                    R.string.boost_reenter_password,
                    R.string.cancel_setup)

            // This builds the same no-argument controller as ADMIN_PASSWORD.
            BoostFlowStepQC.ADMIN_PASSWORD_ERROR_INPUT -> BoostAdminPasswordController()

            // ADMIN_PASSWORD_ERROR_INPUT_HUB is the only branch that builds
            // BoostHubAdminPasswordController.
            BoostFlowStepQC.ADMIN_PASSWORD_ERROR_INPUT_HUB -> BoostHubAdminPasswordController()

            // This is the only IN_WITH_THE_NEW* step with a single button string, boost_done.
            BoostFlowStepQC.IN_WITH_THE_NEW_EXPANSION -> BoostInWithTheNewController.newInstance(R.string.boost_done)

            // This is the only branch that reads ssid. It passes ssid together with the literal
            // true, so when a caller omits ssid the controller receives the default empty string.
            BoostFlowStepQC.NETWORK_ERROR -> BoostConnectManuallyController.newInstance(ssid, true)

            // UPGRADE_BOOSTER builds BoostUpgradeController with no arguments. It is the last case
            // of the when, which must cover every step value.
            BoostFlowStepQC.UPGRADE_BOOSTER -> BoostUpgradeController()
        }
    }

    // Help link for the given step, or null when the step has none.
    fun getStepLabel(step: BoostFlowStepQC): String? {
        // Unlike createScreen, this when has an else branch, so any step not listed here,
        // including newly added steps, returns null without a compile error.
        return when (step) {
            // The six PLACE steps are exactly the steps that createScreen builds with the
            // boost_need_help_with_modem string.
            BoostFlowStepQC.PLACE,
            BoostFlowStepQC.PLACE_HUB_1,
            BoostFlowStepQC.PLACE_HUB_2,
            BoostFlowStepQC.PLACE_HUB_3,
            BoostFlowStepQC.PLACE_HUB_4,
            BoostFlowStepQC.PLACE_HUB_5 -> linkProviderService.getModemHelpLink()
            // These ten modem-cabling steps are exactly the steps that createScreen builds with
            // the boost_no_open_ports_left string, so the two lists must change together.
            BoostFlowStepQC.PLUG_ETHERNET_MODEM,
            BoostFlowStepQC.PLUG_ETHERNET_MODEM2,
            BoostFlowStepQC.PLUG_ETHERNET_MODEM3,
            BoostFlowStepQC.PLUG_ETHERNET_MODEM4,
            BoostFlowStepQC.PLUG_ETHERNET_MODEM5,
            BoostFlowStepQC.PLUG_ETHERNET_MODEM_HUB_1,
            BoostFlowStepQC.PLUG_ETHERNET_MODEM_HUB_2,
            BoostFlowStepQC.PLUG_ETHERNET_MODEM_HUB_3,
            BoostFlowStepQC.PLUG_ETHERNET_MODEM_HUB_4,
            BoostFlowStepQC.PLUG_ETHERNET_MODEM_HUB_5 -> linkProviderService.getNoOpenPortsLink()
            // These are all seven COLOR_HELP_* steps, and they all get the same color help link
            // whichever color or booster number their screen shows.
            BoostFlowStepQC.COLOR_HELP_NONE,
            BoostFlowStepQC.COLOR_HELP_RED_1,
            BoostFlowStepQC.COLOR_HELP_RED_2,
            BoostFlowStepQC.COLOR_HELP_RED_3_TO_5,
            BoostFlowStepQC.COLOR_HELP_PURPLE,
            BoostFlowStepQC.COLOR_HELP_BLUE,
            BoostFlowStepQC.COLOR_HELP_AMBER -> linkProviderService.getColorHelpLink()

            else -> null
        }
    }
}
