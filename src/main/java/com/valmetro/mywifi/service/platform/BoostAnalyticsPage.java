/*
 * Maps each screen and error state of the booster setup flows to a fixed slash-separated page name
 * string, grouped by flow (first, second, third, fourth, fifth, expansion and wifi hub expansion
 * booster) and then by screen. Each constant passes its literal to the constructor, which stores
 * it in the final pageName field, and getPageName hands that string back unchanged. The constants
 * carry no other state and nothing here changes after class initialization. Callers choose the
 * constant for the screen in view and read its string; this enum does nothing else with it.
 */
package com.valmetro.mywifi.service.platform;

/**
 * Declaration order does not follow the step numbers inside the strings: FIRST_POWER (Step 1.6) is
 * declared before FIRST_ETHERNET_MODEM (Step 1.3). Neither ordinal() nor values() order can
 * therefore be used to sequence a flow. Appending constants keeps existing ordinals, but inserting
 * one shifts every later ordinal.
 */
public enum BoostAnalyticsPage {
    /**
     * Each string starts with app/my wifi/. Booster pages continue with booster/, then a flow
     * segment such as first booster, then the screen label after the last slash.
     */
    FIRST_INTRO("app/my wifi/booster/first booster/Step 0: Intro"),
    FIRST_BOOSTER_PACK("app/my wifi/booster/first booster/Choose your pack"),
    FIRST_BOOSTER_MATCH("app/my wifi/booster/first booster/Know your pack"),
    FIRST_UNPACK("app/my wifi/booster/first booster/Step 1.0: Starter pack items"),
    FIRST_PLACE("app/my wifi/booster/first booster/Step 1.1: Place modem beside booster"),
    FIRST_POWER("app/my wifi/booster/first booster/Step 1.6: Connect to power"),
    FIRST_ETHERNET_MODEM("app/my wifi/booster/first booster/Step 1.3: Plug Ethernet"),
    FIRST_ETHERNET_BOOST("app/my wifi/booster/first booster/Step 1.5: Plug Ethernet to boost"),
    FIRST_POWER_BUTTON("app/my wifi/booster/first booster/Step 1.8:PowerButton"),
    FIRST_STARTING("app/my wifi/booster/first booster/Step 1.9:StartingUp1"),
    /**
     * FIRST_QR_INTRO and FIRST_QR_DENIED share the Step 2.0 prefix, and the two FIRST_MANUAL pages
     * share Step 2.0.4. Only the text after the colon tells each pair apart, so the step number
     * alone is not a key.
     */
    FIRST_QR_INTRO("app/my wifi/booster/first booster/Step 2.0:QRCode Info"),
    FIRST_QR_DENIED("app/my wifi/booster/first booster/Step 2.0: Deny Camera permission"),
    FIRST_QR_SCAN("app/my wifi/booster/first booster/Step 2.0.2:QRCode Camera"),
    FIRST_MANUAL_LIST("app/my wifi/booster/first booster/Step 2.0.4:Connect your Phone to the Nimbus Boost WiFi network"),
    FIRST_MANUAL_ADMIN("app/my wifi/booster/first booster/Step 2.0.4:Enter Admin PW"),
    FIRST_NAME_LIST("app/my wifi/booster/first booster/Step 2.1:Choose Booster Name"),
    FIRST_NAME_CUSTOM("app/my wifi/booster/first booster/2.1: Custom Booster Name"),
    FIRST_DONE("app/my wifi/booster/first booster/Step 2.4: First WiFi booster connected"),
    /**
     * The migration pair repeats once per booster count. MIGRATION and MIGRATION_DONE use the
     * first booster segment. MIGRATION2 to MIGRATION5 and MIGRATION_DONE2 to MIGRATION_DONE5 use
     * the second to fifth booster segments, so suffix n matches the nth booster.
     */
    MIGRATION("app/my wifi/booster/first booster/Set up your new Wi-Fi"),
    MIGRATION_DONE("app/my wifi/booster/first booster/Your new Boost Wi-Fi network is ready to go"),
    /**
     * The light troubleshooting set has a list page plus one page each for red, no color, purple,
     * blue and amber. The same six labels repeat for the second and expansion flows with only the
     * flow segment changed.
     */
    FIRST_COLOR_LIST("app/my wifi/booster/first booster/I do not see a blue light"),
    FIRST_COLOR_RED("app/my wifi/booster/first booster/I do not see a blue light: red"),
    FIRST_COLOR_NONE("app/my wifi/booster/first booster/I do not see a blue light: no color"),
    FIRST_COLOR_PURPLE("app/my wifi/booster/first booster/I do not see a blue light: purple"),
    FIRST_COLOR_BLUE("app/my wifi/booster/first booster/I do not see a blue light: blue"),
    FIRST_COLOR_AMBER("app/my wifi/booster/first booster/I do not see a blue light: amber"),
    /**
     * These two constants carry the second booster segment despite their FIRST_ prefix, so their
     * strings group under the second booster flow.
     */
    FIRST_NEED_HELP("app/my wifi/booster/second booster/Troubleshoot: Need help with modem"),
    FIRST_NO_PORTS("app/my wifi/booster/second booster/Troubleshoot: No ports left"),
    /**
     * The connect-to-network screen has a plain page and a tutorial page. The same tutorial label
     * also appears under first expansion booster, network change and no internet, and the segment
     * before the label is what separates them.
     */
    FIRST_BOOST_NETWORK_CONNECT("app/my wifi/booster/first booster/Connect your Phone to the Nimbus Boost WiFi network"),
    FIRST_BOOST_NETWORK_CONNECT_TUTORIAL("app/my wifi/booster/first booster/Connect your Phone to the Nimbus Boost WiFi network tutorial"),
    UNPACK_EXPANSION_FIRST_BOOST_NETWORK_CONNECT("app/my wifi/booster/first expansion booster/Connect your Phone to the Nimbus Boost WiFi network"),
    UNPACK_EXPANSION_FIRST_BOOST_NETWORK_CONNECT_TUTORIAL("app/my wifi/booster/first expansion booster/Connect your Phone to the Nimbus Boost WiFi network tutorial"),
    /**
     * Second booster placement pages: a good and a poor floor plan variant, then the location test
     * and the checking screen that follows it.
     */
    SECOND_LOCATION_GOOD("app/my wifi/booster/second booster/Step 3.0:FloorPlan good location"),
    SECOND_LOCATION_POOR("app/my wifi/booster/second booster/Step 3.0:FloorPlan poor location"),
    SECOND_LOCATION_TEST("app/my wifi/booster/second booster/Step 3.0:LocationTest"),
    SECOND_LOCATION_CHECKING("app/my wifi/booster/second booster/Step 3.1:CheckingLocation"),
    SECOND_PLACEMENT("app/my wifi/booster/second booster/Step 3.4:Placement"),
    SECOND_UNPACK("app/my wifi/booster/second booster/Step 3.5:Second Booster Starter Pack"),
    SECOND_PLUG("app/my wifi/booster/second booster/Step 3.7:PowerPlug"),
    SECOND_POWER("app/my wifi/booster/second booster/Step 3.8:PressPower"),
    SECOND_STARTING("app/my wifi/booster/second booster/Step 3.9:StartingUp2"),
    /**
     * These labels are shared word for word with the first, expansion and hub flows. Only the
     * second booster segment keeps the strings distinct.
     */
    SECOND_NAME_LIST("app/my wifi/booster/second booster/Step 2.1:Choose Booster Name"),
    SECOND_NAME_CUSTOM("app/my wifi/booster/second booster/2.1: Custom Booster Name"),
    MIGRATION2("app/my wifi/booster/second booster/Set up your new Wi-Fi"),
    MIGRATION_DONE2("app/my wifi/booster/second booster/Your new Boost Wi-Fi network is ready to go"),
    SECOND_DONE("app/my wifi/booster/second booster/Step 4.1:Second WiFi booster connected"),
    SECOND_COLOR_LIST("app/my wifi/booster/second booster/I do not see a blue light"),
    SECOND_COLOR_RED("app/my wifi/booster/second booster/I do not see a blue light: red"),
    SECOND_COLOR_NONE("app/my wifi/booster/second booster/I do not see a blue light: no color"),
    SECOND_COLOR_PURPLE("app/my wifi/booster/second booster/I do not see a blue light: purple"),
    SECOND_COLOR_BLUE("app/my wifi/booster/second booster/I do not see a blue light: blue"),
    SECOND_COLOR_AMBER("app/my wifi/booster/second booster/I do not see a blue light: amber"),
    /**
     * The five signal results (none, poor, good, too close, excellent) repeat with identical
     * labels in the expansion and hub flows. TOO_CLOSE maps to the label GoodLocation1 at step
     * 3.3.4, so pick results by constant rather than by reading the label.
     */
    SECOND_SIGNAL_NONE("app/my wifi/booster/second booster/Step 3.2:NoConnection"),
    SECOND_SIGNAL_POOR("app/my wifi/booster/second booster/Step 3.3:PoorLocation"),
    SECOND_SIGNAL_GOOD("app/my wifi/booster/second booster/Step 3.5:GoodLocation"),
    SECOND_SIGNAL_TOO_CLOSE("app/my wifi/booster/second booster/Step 3.3.4:GoodLocation1"),
    SECOND_SIGNAL_EXCELLENT("app/my wifi/booster/second booster/Step 3.4:Excellent"),
    /**
     * The third and fourth booster flows have only a done page and a migration pair here. Their
     * other screens are not split out under a third or fourth booster segment.
     */
    THIRD_DONE("app/my wifi/booster/third booster/Step 4.1:Third WiFi booster connected"),
    MIGRATION3("app/my wifi/booster/third booster/Set up your new Wi-Fi"),
    MIGRATION_DONE3("app/my wifi/booster/third booster/Your new Boost Wi-Fi network is ready to go"),
    FOURTH_DONE("app/my wifi/booster/fourth booster/Step 4.1:Fourth WiFi booster connected"),
    MIGRATION4("app/my wifi/booster/fourth booster/Set up your new Wi-Fi"),
    MIGRATION_DONE4("app/my wifi/booster/fourth booster/Your new Boost Wi-Fi network is ready to go"),
    /**
     * This page has no flow segment; it sits directly under booster/.
     */
    IN_WITH_THE_NEW("app/my wifi/booster/Out with the old, in with the new"),
    /**
     * The expansion flow uses the expansion booster segment for its own screens. Its migration
     * pair sits under fifth booster instead.
     */
    EXPANSION_UNPACK("app/my wifi/booster/expansion booster/Step 4.2:Expansion Pack items"),
    EXPANSION_ETHERNET_MODEM("app/my wifi/booster/expansion booster/Step 4.3:PlugInRemainingPort2"),
    EXPANSION_ETHERNET_BOOST("app/my wifi/booster/expansion booster/Step 4.5:TwoRoutersModem"),
    EXPANSION_POWER("app/my wifi/booster/expansion booster/Step 4.6:PlugInPower"),
    EXPANSION_POWER_BUTTON("app/my wifi/booster/expansion booster/Step 4.8:PushPowerButton"),
    EXPANSION_STARTING("app/my wifi/booster/expansion booster/Step 4.9:StartingUp3"),
    EXPANSION_UNPLUG("app/my wifi/booster/expansion booster/Step 5.0:UnplugAll"),
    /**
     * The number in each floor plan string matches the constant's suffix: 3, 4 or 5 boosters.
     */
    EXPANSION_FLOORPLAN_3("app/my wifi/booster/expansion booster/FloorPlan 3 boosters"),
    EXPANSION_FLOORPLAN_4("app/my wifi/booster/expansion booster/FloorPlan 4 Boosters"),
    EXPANSION_FLOORPLAN_5("app/my wifi/booster/expansion booster/FloorPlan 5 Boosters"),
    EXPANSION_LOCATION_TEST("app/my wifi/booster/expansion booster/Step 3.0:LocationTest"),
    EXPANSION_LOCATION_CHECKING("app/my wifi/booster/expansion booster/Step 3.1:CheckingLocation"),
    EXPANSION_POWER_AGAIN("app/my wifi/booster/expansion booster/Step 5.6:PowerButton"),
    EXPANSION_RESTARTING("app/my wifi/booster/expansion booster/Step 5.7:StartingUp"),
    EXPANSION_NAME_LIST("app/my wifi/booster/expansion booster/Step 2.1:Choose Booster Name"),
    EXPANSION_NAME_CUSTOM("app/my wifi/booster/expansion booster/2.1: Custom Booster Name"),
    EXPANSION_DONE("app/my wifi/booster/expansion booster/Step 5.9:Successfully setup expansion booster"),
    MIGRATION5("app/my wifi/booster/fifth booster/Set up your new Wi-Fi"),
    MIGRATION_DONE5("app/my wifi/booster/fifth booster/Your new Boost Wi-Fi network is ready to go"),
    EXPANSION_COLOR_LIST("app/my wifi/booster/expansion booster/I do not see a blue light"),
    EXPANSION_COLOR_RED("app/my wifi/booster/expansion booster/I do not see a blue light: red"),
    EXPANSION_COLOR_NONE("app/my wifi/booster/expansion booster/I do not see a blue light: no color"),
    EXPANSION_COLOR_PURPLE("app/my wifi/booster/expansion booster/I do not see a blue light: purple"),
    EXPANSION_COLOR_BLUE("app/my wifi/booster/expansion booster/I do not see a blue light: blue"),
    EXPANSION_COLOR_AMBER("app/my wifi/booster/expansion booster/I do not see a blue light: amber"),
    /**
     * EXPANSION_NO_PORTS returns exactly the same string as FIRST_NO_PORTS, so getPageName is not
     * one-to-one. Compare the constants themselves wherever the two cases must be told apart.
     */
    EXPANSION_NO_PORTS("app/my wifi/booster/second booster/Troubleshoot: No ports left"),
    EXPANSION_SIGNAL_NONE("app/my wifi/booster/expansion booster/Step 3.2:NoConnection"),
    EXPANSION_SIGNAL_POOR("app/my wifi/booster/expansion booster/Step 3.3:PoorLocation"),
    EXPANSION_SIGNAL_GOOD("app/my wifi/booster/expansion booster/Step 3.5:GoodLocation"),
    EXPANSION_SIGNAL_TOO_CLOSE("app/my wifi/booster/expansion booster/Step 3.3.4:GoodLocation1"),
    EXPANSION_SIGNAL_EXCELLENT("app/my wifi/booster/expansion booster/Step 3.4:Excellent"),
    /**
     * These pages belong to no single flow and sit directly under booster/. The two tutorial pages
     * that follow add a network change or no internet segment.
     */
    ERROR_INTERNET("app/my wifi/booster/Oops Wifi Disabled"),
    ERROR_ADMIN("app/my wifi/booster/Admin Password Error"),
    CANCEL_SETUP("app/my wifi/booster/Cancel Setup"),
    FIRMWARE_UPGRADE("app/my wifi/booster/firmware upgrade"),
    BOOST_NETWORK_CONNECT_TUTORIAL_AFTER_NETWORK_CHANGE("app/my wifi/booster/network change/Connect your Phone to the Nimbus Boost WiFi network tutorial"),
    NO_INTERNET_TUTORIAL("app/my wifi/booster/no internet/Connect your Phone to the Nimbus Boost WiFi network tutorial"),
    //HUB specific
    HUB_UNPACK("app/my wifi/booster/wifi hub expansion booster/Step 4.2:Expansion Pack items"),
    HUB_PLACE("app/my wifi/booster/wifi hub expansion booster/Step 1.1: Place modem beside booster"),
    HUB_ETHERNET_MODEM("app/my wifi/booster/wifi hub expansion booster/Step 4.3:PlugInRemainingPort2"),
    HUB_ETHERNET_BOOST("app/my wifi/booster/wifi hub expansion booster/Step 4.5:TwoRoutersModem"),
    HUB_NEED_HELP("app/my wifi/booster/wifi hub expansion booster/Troubleshoot: Need help with modem"),
    HUB_NO_PORTS("app/my wifi/booster/wifi hub expansion booster/Troubleshoot: No ports left"),
    HUB_POWER("app/my wifi/booster/wifi hub expansion booster/Step 4.6:PlugInPower"),
    HUB_POWER_BUTTON("app/my wifi/booster/wifi hub expansion booster/Step 4.8:PushPowerButton"),
    HUB_STARTING("app/my wifi/booster/wifi hub expansion booster/Step 4.9:StartingUp3"),
    HUB_UNPLUG("app/my wifi/booster/wifi hub expansion booster/Step 5.0:UnplugAll"),
    HUB_FLOORPLAN_3("app/my wifi/booster/wifi hub expansion booster/FloorPlan 3 boosters"),
    HUB_FLOORPLAN_4("app/my wifi/booster/wifi hub expansion booster/FloorPlan 4 Boosters"),
    HUB_FLOORPLAN_5("app/my wifi/booster/wifi hub expansion booster/FloorPlan 5 Boosters"),
    HUB_LOCATION_TEST("app/my wifi/booster/wifi hub expansion booster/Step 3.0:LocationTest"),
    HUB_LOCATION_CHECKING("app/my wifi/booster/wifi hub expansion booster/Step 3.1:CheckingLocation"),
    HUB_PLACEMENT("app/my wifi/booster/wifi hub expansion booster/Step 5.3:Placement2"),
    HUB_POWER_AGAIN("app/my wifi/booster/wifi hub expansion booster/Step 5.6:PowerButton"),
    HUB_NAME_LIST("app/my wifi/booster/wifi hub expansion booster/Step 2.1:Choose Booster Name"),
    HUB_RESTARTING("app/my wifi/booster/wifi hub expansion booster/Step 5.7:StartingUp"),
    HUB_NAME_CUSTOM("app/my wifi/booster/wifi hub expansion booster/2.1: Custom Booster Name"),
    HUB_DONE("app/my wifi/booster/wifi hub expansion booster/Step 5.9:Successfully setup wifi hub expansion booster"),
    HUB_SIGNAL_NONE("app/my wifi/booster/wifi hub expansion booster/Step 3.2:NoConnection"),
    HUB_SIGNAL_POOR("app/my wifi/booster/wifi hub expansion booster/Step 3.3:PoorLocation"),
    HUB_SIGNAL_GOOD("app/my wifi/booster/wifi hub expansion booster/Step 3.5:GoodLocation"),
    HUB_SIGNAL_TOO_CLOSE("app/my wifi/booster/wifi hub expansion booster/Step 3.3.4:GoodLocation1"),
    HUB_SIGNAL_EXCELLENT("app/my wifi/booster/wifi hub expansion booster/Step 3.4:Excellent"),
    HUB_COLOR_LIST("app/my wifi/booster/wifi hub expansion booster/I do not see a blue light"),
    HUB_COLOR_NONE("app/my wifi/booster/wifi hub expansion booster/I do not see a blue light: no color"),
    HUB_COLOR_RED("app/my wifi/booster/wifi hub expansion booster/I do not see a blue light: red"),
    HUB_COLOR_PURPLE("app/my wifi/booster/wifi hub expansion booster/I do not see a blue light: purple"),
    HUB_COLOR_BLUE("app/my wifi/booster/wifi hub expansion booster/I do not see a blue light: blue"),
    HUB_COLOR_AMBER("app/my wifi/booster/wifi hub expansion booster/I do not see a blue light: amber"),
    /**
     * The hub flow is the only one with a seventh light page, a red variant extended by /sync wifi
     * booster. Its label therefore holds a second slash after the flow segment.
     */
    HUB_COLOR_RED_SYNC("app/my wifi/booster/wifi hub expansion booster/I do not see a blue light: red/sync wifi booster"),

    //Errors
    BOOST_STILL_CONFIGURING_ERROR("app/my wifi/error/booster/boost still configuring"),
    BOOST_STAION_API_JSON_ERROR("app/my wifi/error/booster/station api json malformed"),
    BOOST_UDP_TIMEOUT_ON_HOME_ERROR("app/my wifi/error/booster/udp timeout on home network"),
    BOOST_V2_DETAILS("app/my wifi/network/boost v2 details"),
    /**
     * The last constant has no trailing comma and the semicolon on the following line closes the
     * list. A constant added after this one needs a comma here first.
     */
    BOOST_V2_NOT_FOUND_WITH_NAH("app/my wifi/error/autogrouping/boost v2 not found with NAH")
    ;

    /**
     * Assigned once in the constructor and final. Every constant passes a non-null literal, so the
     * field is never null.
     */
    private final String pageName;

    /**
     * Enum constructors are implicitly private and run once per constant while the enum class
     * initializes, so the set of page names is fixed.
     */
    BoostAnalyticsPage(String pageName) {
        this.pageName = pageName;
    }
    /**
     * Returns the stored string itself, the same instance on every call, with no formatting or
     * prefixing added.
     */
    public final String getPageName() {
        return pageName;
    }

}
