/*
 * Lists the steps of a booster setup flow as one ordered sequence: an unsuffixed group, groups
 * suffixed 2 to 5, hub groups 1 to 5, colour-help steps, then error and upgrade steps. Declaration
 * order is the only state. getIndex and next both search values(), so that order decides which
 * step follows another, and inserting or moving a constant shifts every index after it.
 */
package com.valmetro.mywifi.service.boost;

import kotlin.collections.ArraysKt;

public enum BoostFlowStepQC {

    /**
     * INTRO has index 0, and the unsuffixed group runs to IN_WITH_THE_NEW at index 20, so UNPACK2
     * is index 21.
     */
    INTRO,
    UNPACK,
    PLACE,
    PLUG_ETHERNET_MODEM,
    PLUG_ETHERNET_BOOST,
    PLUG_POWER,
    PRESS_POWER_BUTTON,
    STARTING,
    BOOST_NETWORK_CONNECT,
    BOOST_NETWORK_CONNECT_TUTORIAL,
    ADMIN_PASSWORD,
    MANUAL_LOCATION_LIST,
    CUSTOM_LOCATION,
    MIGRATION,
    MIGRATION_PROGRESS,
    MIGRATION_DONE,
    DONE,
    NEW_WIFI_NAME,
    MIGRATION_NEW_WIFI_NAME,
    BOOST_NETWORK_CONNECT_TUTORIAL_AFTER_SSID_CHANGE,
    IN_WITH_THE_NEW,

    /**
     * Groups 2 to 4 each hold 22 steps in the same order, so a step's counterpart in the next
     * group sits 22 indexes later, e.g. UNPACK2 at 21 and UNPACK3 at 43.
     */
    UNPACK2,
    PLUG_ETHERNET_MODEM2,
    PLUG_ETHERNET_BOOST2,
    PLUG_POWER2,
    PRESS_POWER_BUTTON2,
    STARTING2,
    UNPLUG2,
    FLOOR_PLAN2,
    PLACEMENT2,
    REPLUG_POWER2,
    PRESS_POWER_BUTTON_AGAIN2,
    RESTARTING2,
    LOCATION_LIST2,
    CUSTOM_LOCATION2,
    MIGRATION2,
    MIGRATION_PROGRESS2,
    MIGRATION_DONE2,
    DONE2,
    NEW_WIFI_NAME2,
    MIGRATION_NEW_WIFI_NAME2,
    BOOST_NETWORK_CONNECT_TUTORIAL2,
    IN_WITH_THE_NEW2,

    UNPACK3,
    PLUG_ETHERNET_MODEM3,
    PLUG_ETHERNET_BOOST3,
    PLUG_POWER3,
    PRESS_POWER_BUTTON3,
    STARTING3,
    UNPLUG3,
    FLOOR_PLAN3,
    PLACEMENT3,
    REPLUG_POWER3,
    PRESS_POWER_BUTTON_AGAIN3,
    RESTARTING3,
    LOCATION_LIST3,
    CUSTOM_LOCATION3,
    MIGRATION3,
    MIGRATION_PROGRESS3,
    MIGRATION_DONE3,
    DONE3,
    NEW_WIFI_NAME3,
    MIGRATION_NEW_WIFI_NAME3,
    BOOST_NETWORK_CONNECT_TUTORIAL3,
    IN_WITH_THE_NEW3,

    UNPACK4,
    PLUG_ETHERNET_MODEM4,
    PLUG_ETHERNET_BOOST4,
    PLUG_POWER4,
    PRESS_POWER_BUTTON4,
    STARTING4,
    UNPLUG4,
    FLOOR_PLAN4,
    PLACEMENT4,
    REPLUG_POWER4,
    PRESS_POWER_BUTTON_AGAIN4,
    RESTARTING4,
    LOCATION_LIST4,
    CUSTOM_LOCATION4,
    MIGRATION4,
    MIGRATION_PROGRESS4,
    MIGRATION_DONE4,
    DONE4,
    NEW_WIFI_NAME4,
    MIGRATION_NEW_WIFI_NAME4,
    BOOST_NETWORK_CONNECT_TUTORIAL4,
    IN_WITH_THE_NEW4,

    UNPACK5,
    PLUG_ETHERNET_MODEM5,
    PLUG_ETHERNET_BOOST5,
    PLUG_POWER5,
    PRESS_POWER_BUTTON5,
    STARTING5,
    UNPLUG5,
    FLOOR_PLAN5,
    PLACEMENT5,
    REPLUG_POWER5,
    PRESS_POWER_BUTTON_AGAIN5,
    RESTARTING5,
    LOCATION_LIST5,
    CUSTOM_LOCATION5,
    MIGRATION5,
    MIGRATION_PROGRESS5,
    MIGRATION_DONE5,
    DONE5,
    NEW_WIFI_NAME5,
    MIGRATION_NEW_WIFI_NAME5,
    /**
     * Group 5 ends here after 21 steps, so next() from this constant returns UNPACK_HUB_1.
     */
    BOOST_NETWORK_CONNECT_TUTORIAL5,

    // HUB
    UNPACK_HUB_1,
    /**
     * Each hub group has 16 steps, from UNPACK_HUB_n to DONE_HUB_n. next() from DONE_HUB_1 returns
     * UNPACK_HUB_2, crossing groups with no check.
     */
    PLACE_HUB_1,
    PLUG_ETHERNET_MODEM_HUB_1,
    PLUG_ETHERNET_BOOST_HUB_1,
    PLUG_POWER_HUB_1,
    PRESS_POWER_BUTTON_HUB_1,
    STARTING_HUB_1,
    UNPLUG_HUB_1,
    FLOOR_PLAN_HUB_1,
    PLACEMENT_HUB_1,
    REPLUG_POWER_HUB_1,
    PRESS_POWER_BUTTON_AGAIN_HUB_1,
    RESTARTING_HUB_1,
    LOCATION_LIST_HUB_1,
    CUSTOM_LOCATION_HUB_1,
    DONE_HUB_1,

    UNPACK_HUB_2,
    PLACE_HUB_2,
    PLUG_ETHERNET_MODEM_HUB_2,
    PLUG_ETHERNET_BOOST_HUB_2,
    PLUG_POWER_HUB_2,
    PRESS_POWER_BUTTON_HUB_2,
    STARTING_HUB_2,
    UNPLUG_HUB_2,
    FLOOR_PLAN_HUB_2,
    PLACEMENT_HUB_2,
    REPLUG_POWER_HUB_2,
    PRESS_POWER_BUTTON_AGAIN_HUB_2,
    RESTARTING_HUB_2,
    LOCATION_LIST_HUB_2,
    CUSTOM_LOCATION_HUB_2,
    DONE_HUB_2,

    UNPACK_HUB_3,
    PLACE_HUB_3,
    PLUG_ETHERNET_MODEM_HUB_3,
    PLUG_ETHERNET_BOOST_HUB_3,
    PLUG_POWER_HUB_3,
    PRESS_POWER_BUTTON_HUB_3,
    STARTING_HUB_3,
    UNPLUG_HUB_3,
    FLOOR_PLAN_HUB_3,
    PLACEMENT_HUB_3,
    REPLUG_POWER_HUB_3,
    PRESS_POWER_BUTTON_AGAIN_HUB_3,
    RESTARTING_HUB_3,
    LOCATION_LIST_HUB_3,
    CUSTOM_LOCATION_HUB_3,
    DONE_HUB_3,

    UNPACK_HUB_4,
    PLACE_HUB_4,
    PLUG_ETHERNET_MODEM_HUB_4,
    PLUG_ETHERNET_BOOST_HUB_4,
    PLUG_POWER_HUB_4,
    PRESS_POWER_BUTTON_HUB_4,
    STARTING_HUB_4,
    UNPLUG_HUB_4,
    FLOOR_PLAN_HUB_4,
    PLACEMENT_HUB_4,
    REPLUG_POWER_HUB_4,
    PRESS_POWER_BUTTON_AGAIN_HUB_4, 
    RESTARTING_HUB_4,
    LOCATION_LIST_HUB_4,
    CUSTOM_LOCATION_HUB_4,
    DONE_HUB_4,

    UNPACK_HUB_5,
    PLACE_HUB_5,
    PLUG_ETHERNET_MODEM_HUB_5,
    PLUG_ETHERNET_BOOST_HUB_5,
    PLUG_POWER_HUB_5,
    PRESS_POWER_BUTTON_HUB_5,
    STARTING_HUB_5,
    UNPLUG_HUB_5,
    FLOOR_PLAN_HUB_5,
    PLACEMENT_HUB_5,
    REPLUG_POWER_HUB_5,
    PRESS_POWER_BUTTON_AGAIN_HUB_5,
    RESTARTING_HUB_5,
    LOCATION_LIST_HUB_5,
    CUSTOM_LOCATION_HUB_5,
    DONE_HUB_5,

    //COLOR STEP
    COLOR_LIST_1,
    COLOR_LIST_2,
    COLOR_LIST_3_TO_5,
    COLOR_HELP_NONE,
    COLOR_HELP_RED_1,
    COLOR_HELP_RED_2,
    COLOR_HELP_RED_3_TO_5,
    COLOR_HELP_PURPLE,
    COLOR_HELP_BLUE,
    COLOR_HELP_AMBER,

    NO_INTERNET,
    NO_INTERNET_TUTORIAL,
    ADMIN_PASSWORD_ERROR,
    ADMIN_PASSWORD_ERROR_INPUT,
    ADMIN_PASSWORD_ERROR_INPUT_HUB,

    IN_WITH_THE_NEW_EXPANSION,
    NETWORK_ERROR,

    UPGRADE_BOOSTER,

    /**
     * The lone semicolon closes the constant list. New steps go before it, and where they sit sets
     * what next() returns for the step above them.
     */
    ;

    /**
     * Searches a fresh values() copy for this constant, costing O(n) per call. Because values() is
     * in declaration order, the result equals ordinal().
     */
    public final int getIndex() {
        return ArraysKt.indexOf(values(), this);
    }

    /**
     * Returns the constant one place after this one. getOrNull gives null past the end, so
     * UPGRADE_BOOSTER.next() is null and callers must handle that.
     */
    public final BoostFlowStepQC next() {
        return (BoostFlowStepQC) ArraysKt.getOrNull(values(), ArraysKt.indexOf(values(), this) + 1);
    }

}
