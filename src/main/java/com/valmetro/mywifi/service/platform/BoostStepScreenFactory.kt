/*
 * Maps each step of the booster setup flow to the screen controller that displays it, and supplies
 * an optional help hint for a few of those steps. createScreen is one when expression over
 * BoostFlowStep with no else branch. Most branches configure a shared controller (static layout,
 * video animation, single choice, check-complete, color, color help or error) purely through
 * resource ids for layout, animation, text and buttons. The remaining branches construct a
 * dedicated controller with at most a number or two arguments. The caller passes the animation
 * used by the starting screens and, for the network error screen, the network name. getStepHint
 * runs separately from createScreen and asks the injected LinkProviderService for a hint on three
 * groups of steps.
 */
package com.valmetro.mywifi.service.platform

import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.boost.BaseBoostFragment
import com.valmetro.mywifi.screens.boost.custom.BoostAdminPasswordController
import com.valmetro.mywifi.screens.boost.custom.BoostColorHelpController
import com.valmetro.mywifi.screens.boost.custom.BoostConnectManuallyController
import com.valmetro.mywifi.screens.boost.custom.BoostCustomNameController
import com.valmetro.mywifi.screens.boost.custom.BoostErrorController
import com.valmetro.mywifi.screens.boost.custom.BoostFloorPlanController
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
import com.valmetro.mywifi.screens.boost.reusable.BoostSingleChoiceController
import com.valmetro.mywifi.screens.boost.reusable.BoostStaticController
import com.valmetro.mywifi.screens.boost.reusable.BoostVideoController
import com.valmetro.mywifi.service.boost.BoostFlowStep
import app.account.BaseViewModel

/**
 * The only state is the LinkProviderService reference, and only getStepHint reads it. createScreen
 * uses nothing but its arguments, so one instance can serve any number of calls in any order, with
 * no setup step needed between them.
 */
class BoostStepScreenFactory(
    private val linkProviderService: LinkProviderService
) {
    /**
     * The suppression only silences the lint rule on cyclomatic complexity, which a when with one
     * branch per step trips; it changes nothing at runtime. Each branch is a single expression, so
     * the method's size comes from the number of steps, not from nested logic. The when has no
     * else branch, so this compiles only while every BoostFlowStep has a branch here. Adding a
     * step to the flow therefore means adding a branch below, or the build fails.
     */
    @Suppress("CyclomaticComplexMethod")
    fun createScreen(
        step: BoostFlowStep,
        animResId: Int,
        ssid: String = ""
    ) = when (step) {

        // Static steps all go through BoostStaticController.newInstance and differ only in the
        // resource ids they pass. Changing what a static screen looks like or says is a resource
        // swap in its branch. This factory caches nothing: each call evaluates the chosen branch
        // again and hands back whatever that factory call or constructor returns.
        BoostFlowStep.INTRO ->
            BoostStaticController.newInstance(
                layoutId = R.layout.screen_boost_step_intro,
                descriptionRes = R.string.boost_intro_description,
                primaryButtonRes = R.string.boost_get_started
            )

        // Same controller and Next button as INTRO, but with the unpack layout and description.
        // UNPACK2 further down reuses this description with a different layout.
        BoostFlowStep.UNPACK ->
            BoostStaticController.newInstance(
                layoutId = R.layout.screen_boost_step_unpack,
                descriptionRes = R.string.boost_unpack_description,
                primaryButtonRes = R.string.boost_next
            )

        // BOOSTER_PACK is the only step built by BoostSingleChoiceController. It passes no
        // descriptionRes, so that parameter must have a default in the controller. The secondary
        // button gives an alternative answer beside Next, and isCentered is set to true, as on the
        // booster match screen that follows in this when.
        BoostFlowStep.BOOSTER_PACK ->
            BoostSingleChoiceController.newInstance(
                layoutId = R.layout.screen_booster_pack,
                primaryButtonRes = R.string.boost_next,
                secondaryButtonRes = R.string.i_am_not_sure,
                isCentered = true
            )

        // Both buttons are answers: the primary button for a match and the secondary for a
        // mismatch. No descriptionRes is passed, so the controller's default for it applies. Any
        // flow logic that reacts to the two buttons lives outside this factory.
        BoostFlowStep.BOOSTER_MATCH ->
            BoostStaticController.newInstance(
                layoutId = R.layout.screen_booster_match_screen,
                primaryButtonRes = R.string.they_match,
                secondaryButtonRes = R.string.they_dont_match,
                isCentered = true
            )

        // Carries a help-with-modem secondary button beside Next. UNPACK_EXPANSION_PLACE and every
        // PLACE_HUB_n pass exactly these four arguments. getStepHint groups those same seven steps
        // under the place hint, so a change to this screen usually belongs in all of them.
        BoostFlowStep.PLACE ->
            BoostStaticController.newInstance(
                layoutId = R.layout.screen_boost_step_place,
                descriptionRes = R.string.boost_place_description,
                primaryButtonRes = R.string.boost_next,
                secondaryButtonRes = R.string.boost_need_help_with_modem
            )

        // Video steps pass a raw animation resource instead of a layout. This one adds a secondary
        // button for when the modem has no open port left. Its animation and text are repeated for
        // UNPACK_EXPANSION_PLUG_ETHERNET_MODEM and every PLUG_ETHERNET_MODEM_HUB_n. The numbered
        // modem steps (UNPACK_EXPANSION_..._MODEM2 and PLUG_ETHERNET_MODEM3 to 5) load the modem3
        // animation with the same text and buttons.
        BoostFlowStep.PLUG_ETHERNET_MODEM ->
            BoostVideoController.newInstance(
                animJsonResId = R.raw.boost_plug_ethernet_modem,
                descriptionRes = R.string.boost_plug_ethernet_modem_description,
                primaryButtonRes = R.string.boost_next,
                secondaryButtonRes = R.string.boost_no_open_ports_left
            )

        // Uses the base ethernet-boost animation and description.
        // UNPACK_EXPANSION_PLUG_ETHERNET_BOOST2 switches to the boost3 animation but keeps this
        // description. PLUG_ETHERNET_BOOST3 to 5 use both the boost3 animation and the separate
        // boost3 description string. The hub steps repeat the base pair used here.
        BoostFlowStep.PLUG_ETHERNET_BOOST ->
            BoostVideoController.newInstance(
                animJsonResId = R.raw.boost_plug_ethernet_boost,
                descriptionRes = R.string.boost_plug_ethernet_boost_description,
                primaryButtonRes = R.string.boost_next
            )

        // The first booster, the first expansion pass and every hub pass use the base power
        // animation. Other passes load plug_power2 or plug_power3 while keeping the same
        // description. So the animation resource is the only thing that distinguishes many of
        // these otherwise identical branches.
        BoostFlowStep.PLUG_POWER ->
            BoostVideoController.newInstance(
                animJsonResId = R.raw.boost_plug_power,
                descriptionRes = R.string.boost_plug_power_boost_description,
                primaryButtonRes = R.string.boost_next
            )

        // Every press-power branch shares this one description string and a single Next button.
        // They differ only in which of the three power-button animations they load: base,
        // power_button2 or power_button3.
        BoostFlowStep.PRESS_POWER_BUTTON ->
            BoostVideoController.newInstance(
                animJsonResId = R.raw.boost_power_button,
                descriptionRes = R.string.boost_press_power_button_description,
                primaryButtonRes = R.string.boost_next
            )

        // The starting screen receives the caller's animResId instead of a fixed resource, so the
        // animation shown here is chosen outside this class. Every branch that builds
        // BoostStartingController or BoostSecondaryStartingController forwards this parameter
        // unchanged, and no other branch reads it. For any other step the value passed is ignored.
        BoostFlowStep.STARTING ->
            BoostStartingController.newInstance(animResId)

        // BoostIndexController appears in only two branches, this one and
        // UNPACK_EXPANSION_BOOST_NETWORK_CONNECT, and both pass 0.
        BoostFlowStep.BOOST_NETWORK_CONNECT ->
            BoostIndexController.newInstance(0)

        // The connect tutorial takes no arguments, so one screen serves all six tutorial steps:
        // this one, the expansion variants, the second-booster variant, the after-SSID-change step
        // and NO_INTERNET_TUTORIAL. This factory builds only the screen; what follows it is not
        // decided here.
        BoostFlowStep.BOOST_NETWORK_CONNECT_TUTORIAL ->
            ConnectToNetworkTutorialController()

        // The plain admin password screen, reused unchanged by UNPACK_EXPANSION_ADMIN_PASSWORD and
        // ADMIN_PASSWORD_ERROR_INPUT. Only ADMIN_PASSWORD_ERROR_INPUT_HUB builds the hub variant
        // of this controller.
        BoostFlowStep.ADMIN_PASSWORD ->
            BoostAdminPasswordController()

        // The number passed to the location list follows a fixed pattern. Steps with no numeric
        // suffix and HUB_1 pass 0. Every suffixed step passes one less than its suffix:
        // LOCATION_LIST3 passes 2, and LOCATION_LIST_HUB_5 passes 4. In every pass, the
        // CUSTOM_LOCATION branch receives the same number as this list, so the two should change
        // together.
        BoostFlowStep.MANUAL_LOCATION_LIST ->
            BoostLocationListController.newInstance(0)

        // Paired with MANUAL_LOCATION_LIST above and given the same 0; the custom-name screen of
        // every pass mirrors its location list's number.
        BoostFlowStep.CUSTOM_LOCATION ->
            BoostCustomNameController.newInstance(0)

        //=================================================================//
        // Done with first booster
        //=================================================================//
        BoostFlowStep.DONE ->
            BoostCheckCompleteController.newInstance(
                titleRes = R.string.boost_first_done_header,
                descriptionRes = R.string.boost_first_done_description,
                primaryButtonRes = R.string.boost_set_up_next_booster
            )

        // The expansion unpack screen uses the unpack3 layout and the expansion-pack description.
        // UNPACK_EXPANSION_UNPACK2, UNPACK3, UNPACK4 and UNPACK5 pass exactly the same three
        // arguments, so these five steps render the same screen.
        BoostFlowStep.UNPACK_EXPANSION ->
            BoostStaticController.newInstance(
                layoutId = R.layout.screen_boost_step_unpack3,
                descriptionRes = R.string.boost_expansion_pack_description,
                primaryButtonRes = R.string.boost_next
            )

        // Identical arguments to PLACE, including the help-with-modem button, and it sits in the
        // same group in getStepHint.
        BoostFlowStep.UNPACK_EXPANSION_PLACE ->
            BoostStaticController.newInstance(
                layoutId = R.layout.screen_boost_step_place,
                descriptionRes = R.string.boost_place_description,
                primaryButtonRes = R.string.boost_next,
                secondaryButtonRes = R.string.boost_need_help_with_modem
            )

        // Same animation, text and no-open-ports button as PLUG_ETHERNET_MODEM. getStepHint gives
        // it the modem hint along with the other ten steps that show that button.
        BoostFlowStep.UNPACK_EXPANSION_PLUG_ETHERNET_MODEM ->
            BoostVideoController.newInstance(
                animJsonResId = R.raw.boost_plug_ethernet_modem,
                descriptionRes = R.string.boost_plug_ethernet_modem_description,
                primaryButtonRes = R.string.boost_next,
                secondaryButtonRes = R.string.boost_no_open_ports_left
            )

        // Matches PLUG_ETHERNET_BOOST exactly: base animation, base description, Next only.
        BoostFlowStep.UNPACK_EXPANSION_PLUG_ETHERNET_BOOST ->
            BoostVideoController.newInstance(
                animJsonResId = R.raw.boost_plug_ethernet_boost,
                descriptionRes = R.string.boost_plug_ethernet_boost_description,
                primaryButtonRes = R.string.boost_next
            )

        // Base power animation, as on the first booster, rather than the plug_power2 or
        // plug_power3 used by later passes.
        BoostFlowStep.UNPACK_EXPANSION_PLUG_POWER ->
            BoostVideoController.newInstance(
                animJsonResId = R.raw.boost_plug_power,
                descriptionRes = R.string.boost_plug_power_boost_description,
                primaryButtonRes = R.string.boost_next
            )

        BoostFlowStep.UNPACK_EXPANSION_PRESS_POWER_BUTTON ->
            BoostVideoController.newInstance(
                animJsonResId = R.raw.boost_power_button,
                descriptionRes = R.string.boost_press_power_button_description,
                primaryButtonRes = R.string.boost_next
            )

        // Builds BoostStartingController with the caller's animResId, as STARTING does. Steps
        // named RESTARTING build BoostSecondaryStartingController instead.
        BoostFlowStep.UNPACK_EXPANSION_STARTING ->
            BoostStartingController.newInstance(animResId)

        // Passes 0, the same index as BOOST_NETWORK_CONNECT; these are the only two callers of
        // BoostIndexController.
        BoostFlowStep.UNPACK_EXPANSION_BOOST_NETWORK_CONNECT ->
            BoostIndexController.newInstance(0)

        BoostFlowStep.UNPACK_EXPANSION_BOOST_NETWORK_CONNECT_TUTORIAL ->
            ConnectToNetworkTutorialController()

        BoostFlowStep.UNPACK_EXPANSION_ADMIN_PASSWORD ->
            BoostAdminPasswordController()

        // Passes 0, like the first booster's list, even though this is the expansion path.
        // UNPACK_EXPANSION_CUSTOM_LOCATION below passes the same 0.
        BoostFlowStep.UNPACK_EXPANSION_MANUAL_LOCATION_LIST ->
            BoostLocationListController.newInstance(0)

        BoostFlowStep.UNPACK_EXPANSION_CUSTOM_LOCATION ->
            BoostCustomNameController.newInstance(0)

        // The migration screen receives only its button text. All three migration branches
        // (UNPACK_EXPANSION_MIGRATION, UNPACK_EXPANSION_MIGRATION2 and MIGRATION) pass the same
        // Next string.
        BoostFlowStep.UNPACK_EXPANSION_MIGRATION ->
            BoostMigrationController.newInstance(R.string.boost_next)

        // Takes no arguments, so all three migration progress steps show the same screen; any
        // difference in progress comes from state held outside this factory.
        BoostFlowStep.UNPACK_EXPANSION_MIGRATION_PROGRESS ->
            BoostMigrationProgressController()

        // migrationCount is 1 here. The suffixed UNPACK_EXPANSION_MIGRATION_DONE2 and the plain
        // MIGRATION_DONE both pass 2. Both buttons are set: Finish as primary and
        // add-another-booster as secondary.
        BoostFlowStep.UNPACK_EXPANSION_MIGRATION_DONE ->
            MigrationDoneController.create(
                migrationCount = 1,
                primaryButtonRes = R.string.boost_finish,
                secondaryButtonRes = R.string.boost_add_another_booster
            )

        // Expansion completion uses the hub description, with Next as primary and
        // add-another-booster as secondary. DONE3 and DONE4 switch to the non-hub description and
        // put Finish in the primary slot.
        BoostFlowStep.UNPACK_EXPANSION_DONE ->
            BoostCheckCompleteController.newInstance(
                titleRes = R.string.boost_expansion_done_header,
                descriptionRes = R.string.boost_expansion_done_description_hub,
                primaryButtonRes = R.string.boost_next,
                secondaryButtonRes = R.string.boost_add_another_booster
            )

        // No arguments; NEW_WIFI_NAME and both expansion variants share this one controller.
        BoostFlowStep.UNPACK_EXPANSION_NEW_WIFI_NAME ->
            BoostNewWifiController()

        // Likewise shared by MIGRATION_NEW_WIFI_NAME and both expansion variants, with no
        // arguments.
        BoostFlowStep.UNPACK_EXPANSION_MIGRATION_NEW_WIFI_NAME ->
            BoostMigrationNewWifiController()

        // The same argument-less tutorial controller that the other tutorial steps create.
        BoostFlowStep.BOOST_NETWORK_CONNECT_TUTORIAL_AFTER_SSID_CHANGE ->
            ConnectToNetworkTutorialController()

        // Finish plus add-another-booster. IN_WITH_THE_NEW and the suffixed expansion variant pass
        // the same pair. IN_WITH_THE_NEW_EXPANSION passes only a Done primary button.
        BoostFlowStep.UNPACK_EXPANSION_IN_WITH_THE_NEW ->
            BoostInWithTheNewController.newInstance(
                primaryButtonRes = R.string.boost_finish,
                secondaryButtonRes = R.string.boost_add_another_booster
            )

        // Same three arguments as UNPACK_EXPANSION, UNPACK3, UNPACK4 and UNPACK5.
        BoostFlowStep.UNPACK_EXPANSION_UNPACK2 ->
            BoostStaticController.newInstance(
                layoutId = R.layout.screen_boost_step_unpack3,
                descriptionRes = R.string.boost_expansion_pack_description,
                primaryButtonRes = R.string.boost_next
            )

        // The second expansion pass loads the modem3, boost3, power3 and button3 animations for
        // its first four video steps. It keeps the base description strings, including the base
        // ethernet-boost text.
        BoostFlowStep.UNPACK_EXPANSION_PLUG_ETHERNET_MODEM2 ->
            BoostVideoController.newInstance(
                animJsonResId = R.raw.boost_plug_ethernet_modem3,
                descriptionRes = R.string.boost_plug_ethernet_modem_description,
                primaryButtonRes = R.string.boost_next,
                secondaryButtonRes = R.string.boost_no_open_ports_left
            )

        BoostFlowStep.UNPACK_EXPANSION_PLUG_ETHERNET_BOOST2 ->
            BoostVideoController.newInstance(
                animJsonResId = R.raw.boost_plug_ethernet_boost3,
                descriptionRes = R.string.boost_plug_ethernet_boost_description,
                primaryButtonRes = R.string.boost_next
            )

        BoostFlowStep.UNPACK_EXPANSION_PLUG_POWER2 ->
            BoostVideoController.newInstance(
                animJsonResId = R.raw.boost_plug_power3,
                descriptionRes = R.string.boost_plug_power_boost_description,
                primaryButtonRes = R.string.boost_next
            )

        BoostFlowStep.UNPACK_EXPANSION_PRESS_POWER_BUTTON2 ->
            BoostVideoController.newInstance(
                animJsonResId = R.raw.boost_power_button3,
                descriptionRes = R.string.boost_press_power_button_description,
                primaryButtonRes = R.string.boost_next
            )

        // The first start of this pass uses BoostStartingController. UNPACK_EXPANSION_RESTARTING2
        // further down uses the secondary controller; both take the same animResId.
        BoostFlowStep.UNPACK_EXPANSION_STARTING2 ->
            BoostStartingController.newInstance(animResId)

        // The unplug screen uses the same animation and text wherever it appears: this step,
        // UNPLUG3 to UNPLUG5 and every UNPLUG_HUB_n.
        BoostFlowStep.UNPACK_EXPANSION_UNPLUG2 ->
            BoostVideoController.newInstance(
                animJsonResId = R.raw.boost_unplug,
                descriptionRes = R.string.boost_unplug_ethernet_description,
                primaryButtonRes = R.string.boost_next
            )

        // A static floor plan on the floor_plan3 layout with centered content. FLOOR_PLAN3 and
        // every FLOOR_PLAN_HUB_n pass the same arguments. FLOOR_PLAN4 and FLOOR_PLAN5 use their
        // own layouts and omit isCentered, and FLOOR_PLAN2 uses BoostFloorPlanController instead.
        BoostFlowStep.UNPACK_EXPANSION_FLOOR_PLAN2 ->
            BoostStaticController.newInstance(
                layoutId = R.layout.screen_boost_step_floor_plan3,
                descriptionRes = R.string.boost_floor_plan_description,
                primaryButtonRes = R.string.boost_next,
                isCentered = true
            )

        // The placement screen uses one layout and one description in every pass, so every
        // PLACEMENT branch builds the same screen.
        BoostFlowStep.UNPACK_EXPANSION_PLACEMENT2 ->
            BoostStaticController.newInstance(
                layoutId = R.layout.screen_boost_step_placement,
                descriptionRes = R.string.boost_placement_description,
                primaryButtonRes = R.string.boost_next
            )

        // Every REPLUG_POWER branch, hub or not, loads the plug_power2 animation with the shared
        // power description.
        BoostFlowStep.UNPACK_EXPANSION_REPLUG_POWER2 ->
            BoostVideoController.newInstance(
                animJsonResId = R.raw.boost_plug_power2,
                descriptionRes = R.string.boost_plug_power_boost_description,
                primaryButtonRes = R.string.boost_next
            )

        // Every PRESS_POWER_BUTTON_AGAIN branch loads power_button2, unlike the first press in
        // each pass, which varies by pass.
        BoostFlowStep.UNPACK_EXPANSION_PRESS_POWER_BUTTON_AGAIN2 ->
            BoostVideoController.newInstance(
                animJsonResId = R.raw.boost_power_button2,
                descriptionRes = R.string.boost_press_power_button_description,
                primaryButtonRes = R.string.boost_next
            )

        // Restarting builds BoostSecondaryStartingController with the caller's animResId. This
        // holds for every RESTARTING branch and for STARTING2.
        BoostFlowStep.UNPACK_EXPANSION_RESTARTING2 ->
            BoostSecondaryStartingController.newInstance(animResId)

        // Passes 1, one less than the suffix 2. UNPACK_EXPANSION_CUSTOM_LOCATION2 below receives
        // the same 1.
        BoostFlowStep.UNPACK_EXPANSION_LOCATION_LIST2 ->
            BoostLocationListController.newInstance(1)

        BoostFlowStep.UNPACK_EXPANSION_CUSTOM_LOCATION2 ->
            BoostCustomNameController.newInstance(1)

        BoostFlowStep.UNPACK_EXPANSION_MIGRATION2 ->
            BoostMigrationController.newInstance(R.string.boost_next)

        BoostFlowStep.UNPACK_EXPANSION_MIGRATION_PROGRESS2 ->
            BoostMigrationProgressController()

        // migrationCount 2 here, against 1 for the unsuffixed UNPACK_EXPANSION_MIGRATION_DONE. The
        // buttons are the same Finish and add-another-booster pair.
        BoostFlowStep.UNPACK_EXPANSION_MIGRATION_DONE2 ->
            MigrationDoneController.create(
                migrationCount = 2,
                primaryButtonRes = R.string.boost_finish,
                secondaryButtonRes = R.string.boost_add_another_booster
            )

        // Same four arguments as UNPACK_EXPANSION_DONE: the hub description with Next and
        // add-another-booster.
        BoostFlowStep.UNPACK_EXPANSION_DONE2 ->
            BoostCheckCompleteController.newInstance(
                titleRes = R.string.boost_expansion_done_header,
                descriptionRes = R.string.boost_expansion_done_description_hub,
                primaryButtonRes = R.string.boost_next,
                secondaryButtonRes = R.string.boost_add_another_booster
            )

        BoostFlowStep.UNPACK_EXPANSION_NEW_WIFI_NAME2 ->
            BoostNewWifiController()

        BoostFlowStep.UNPACK_EXPANSION_MIGRATION_NEW_WIFI_NAME2 ->
            BoostMigrationNewWifiController()

        // One more argument-less tutorial step, identical to the other five.
        BoostFlowStep.UNPACK_EXPANSION_BOOST_NETWORK_CONNECT_TUTORIAL2 ->
            ConnectToNetworkTutorialController()

        // Same Finish and add-another-booster pair as the other IN_WITH_THE_NEW branches except
        // the expansion one.
        BoostFlowStep.UNPACK_EXPANSION_IN_WITH_THE_NEW2 ->
            BoostInWithTheNewController.newInstance(
                primaryButtonRes = R.string.boost_finish,
                secondaryButtonRes = R.string.boost_add_another_booster
            )

        // The only floor plan step built by the dedicated BoostFloorPlanController, with no
        // arguments. Every other floor plan branch is a static layout with a description.
        BoostFlowStep.FLOOR_PLAN2 ->
            BoostFloorPlanController()

        BoostFlowStep.PLACEMENT2 ->
            BoostStaticController.newInstance(
                layoutId = R.layout.screen_boost_step_placement,
                descriptionRes = R.string.boost_placement_description,
                primaryButtonRes = R.string.boost_next
            )

        // Pairs the place2 layout with the unpack description, a combination no other branch uses.
        // UNPACK has the same description on a different layout.
        BoostFlowStep.UNPACK2 ->
            BoostStaticController.newInstance(
                layoutId = R.layout.screen_boost_step_place2,
                descriptionRes = R.string.boost_unpack_description,
                primaryButtonRes = R.string.boost_next
            )

        // No plain PLUG_ETHERNET_*2 or UNPLUG2 step has a branch here; the second booster's video
        // steps are power and button only. They load plug_power2 and power_button2.
        BoostFlowStep.PLUG_POWER2 ->
            BoostVideoController.newInstance(
                animJsonResId = R.raw.boost_plug_power2,
                descriptionRes = R.string.boost_plug_power_boost_description,
                primaryButtonRes = R.string.boost_next
            )

        BoostFlowStep.PRESS_POWER_BUTTON2 ->
            BoostVideoController.newInstance(
                animJsonResId = R.raw.boost_power_button2,
                descriptionRes = R.string.boost_press_power_button_description,
                primaryButtonRes = R.string.boost_next
            )

        // Unlike STARTING, STARTING3 to STARTING5 and the hub starting steps, STARTING2 builds
        // BoostSecondaryStartingController, the controller the RESTARTING steps use.
        BoostFlowStep.STARTING2 ->
            BoostSecondaryStartingController.newInstance(animResId)

        // Passes 1 for the second booster, and CUSTOM_LOCATION2 below matches it.
        BoostFlowStep.LOCATION_LIST2 ->
            BoostLocationListController.newInstance(1)

        BoostFlowStep.CUSTOM_LOCATION2 ->
            BoostCustomNameController.newInstance(1)

        BoostFlowStep.MIGRATION ->
            BoostMigrationController.newInstance(R.string.boost_next)

        BoostFlowStep.MIGRATION_PROGRESS ->
            BoostMigrationProgressController()

        // migrationCount 2, the same as UNPACK_EXPANSION_MIGRATION_DONE2, with Finish and
        // add-another-booster.
        BoostFlowStep.MIGRATION_DONE ->
            MigrationDoneController.create(
                migrationCount = 2,
                primaryButtonRes = R.string.boost_finish,
                secondaryButtonRes = R.string.boost_add_another_booster
            )

        // Second-booster completion has its own header and description and only a Next button. No
        // secondary button is passed, so the controller's default for it applies.
        BoostFlowStep.DONE2 ->
            BoostCheckCompleteController.newInstance(
                titleRes = R.string.boost_second_done_header,
                descriptionRes = R.string.boost_second_done_description,
                primaryButtonRes = R.string.boost_next
            )

        BoostFlowStep.NEW_WIFI_NAME ->
            BoostNewWifiController()

        BoostFlowStep.MIGRATION_NEW_WIFI_NAME ->
            BoostMigrationNewWifiController()

        BoostFlowStep.BOOST_NETWORK_CONNECT_TUTORIAL2 ->
            ConnectToNetworkTutorialController()

        BoostFlowStep.IN_WITH_THE_NEW ->
            BoostInWithTheNewController.newInstance(
                primaryButtonRes = R.string.boost_finish,
                secondaryButtonRes = R.string.boost_add_another_booster
            )

        // The third pass begins with the same unpack screen as the expansion pass. Its video steps
        // take the modem3 and boost3 animations, with the boost3 description for the
        // ethernet-boost step.
        BoostFlowStep.UNPACK3 ->
            BoostStaticController.newInstance(
                layoutId = R.layout.screen_boost_step_unpack3,
                descriptionRes = R.string.boost_expansion_pack_description,
                primaryButtonRes = R.string.boost_next
            )

        BoostFlowStep.PLUG_ETHERNET_MODEM3 ->
            BoostVideoController.newInstance(
                animJsonResId = R.raw.boost_plug_ethernet_modem3,
                descriptionRes = R.string.boost_plug_ethernet_modem_description,
                primaryButtonRes = R.string.boost_next,
                secondaryButtonRes = R.string.boost_no_open_ports_left
            )

        // PLUG_ETHERNET_BOOST3, 4 and 5 all pair the boost3 animation with the boost3 description
        // string. The base description is used only on the first-booster, expansion and hub
        // passes.
        BoostFlowStep.PLUG_ETHERNET_BOOST3 ->
            BoostVideoController.newInstance(
                animJsonResId = R.raw.boost_plug_ethernet_boost3,
                descriptionRes = R.string.boost_plug_ethernet_boost3_description,
                primaryButtonRes = R.string.boost_next
            )

        // Loads plug_power3. PLUG_POWER4 and PLUG_POWER5 load plug_power2 instead; the description
        // is the same in all three.
        BoostFlowStep.PLUG_POWER3 ->
            BoostVideoController.newInstance(
                animJsonResId = R.raw.boost_plug_power3,
                descriptionRes = R.string.boost_plug_power_boost_description,
                primaryButtonRes = R.string.boost_next
            )

        // Loads power_button3. PRESS_POWER_BUTTON4 and 5 load the base power_button animation; the
        // text is unchanged.
        BoostFlowStep.PRESS_POWER_BUTTON3 ->
            BoostVideoController.newInstance(
                animJsonResId = R.raw.boost_power_button3,
                descriptionRes = R.string.boost_press_power_button_description,
                primaryButtonRes = R.string.boost_next
            )

        // The first start of this pass builds BoostStartingController, and RESTARTING3 later
        // builds the secondary controller. Both receive animResId.
        BoostFlowStep.STARTING3 ->
            BoostStartingController.newInstance(animResId)

        BoostFlowStep.UNPLUG3 ->
            BoostVideoController.newInstance(
                animJsonResId = R.raw.boost_unplug,
                descriptionRes = R.string.boost_unplug_ethernet_description,
                primaryButtonRes = R.string.boost_next
            )

        // Floor plan for the third pass: floor_plan3 layout, centered, like the hub and
        // second-expansion floor plans.
        BoostFlowStep.FLOOR_PLAN3 ->
            BoostStaticController.newInstance(
                layoutId = R.layout.screen_boost_step_floor_plan3,
                descriptionRes = R.string.boost_floor_plan_description,
                primaryButtonRes = R.string.boost_next,
                isCentered = true
            )

        BoostFlowStep.PLACEMENT3 ->
            BoostStaticController.newInstance(
                layoutId = R.layout.screen_boost_step_placement,
                descriptionRes = R.string.boost_placement_description,
                primaryButtonRes = R.string.boost_next
            )

        BoostFlowStep.REPLUG_POWER3 ->
            BoostVideoController.newInstance(
                animJsonResId = R.raw.boost_plug_power2,
                descriptionRes = R.string.boost_plug_power_boost_description,
                primaryButtonRes = R.string.boost_next
            )

        BoostFlowStep.PRESS_POWER_BUTTON_AGAIN3 ->
            BoostVideoController.newInstance(
                animJsonResId = R.raw.boost_power_button2,
                descriptionRes = R.string.boost_press_power_button_description,
                primaryButtonRes = R.string.boost_next
            )

        // Secondary starting controller with animResId, as in every RESTARTING branch.
        BoostFlowStep.RESTARTING3 ->
            BoostSecondaryStartingController.newInstance(animResId)

        // Passes 2, one less than the suffix 3, and CUSTOM_LOCATION3 below also passes 2.
        BoostFlowStep.LOCATION_LIST3 ->
            BoostLocationListController.newInstance(2)

        BoostFlowStep.CUSTOM_LOCATION3 ->
            BoostCustomNameController.newInstance(2)

        // Non-hub expansion description with Finish as primary and add-another-booster as
        // secondary. DONE4 passes the same four arguments; DONE5 omits the secondary button.
        BoostFlowStep.DONE3 ->
            BoostCheckCompleteController.newInstance(
                titleRes = R.string.boost_expansion_done_header,
                descriptionRes = R.string.boost_expansion_done_description,
                primaryButtonRes = R.string.boost_finish,
                secondaryButtonRes = R.string.boost_add_another_booster
            )

        // Same unpack screen as UNPACK3 and UNPACK5.
        BoostFlowStep.UNPACK4 ->
            BoostStaticController.newInstance(
                layoutId = R.layout.screen_boost_step_unpack3,
                descriptionRes = R.string.boost_expansion_pack_description,
                primaryButtonRes = R.string.boost_next
            )

        BoostFlowStep.PLUG_ETHERNET_MODEM4 ->
            BoostVideoController.newInstance(
                animJsonResId = R.raw.boost_plug_ethernet_modem3,
                descriptionRes = R.string.boost_plug_ethernet_modem_description,
                primaryButtonRes = R.string.boost_next,
                secondaryButtonRes = R.string.boost_no_open_ports_left
            )

        BoostFlowStep.PLUG_ETHERNET_BOOST4 ->
            BoostVideoController.newInstance(
                animJsonResId = R.raw.boost_plug_ethernet_boost3,
                descriptionRes = R.string.boost_plug_ethernet_boost3_description,
                primaryButtonRes = R.string.boost_next
            )

        BoostFlowStep.PLUG_POWER4 ->
            BoostVideoController.newInstance(
                animJsonResId = R.raw.boost_plug_power2,
                descriptionRes = R.string.boost_plug_power_boost_description,
                primaryButtonRes = R.string.boost_next
            )

        BoostFlowStep.PRESS_POWER_BUTTON4 ->
            BoostVideoController.newInstance(
                animJsonResId = R.raw.boost_power_button,
                descriptionRes = R.string.boost_press_power_button_description,
                primaryButtonRes = R.string.boost_next
            )

        BoostFlowStep.STARTING4 ->
            BoostStartingController.newInstance(animResId)

        BoostFlowStep.UNPLUG4 ->
            BoostVideoController.newInstance(
                animJsonResId = R.raw.boost_unplug,
                descriptionRes = R.string.boost_unplug_ethernet_description,
                primaryButtonRes = R.string.boost_next
            )

        // Uses its own floor_plan4 layout and passes no isCentered, so the controller's default
        // for that flag applies here.
        BoostFlowStep.FLOOR_PLAN4 ->
            BoostStaticController.newInstance(
                layoutId = R.layout.screen_boost_step_floor_plan4,
                descriptionRes = R.string.boost_floor_plan_description,
                primaryButtonRes = R.string.boost_next
            )

        BoostFlowStep.PLACEMENT4 ->
            BoostStaticController.newInstance(
                layoutId = R.layout.screen_boost_step_placement,
                descriptionRes = R.string.boost_placement_description,
                primaryButtonRes = R.string.boost_next
            )

        BoostFlowStep.REPLUG_POWER4 ->
            BoostVideoController.newInstance(
                animJsonResId = R.raw.boost_plug_power2,
                descriptionRes = R.string.boost_plug_power_boost_description,
                primaryButtonRes = R.string.boost_next
            )

        BoostFlowStep.PRESS_POWER_BUTTON_AGAIN4 ->
            BoostVideoController.newInstance(
                animJsonResId = R.raw.boost_power_button2,
                descriptionRes = R.string.boost_press_power_button_description,
                primaryButtonRes = R.string.boost_next
            )

        BoostFlowStep.RESTARTING4 ->
            BoostSecondaryStartingController.newInstance(animResId)

        // The braces make a block whose last expression is the branch's value, so this returns
        // exactly what the brace-less branches return.
        BoostFlowStep.LOCATION_LIST4 -> {
            // Passes 3 for the fourth pass, matching CUSTOM_LOCATION4.
            BoostLocationListController.newInstance(3)
        }

        BoostFlowStep.CUSTOM_LOCATION4 ->
            BoostCustomNameController.newInstance(3)

        // Same arguments as DONE3: Finish plus add-another-booster.
        BoostFlowStep.DONE4 ->
            BoostCheckCompleteController.newInstance(
                titleRes = R.string.boost_expansion_done_header,
                descriptionRes = R.string.boost_expansion_done_description,
                primaryButtonRes = R.string.boost_finish,
                secondaryButtonRes = R.string.boost_add_another_booster
            )

        BoostFlowStep.UNPACK5 ->
            BoostStaticController.newInstance(
                layoutId = R.layout.screen_boost_step_unpack3,
                descriptionRes = R.string.boost_expansion_pack_description,
                primaryButtonRes = R.string.boost_next
            )

        BoostFlowStep.PLUG_ETHERNET_MODEM5 ->
            BoostVideoController.newInstance(
                animJsonResId = R.raw.boost_plug_ethernet_modem3,
                descriptionRes = R.string.boost_plug_ethernet_modem_description,
                primaryButtonRes = R.string.boost_next,
                secondaryButtonRes = R.string.boost_no_open_ports_left
            )

        BoostFlowStep.PLUG_ETHERNET_BOOST5 ->
            BoostVideoController.newInstance(
                animJsonResId = R.raw.boost_plug_ethernet_boost3,
                descriptionRes = R.string.boost_plug_ethernet_boost3_description,
                primaryButtonRes = R.string.boost_next
            )

        BoostFlowStep.PLUG_POWER5 ->
            BoostVideoController.newInstance(
                animJsonResId = R.raw.boost_plug_power2,
                descriptionRes = R.string.boost_plug_power_boost_description,
                primaryButtonRes = R.string.boost_next
            )

        BoostFlowStep.PRESS_POWER_BUTTON5 ->
            BoostVideoController.newInstance(
                animJsonResId = R.raw.boost_power_button,
                descriptionRes = R.string.boost_press_power_button_description,
                primaryButtonRes = R.string.boost_next
            )

        BoostFlowStep.STARTING5 ->
            BoostStartingController.newInstance(animResId)

        BoostFlowStep.UNPLUG5 ->
            BoostVideoController.newInstance(
                animJsonResId = R.raw.boost_unplug,
                descriptionRes = R.string.boost_unplug_ethernet_description,
                primaryButtonRes = R.string.boost_next
            )

        // Uses its own floor_plan5 layout with no isCentered, like FLOOR_PLAN4.
        BoostFlowStep.FLOOR_PLAN5 ->
            BoostStaticController.newInstance(
                layoutId = R.layout.screen_boost_step_floor_plan5,
                descriptionRes = R.string.boost_floor_plan_description,
                primaryButtonRes = R.string.boost_next
            )

        BoostFlowStep.PLACEMENT5 ->
            BoostStaticController.newInstance(
                layoutId = R.layout.screen_boost_step_placement,
                descriptionRes = R.string.boost_placement_description,
                primaryButtonRes = R.string.boost_next
            )

        BoostFlowStep.REPLUG_POWER5 ->
            BoostVideoController.newInstance(
                animJsonResId = R.raw.boost_plug_power2,
                descriptionRes = R.string.boost_plug_power_boost_description,
                primaryButtonRes = R.string.boost_next
            )

        BoostFlowStep.PRESS_POWER_BUTTON_AGAIN5 ->
            BoostVideoController.newInstance(
                animJsonResId = R.raw.boost_power_button2,
                descriptionRes = R.string.boost_press_power_button_description,
                primaryButtonRes = R.string.boost_next
            )

        BoostFlowStep.RESTARTING5 ->
            BoostSecondaryStartingController.newInstance(animResId)

        BoostFlowStep.LOCATION_LIST5 -> {
            // Passes 4 for the fifth pass, the highest location index in this when, matching
            // CUSTOM_LOCATION5.
            BoostLocationListController.newInstance(4)
        }

        BoostFlowStep.CUSTOM_LOCATION5 ->
            BoostCustomNameController.newInstance(4)

        // Passes no secondary button, so the fifth pass ends with Finish alone; DONE_HUB_5 does
        // the same. DONE3 and DONE4 offer add-another-booster as well.
        BoostFlowStep.DONE5 ->
            BoostCheckCompleteController.newInstance(
                titleRes = R.string.boost_expansion_done_header,
                descriptionRes = R.string.boost_expansion_done_description,
                primaryButtonRes = R.string.boost_finish
            )

        // Hub passes open with their own unpack layout and hub description. After that, each hub
        // pass reuses the first booster's base place, modem, boost, power and button resources. It
        // then takes the unplug, floor_plan3, placement, plug_power2 and power_button2 resources
        // used by the later numbered passes.
        BoostFlowStep.UNPACK_HUB_1 ->
            BoostStaticController.newInstance(
                layoutId = R.layout.screen_boost_step_unpack_hub,
                descriptionRes = R.string.boost_unpack_description_hub,
                primaryButtonRes = R.string.boost_next
            )

        BoostFlowStep.PLACE_HUB_1 ->
            BoostStaticController.newInstance(
                layoutId = R.layout.screen_boost_step_place,
                descriptionRes = R.string.boost_place_description,
                primaryButtonRes = R.string.boost_next,
                secondaryButtonRes = R.string.boost_need_help_with_modem
            )

        BoostFlowStep.PLUG_ETHERNET_MODEM_HUB_1 ->
            BoostVideoController.newInstance(
                animJsonResId = R.raw.boost_plug_ethernet_modem,
                descriptionRes = R.string.boost_plug_ethernet_modem_description,
                primaryButtonRes = R.string.boost_next,
                secondaryButtonRes = R.string.boost_no_open_ports_left
            )

        BoostFlowStep.PLUG_ETHERNET_BOOST_HUB_1 ->
            BoostVideoController.newInstance(
                animJsonResId = R.raw.boost_plug_ethernet_boost,
                descriptionRes = R.string.boost_plug_ethernet_boost_description,
                primaryButtonRes = R.string.boost_next
            )

        BoostFlowStep.PLUG_POWER_HUB_1 ->
            BoostVideoController.newInstance(
                animJsonResId = R.raw.boost_plug_power,
                descriptionRes = R.string.boost_plug_power_boost_description,
                primaryButtonRes = R.string.boost_next
            )

        BoostFlowStep.PRESS_POWER_BUTTON_HUB_1 ->
            BoostVideoController.newInstance(
                animJsonResId = R.raw.boost_power_button,
                descriptionRes = R.string.boost_press_power_button_description,
                primaryButtonRes = R.string.boost_next
            )

        // BoostStartingController for the first start of the hub pass; RESTARTING_HUB_1 uses the
        // secondary controller.
        BoostFlowStep.STARTING_HUB_1 ->
            BoostStartingController.newInstance(animResId)

        BoostFlowStep.UNPLUG_HUB_1 ->
            BoostVideoController.newInstance(
                animJsonResId = R.raw.boost_unplug,
                descriptionRes = R.string.boost_unplug_ethernet_description,
                primaryButtonRes = R.string.boost_next
            )

        // Centered floor_plan3 layout, as in every FLOOR_PLAN_HUB branch.
        BoostFlowStep.FLOOR_PLAN_HUB_1 ->
            BoostStaticController.newInstance(
                layoutId = R.layout.screen_boost_step_floor_plan3,
                descriptionRes = R.string.boost_floor_plan_description,
                primaryButtonRes = R.string.boost_next,
                isCentered = true
            )

        BoostFlowStep.PLACEMENT_HUB_1 ->
            BoostStaticController.newInstance(
                layoutId = R.layout.screen_boost_step_placement,
                descriptionRes = R.string.boost_placement_description,
                primaryButtonRes = R.string.boost_next
            )

        BoostFlowStep.REPLUG_POWER_HUB_1 ->
            BoostVideoController.newInstance(
                animJsonResId = R.raw.boost_plug_power2,
                descriptionRes = R.string.boost_plug_power_boost_description,
                primaryButtonRes = R.string.boost_next
            )

        BoostFlowStep.PRESS_POWER_BUTTON_AGAIN_HUB_1 ->
            BoostVideoController.newInstance(
                animJsonResId = R.raw.boost_power_button2,
                descriptionRes = R.string.boost_press_power_button_description,
                primaryButtonRes = R.string.boost_next
            )

        // Secondary starting controller with the caller's animResId.
        BoostFlowStep.RESTARTING_HUB_1 ->
            BoostSecondaryStartingController.newInstance(animResId)

        // HUB_1 passes 0, while the numbered non-hub passes start at 1 for suffix 2. Hub numbers
        // run 0 to 4 for hubs 1 to 5.
        BoostFlowStep.LOCATION_LIST_HUB_1 ->
            BoostLocationListController.newInstance(0)

        BoostFlowStep.CUSTOM_LOCATION_HUB_1 ->
            BoostCustomNameController.newInstance(0)

        // The hub done screen uses the hub description with Finish and add-another-booster. Hubs 1
        // to 4 pass exactly this; hub 5 drops the secondary button.
        BoostFlowStep.DONE_HUB_1 ->
            BoostCheckCompleteController.newInstance(
                titleRes = R.string.boost_expansion_done_header,
                descriptionRes = R.string.boost_expansion_done_description_hub,
                primaryButtonRes = R.string.boost_finish,
                secondaryButtonRes = R.string.boost_add_another_booster
            )

        // Hub passes 2 to 5 repeat hub 1 branch for branch. The only differences are the numbers
        // given to the location and custom location screens, and the missing secondary button on
        // DONE_HUB_5.
        BoostFlowStep.UNPACK_HUB_2 ->
            BoostStaticController.newInstance(
                layoutId = R.layout.screen_boost_step_unpack_hub,
                descriptionRes = R.string.boost_unpack_description_hub,
                primaryButtonRes = R.string.boost_next
            )

        BoostFlowStep.PLACE_HUB_2 ->
            BoostStaticController.newInstance(
                layoutId = R.layout.screen_boost_step_place,
                descriptionRes = R.string.boost_place_description,
                primaryButtonRes = R.string.boost_next,
                secondaryButtonRes = R.string.boost_need_help_with_modem
            )

        BoostFlowStep.PLUG_ETHERNET_MODEM_HUB_2 ->
            BoostVideoController.newInstance(
                animJsonResId = R.raw.boost_plug_ethernet_modem,
                descriptionRes = R.string.boost_plug_ethernet_modem_description,
                primaryButtonRes = R.string.boost_next,
                secondaryButtonRes = R.string.boost_no_open_ports_left
            )

        BoostFlowStep.PLUG_ETHERNET_BOOST_HUB_2 ->
            BoostVideoController.newInstance(
                animJsonResId = R.raw.boost_plug_ethernet_boost,
                descriptionRes = R.string.boost_plug_ethernet_boost_description,
                primaryButtonRes = R.string.boost_next
            )

        BoostFlowStep.PLUG_POWER_HUB_2 ->
            BoostVideoController.newInstance(
                animJsonResId = R.raw.boost_plug_power,
                descriptionRes = R.string.boost_plug_power_boost_description,
                primaryButtonRes = R.string.boost_next
            )

        BoostFlowStep.PRESS_POWER_BUTTON_HUB_2 ->
            BoostVideoController.newInstance(
                animJsonResId = R.raw.boost_power_button,
                descriptionRes = R.string.boost_press_power_button_description,
                primaryButtonRes = R.string.boost_next
            )

        BoostFlowStep.STARTING_HUB_2 ->
            BoostStartingController.newInstance(animResId)

        BoostFlowStep.UNPLUG_HUB_2 ->
            BoostVideoController.newInstance(
                animJsonResId = R.raw.boost_unplug,
                descriptionRes = R.string.boost_unplug_ethernet_description,
                primaryButtonRes = R.string.boost_next
            )

        BoostFlowStep.FLOOR_PLAN_HUB_2 ->
            BoostStaticController.newInstance(
                layoutId = R.layout.screen_boost_step_floor_plan3,
                descriptionRes = R.string.boost_floor_plan_description,
                primaryButtonRes = R.string.boost_next,
                isCentered = true
            )

        BoostFlowStep.PLACEMENT_HUB_2 ->
            BoostStaticController.newInstance(
                layoutId = R.layout.screen_boost_step_placement,
                descriptionRes = R.string.boost_placement_description,
                primaryButtonRes = R.string.boost_next
            )

        BoostFlowStep.REPLUG_POWER_HUB_2 ->
            BoostVideoController.newInstance(
                animJsonResId = R.raw.boost_plug_power2,
                descriptionRes = R.string.boost_plug_power_boost_description,
                primaryButtonRes = R.string.boost_next
            )

        BoostFlowStep.PRESS_POWER_BUTTON_AGAIN_HUB_2 ->
            BoostVideoController.newInstance(
                animJsonResId = R.raw.boost_power_button2,
                descriptionRes = R.string.boost_press_power_button_description,
                primaryButtonRes = R.string.boost_next
            )

        BoostFlowStep.RESTARTING_HUB_2 ->
            BoostSecondaryStartingController.newInstance(animResId)

        // Passes 1 for hub 2, matching CUSTOM_LOCATION_HUB_2.
        BoostFlowStep.LOCATION_LIST_HUB_2 ->
            BoostLocationListController.newInstance(1)

        BoostFlowStep.CUSTOM_LOCATION_HUB_2 ->
            BoostCustomNameController.newInstance(1)

        BoostFlowStep.DONE_HUB_2 ->
            BoostCheckCompleteController.newInstance(
                titleRes = R.string.boost_expansion_done_header,
                descriptionRes = R.string.boost_expansion_done_description_hub,
                primaryButtonRes = R.string.boost_finish,
                secondaryButtonRes = R.string.boost_add_another_booster
            )

        BoostFlowStep.UNPACK_HUB_3 ->
            BoostStaticController.newInstance(
                layoutId = R.layout.screen_boost_step_unpack_hub,
                descriptionRes = R.string.boost_unpack_description_hub,
                primaryButtonRes = R.string.boost_next
            )

        BoostFlowStep.PLACE_HUB_3 ->
            BoostStaticController.newInstance(
                layoutId = R.layout.screen_boost_step_place,
                descriptionRes = R.string.boost_place_description,
                primaryButtonRes = R.string.boost_next,
                secondaryButtonRes = R.string.boost_need_help_with_modem
            )

        BoostFlowStep.PLUG_ETHERNET_MODEM_HUB_3 ->
            BoostVideoController.newInstance(
                animJsonResId = R.raw.boost_plug_ethernet_modem,
                descriptionRes = R.string.boost_plug_ethernet_modem_description,
                primaryButtonRes = R.string.boost_next,
                secondaryButtonRes = R.string.boost_no_open_ports_left
            )

        BoostFlowStep.PLUG_ETHERNET_BOOST_HUB_3 ->
            BoostVideoController.newInstance(
                animJsonResId = R.raw.boost_plug_ethernet_boost,
                descriptionRes = R.string.boost_plug_ethernet_boost_description,
                primaryButtonRes = R.string.boost_next
            )

        BoostFlowStep.PLUG_POWER_HUB_3 ->
            BoostVideoController.newInstance(
                animJsonResId = R.raw.boost_plug_power,
                descriptionRes = R.string.boost_plug_power_boost_description,
                primaryButtonRes = R.string.boost_next
            )

        BoostFlowStep.PRESS_POWER_BUTTON_HUB_3 ->
            BoostVideoController.newInstance(
                animJsonResId = R.raw.boost_power_button,
                descriptionRes = R.string.boost_press_power_button_description,
                primaryButtonRes = R.string.boost_next
            )

        BoostFlowStep.STARTING_HUB_3 ->
            BoostStartingController.newInstance(animResId)

        BoostFlowStep.UNPLUG_HUB_3 ->
            BoostVideoController.newInstance(
                animJsonResId = R.raw.boost_unplug,
                descriptionRes = R.string.boost_unplug_ethernet_description,
                primaryButtonRes = R.string.boost_next
            )

        BoostFlowStep.FLOOR_PLAN_HUB_3 ->
            BoostStaticController.newInstance(
                layoutId = R.layout.screen_boost_step_floor_plan3,
                descriptionRes = R.string.boost_floor_plan_description,
                primaryButtonRes = R.string.boost_next,
                isCentered = true
            )

        BoostFlowStep.PLACEMENT_HUB_3 ->
            BoostStaticController.newInstance(
                layoutId = R.layout.screen_boost_step_placement,
                descriptionRes = R.string.boost_placement_description,
                primaryButtonRes = R.string.boost_next
            )

        BoostFlowStep.REPLUG_POWER_HUB_3 ->
            BoostVideoController.newInstance(
                animJsonResId = R.raw.boost_plug_power2,
                descriptionRes = R.string.boost_plug_power_boost_description,
                primaryButtonRes = R.string.boost_next
            )

        BoostFlowStep.PRESS_POWER_BUTTON_AGAIN_HUB_3 ->
            BoostVideoController.newInstance(
                animJsonResId = R.raw.boost_power_button2,
                descriptionRes = R.string.boost_press_power_button_description,
                primaryButtonRes = R.string.boost_next
            )

        BoostFlowStep.RESTARTING_HUB_3 ->
            BoostSecondaryStartingController.newInstance(animResId)

        // Passes 2 for hub 3, matching CUSTOM_LOCATION_HUB_3.
        BoostFlowStep.LOCATION_LIST_HUB_3 ->
            BoostLocationListController.newInstance(2)

        BoostFlowStep.CUSTOM_LOCATION_HUB_3 ->
            BoostCustomNameController.newInstance(2)

        BoostFlowStep.DONE_HUB_3 ->
            BoostCheckCompleteController.newInstance(
                titleRes = R.string.boost_expansion_done_header,
                descriptionRes = R.string.boost_expansion_done_description_hub,
                primaryButtonRes = R.string.boost_finish,
                secondaryButtonRes = R.string.boost_add_another_booster
            )

        BoostFlowStep.UNPACK_HUB_4 ->
            BoostStaticController.newInstance(
                layoutId = R.layout.screen_boost_step_unpack_hub,
                descriptionRes = R.string.boost_unpack_description_hub,
                primaryButtonRes = R.string.boost_next
            )

        BoostFlowStep.PLACE_HUB_4 ->
            BoostStaticController.newInstance(
                layoutId = R.layout.screen_boost_step_place,
                descriptionRes = R.string.boost_place_description,
                primaryButtonRes = R.string.boost_next,
                secondaryButtonRes = R.string.boost_need_help_with_modem
            )

        BoostFlowStep.PLUG_ETHERNET_MODEM_HUB_4 ->
            BoostVideoController.newInstance(
                animJsonResId = R.raw.boost_plug_ethernet_modem,
                descriptionRes = R.string.boost_plug_ethernet_modem_description,
                primaryButtonRes = R.string.boost_next,
                secondaryButtonRes = R.string.boost_no_open_ports_left
            )

        BoostFlowStep.PLUG_ETHERNET_BOOST_HUB_4 ->
            BoostVideoController.newInstance(
                animJsonResId = R.raw.boost_plug_ethernet_boost,
                descriptionRes = R.string.boost_plug_ethernet_boost_description,
                primaryButtonRes = R.string.boost_next
            )

        BoostFlowStep.PLUG_POWER_HUB_4 ->
            BoostVideoController.newInstance(
                animJsonResId = R.raw.boost_plug_power,
                descriptionRes = R.string.boost_plug_power_boost_description,
                primaryButtonRes = R.string.boost_next
            )

        BoostFlowStep.PRESS_POWER_BUTTON_HUB_4 ->
            BoostVideoController.newInstance(
                animJsonResId = R.raw.boost_power_button,
                descriptionRes = R.string.boost_press_power_button_description,
                primaryButtonRes = R.string.boost_next
            )

        BoostFlowStep.STARTING_HUB_4 ->
            BoostStartingController.newInstance(animResId)

        BoostFlowStep.UNPLUG_HUB_4 ->
            BoostVideoController.newInstance(
                animJsonResId = R.raw.boost_unplug,
                descriptionRes = R.string.boost_unplug_ethernet_description,
                primaryButtonRes = R.string.boost_next
            )

        BoostFlowStep.FLOOR_PLAN_HUB_4 ->
            BoostStaticController.newInstance(
                layoutId = R.layout.screen_boost_step_floor_plan3,
                descriptionRes = R.string.boost_floor_plan_description,
                primaryButtonRes = R.string.boost_next,
                isCentered = true
            )

        BoostFlowStep.PLACEMENT_HUB_4 ->
            BoostStaticController.newInstance(
                layoutId = R.layout.screen_boost_step_placement,
                descriptionRes = R.string.boost_placement_description,
                primaryButtonRes = R.string.boost_next
            )

        BoostFlowStep.REPLUG_POWER_HUB_4 ->
            BoostVideoController.newInstance(
                animJsonResId = R.raw.boost_plug_power2,
                descriptionRes = R.string.boost_plug_power_boost_description,
                primaryButtonRes = R.string.boost_next
            )

        BoostFlowStep.PRESS_POWER_BUTTON_AGAIN_HUB_4 ->
            BoostVideoController.newInstance(
                animJsonResId = R.raw.boost_power_button2,
                descriptionRes = R.string.boost_press_power_button_description,
                primaryButtonRes = R.string.boost_next
            )

        BoostFlowStep.RESTARTING_HUB_4 ->
            BoostSecondaryStartingController.newInstance(animResId)

        BoostFlowStep.LOCATION_LIST_HUB_4 -> {
            // Block body again; passes 3 for hub 4, the same value CUSTOM_LOCATION_HUB_4 receives.
            BoostLocationListController.newInstance(3)
        }

        BoostFlowStep.CUSTOM_LOCATION_HUB_4 ->
            BoostCustomNameController.newInstance(3)

        BoostFlowStep.DONE_HUB_4 ->
            BoostCheckCompleteController.newInstance(
                titleRes = R.string.boost_expansion_done_header,
                descriptionRes = R.string.boost_expansion_done_description_hub,
                primaryButtonRes = R.string.boost_finish,
                secondaryButtonRes = R.string.boost_add_another_booster
            )

        BoostFlowStep.UNPACK_HUB_5 ->
            BoostStaticController.newInstance(
                layoutId = R.layout.screen_boost_step_unpack_hub,
                descriptionRes = R.string.boost_unpack_description_hub,
                primaryButtonRes = R.string.boost_next
            )

        BoostFlowStep.PLACE_HUB_5 ->
            BoostStaticController.newInstance(
                layoutId = R.layout.screen_boost_step_place,
                descriptionRes = R.string.boost_place_description,
                primaryButtonRes = R.string.boost_next,
                secondaryButtonRes = R.string.boost_need_help_with_modem
            )

        BoostFlowStep.PLUG_ETHERNET_MODEM_HUB_5 ->
            BoostVideoController.newInstance(
                animJsonResId = R.raw.boost_plug_ethernet_modem,
                descriptionRes = R.string.boost_plug_ethernet_modem_description,
                primaryButtonRes = R.string.boost_next,
                secondaryButtonRes = R.string.boost_no_open_ports_left
            )

        BoostFlowStep.PLUG_ETHERNET_BOOST_HUB_5 ->
            BoostVideoController.newInstance(
                animJsonResId = R.raw.boost_plug_ethernet_boost,
                descriptionRes = R.string.boost_plug_ethernet_boost_description,
                primaryButtonRes = R.string.boost_next
            )

        BoostFlowStep.PLUG_POWER_HUB_5 ->
            BoostVideoController.newInstance(
                animJsonResId = R.raw.boost_plug_power,
                descriptionRes = R.string.boost_plug_power_boost_description,
                primaryButtonRes = R.string.boost_next
            )

        BoostFlowStep.PRESS_POWER_BUTTON_HUB_5 ->
            BoostVideoController.newInstance(
                animJsonResId = R.raw.boost_power_button,
                descriptionRes = R.string.boost_press_power_button_description,
                primaryButtonRes = R.string.boost_next
            )

        BoostFlowStep.STARTING_HUB_5 ->
            BoostStartingController.newInstance(animResId)

        BoostFlowStep.UNPLUG_HUB_5 ->
            BoostVideoController.newInstance(
                animJsonResId = R.raw.boost_unplug,
                descriptionRes = R.string.boost_unplug_ethernet_description,
                primaryButtonRes = R.string.boost_next
            )

        BoostFlowStep.FLOOR_PLAN_HUB_5 ->
            BoostStaticController.newInstance(
                layoutId = R.layout.screen_boost_step_floor_plan3,
                descriptionRes = R.string.boost_floor_plan_description,
                primaryButtonRes = R.string.boost_next,
                isCentered = true
            )

        BoostFlowStep.PLACEMENT_HUB_5 ->
            BoostStaticController.newInstance(
                layoutId = R.layout.screen_boost_step_placement,
                descriptionRes = R.string.boost_placement_description,
                primaryButtonRes = R.string.boost_next
            )

        BoostFlowStep.REPLUG_POWER_HUB_5 ->
            BoostVideoController.newInstance(
                animJsonResId = R.raw.boost_plug_power2,
                descriptionRes = R.string.boost_plug_power_boost_description,
                primaryButtonRes = R.string.boost_next
            )

        BoostFlowStep.PRESS_POWER_BUTTON_AGAIN_HUB_5 ->
            BoostVideoController.newInstance(
                animJsonResId = R.raw.boost_power_button2,
                descriptionRes = R.string.boost_press_power_button_description,
                primaryButtonRes = R.string.boost_next
            )

        BoostFlowStep.RESTARTING_HUB_5 ->
            BoostSecondaryStartingController.newInstance(animResId)

        BoostFlowStep.LOCATION_LIST_HUB_5 -> {
            // Passes 4 for hub 5, matching CUSTOM_LOCATION_HUB_5.
            BoostLocationListController.newInstance(4)
        }

        BoostFlowStep.CUSTOM_LOCATION_HUB_5 ->
            BoostCustomNameController.newInstance(4)

        // Finish only, like DONE5: no add-another-booster button on the fifth hub's done screen.
        BoostFlowStep.DONE_HUB_5 ->
            BoostCheckCompleteController.newInstance(
                titleRes = R.string.boost_expansion_done_header,
                descriptionRes = R.string.boost_expansion_done_description_hub,
                primaryButtonRes = R.string.boost_finish
            )

        // Here the number equals the suffix, so COLOR_LIST_1 passes 1. The location lists instead
        // pass one less than their suffix.
        BoostFlowStep.COLOR_LIST_1 ->
            BoostColorController.newInstance(1)

        // Passes 1, the same as COLOR_LIST_1.
        BoostFlowStep.UNPACK_EXPANSION_COLOR_LIST_1 ->
            BoostColorController.newInstance(1)

        // Passes 2, like UNPACK_EXPANSION_COLOR_LIST_2 below.
        BoostFlowStep.COLOR_LIST_2 ->
            BoostColorController.newInstance(2)

        BoostFlowStep.UNPACK_EXPANSION_COLOR_LIST_2 ->
            BoostColorController.newInstance(2)

        // No argument, so the controller's default covers boosters three to five together in one
        // step.
        BoostFlowStep.COLOR_LIST_3_TO_5 ->
            BoostColorController.newInstance()

        // The color help screens differ only by the layout passed. getStepHint gives all seven of
        // them the same color help hint.
        BoostFlowStep.COLOR_HELP_NONE ->
            BoostColorHelpController.newInstance(R.layout.screen_boost_step_no_color_help)

        // Red help is the only color help that takes a booster number: 1 and 2 for the first two
        // boosters, and the default for COLOR_HELP_RED_3_TO_5.
        BoostFlowStep.COLOR_HELP_RED_1 ->
            BoostColorHelpController.newInstance(
                R.layout.screen_boost_step_red_color_help,
                boosterNumber = 1
            )

        BoostFlowStep.COLOR_HELP_RED_2 ->
            BoostColorHelpController.newInstance(
                R.layout.screen_boost_step_red_color_help,
                boosterNumber = 2
            )

        BoostFlowStep.COLOR_HELP_RED_3_TO_5 ->
            BoostColorHelpController.newInstance(R.layout.screen_boost_step_red_color_help)

        BoostFlowStep.COLOR_HELP_PURPLE ->
            BoostColorHelpController.newInstance(R.layout.screen_boost_step_purple_color_help)

        BoostFlowStep.COLOR_HELP_BLUE ->
            BoostColorHelpController.newInstance(R.layout.screen_boost_step_blue_color_help)

        BoostFlowStep.COLOR_HELP_AMBER ->
            BoostColorHelpController.newInstance(R.layout.screen_boost_step_amber_color_help)

        // Error screens use BoostErrorController with a layout and two buttons. Here the primary
        // button is Connect, and on both error screens the secondary button cancels setup.
        BoostFlowStep.NO_INTERNET ->
            BoostErrorController.newInstance(
                layoutId = R.layout.screen_boost_no_internet,
                primaryButtonRes = R.string.connect,
                secondaryButtonRes = R.string.cancel_setup
            )

        BoostFlowStep.NO_INTERNET_TUTORIAL ->
            ConnectToNetworkTutorialController()

        // A password error shows a re-enter-password primary button. Input after that is handled
        // by ADMIN_PASSWORD_ERROR_INPUT or its hub variant below.
        BoostFlowStep.ADMIN_PASSWORD_ERROR ->
            BoostErrorController.newInstance(
                layoutId = R.layout.screen_boost_step_admin_password_error,
                primaryButtonRes = R.string.boost_reenter_password,
                secondaryButtonRes = R.string.cancel_setup
            )

        // Re-entering goes to the same plain password controller as ADMIN_PASSWORD.
        BoostFlowStep.ADMIN_PASSWORD_ERROR_INPUT ->
            BoostAdminPasswordController()

        // The only branch that builds the hub password controller.
        BoostFlowStep.ADMIN_PASSWORD_ERROR_INPUT_HUB ->
            BoostHubAdminPasswordController()

        // Only primaryButtonRes is passed, with the Done text. The other in-with-the-new branches
        // pass Finish plus add-another-booster.
        BoostFlowStep.IN_WITH_THE_NEW_EXPANSION ->
            BoostInWithTheNewController.newInstance(primaryButtonRes = R.string.boost_done)

        // NETWORK_ERROR is the only branch that reads ssid. It forwards the caller's value, or the
        // default when none was passed, together with a fixed true flag.
        BoostFlowStep.NETWORK_ERROR ->
            BoostConnectManuallyController.newInstance(ssid, true)

        // After the when closes, its whole result is cast to BaseBoostFragment<*,
        // BaseViewModel<*>>. At runtime only the class is checked, so a controller that does not
        // extend BaseBoostFragment throws ClassCastException here. The generic arguments are
        // erased and go unchecked.
        BoostFlowStep.UPGRADE_BOOSTER ->
            BoostUpgradeController()
    } as BaseBoostFragment<*, BaseViewModel<*>>

    /**
     * Works separately from createScreen and needs no call order with it. Three groups of steps
     * get a value from the injected service, and every other step gets null. The return type is
     * whatever the three service methods share, made nullable by the else branch, so callers must
     * handle null.
     */
    fun getStepHint(step: BoostFlowStep) = when (step) {
        // All seven place steps share one hint. These are exactly the steps whose createScreen
        // branch shows the help-with-modem secondary button, so a step added to one set usually
        // belongs in the other.
        BoostFlowStep.PLACE,
        BoostFlowStep.UNPACK_EXPANSION_PLACE,
        BoostFlowStep.PLACE_HUB_1,
        BoostFlowStep.PLACE_HUB_2,
        BoostFlowStep.PLACE_HUB_3,
        BoostFlowStep.PLACE_HUB_4,
        BoostFlowStep.PLACE_HUB_5 -> {
            // The service is asked anew on every call; this class stores no hint.
            linkProviderService.getPlaceHint()
        }

        // Eleven modem steps: the plain one, the two expansion ones, numbered passes 3 to 5 and
        // hubs 1 to 5. These are exactly the steps whose createScreen branch shows the
        // no-open-ports button.
        BoostFlowStep.PLUG_ETHERNET_MODEM,
        BoostFlowStep.UNPACK_EXPANSION_PLUG_ETHERNET_MODEM,
        BoostFlowStep.UNPACK_EXPANSION_PLUG_ETHERNET_MODEM2,
        BoostFlowStep.PLUG_ETHERNET_MODEM3,
        BoostFlowStep.PLUG_ETHERNET_MODEM4,
        BoostFlowStep.PLUG_ETHERNET_MODEM5,
        BoostFlowStep.PLUG_ETHERNET_MODEM_HUB_1,
        BoostFlowStep.PLUG_ETHERNET_MODEM_HUB_2,
        BoostFlowStep.PLUG_ETHERNET_MODEM_HUB_3,
        BoostFlowStep.PLUG_ETHERNET_MODEM_HUB_4,
        BoostFlowStep.PLUG_ETHERNET_MODEM_HUB_5 -> {
            linkProviderService.getPlugEthernetModemHint()
        }

        // All seven color help steps get one hint. The service method takes no step argument, so
        // the red screens for boosters 1, 2 and 3 to 5 receive the same value.
        BoostFlowStep.COLOR_HELP_NONE,
        BoostFlowStep.COLOR_HELP_RED_1,
        BoostFlowStep.COLOR_HELP_RED_2,
        BoostFlowStep.COLOR_HELP_RED_3_TO_5,
        BoostFlowStep.COLOR_HELP_PURPLE,
        BoostFlowStep.COLOR_HELP_BLUE,
        BoostFlowStep.COLOR_HELP_AMBER -> {
            linkProviderService.getColorHelpHint()
        }

        else -> null
    }
}
