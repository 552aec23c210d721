/*
 * Gives each screen, dialog or error state of the app a fixed page path, which getPageName returns
 * for analytics use. Each constant passes its literal to the constructor, which stores it in a
 * final field, so the mapping never changes at run time. Paths are slash-separated and nest by
 * screen hierarchy. Most start with 'app/my wifi/', a sub-screen extends its parent's path, and
 * error states sit under 'app/my wifi/error/'.
 */
package com.valmetro.mywifi.service.platform;

public enum AnalyticsPage {
    HOME("app/my wifi/home"),
    LOADER("app/my wifi/preloader"),
    LOGIN("app/my wifi/login"),
    NATIVE_LOGIN("app/my wifi/native login"),
    TERMS("app/my wifi/terms and conditions"),
    LOGIN_WEBVIEW("app/mywifi/login webview"),
    OVERVIEW("app/my wifi/overview"),
    WHATS_NEW("app/my wifi/whats new"),
    NETWORK("app/my wifi/network"),
    /**
     * Nesting example: NETWORK is 'app/my wifi/network' and this detail page adds '/booster
     * details'. The rename, removal and connected-devices pages below each add one more segment to
     * that path.
     */
    NETWORK_DETAILS("app/my wifi/network/booster details"),
    NETWORK_RENAME_LIST("app/my wifi/network/booster details/rename fixed list"),
    NETWORK_RENAME_CUSTOM("app/my wifi/network/booster details/rename/custom name"),
    NETWORK_REMOVE("app/my wifi/network/booster details/confirm removal"),
    BOOSTER_DEVICES("app/my wifi/network/booster details/connected devices"),
    DEVICES("app/my wifi/devices"),
    IDLE_DEVICES("app/my wifi/devices/idle"),
    DEVICES_DETAILS("app/my wifi/devices/details"),
    MODEM_DETAILS("app/my wifi/network/modem details"),
    DEVICES_EDIT("app/my wifi/devices/edit"),
    SUPPORT("app/my wifi/support"),
    SETTINGS("app/my wifi/settings"),
    SETTINGS_NOTIFICATIONS("app/my wifi/settings/notifications settings"),
    SETTINGS_GENERAL("app/my wifi/settings/general"),
    SETTINGS_GENERAL_ABOUT("app/my wifi/settings/general/about the app"),
    SETTINGS_GENERAL_TERMS("app/my wifi/settings/general/terms and conditions"),
    SETTINGS_GENERAL_PRIVACY("app/my wifi/settings/general/privacy"),
    SETTINGS_BOOSTER("app/my wifi/settings/Wifi booster settings"),
    SETTINGS_BOOSTER_LED("app/my wifi/settings/Wifi booster settings/LED brightness"),
    NOTIFICATIONS("app/my wifi/notifications/notifications activity centre"),
    NOTIFICATIONS_DETAIL("app/my wifi/notifications/long message"),
    SEND_FEEDBACK("app/my wifi/send Feedback"),
    PAUSE_WIFI("app/my wifi/pause devices"),
    PAUSE_WIFI_EMPTY("app/my wifi/pause/no devices"),
    /**
     * Band pages name the band by its frequency, '2.4' or '5'. Each matching _EDIT constant
     * further down reuses the same path plus '/edit', e.g. WIFI_2GHZ_EDIT is 'app/my
     * wifi/wifi/2.4/edit'.
     */
    WIFI_2GHZ("app/my wifi/wifi/2.4"),
    WIFI_5GHZ("app/my wifi/wifi/5"),
    WIFI_SMART("app/my wifi/wifi/smartsteering"),
    WIFI_BOOST("app/my wifi/wifi/booster"),
    WIFI_MANAGE("app/my wifi/wifi/manage"),
    WIFI_SMART_EDIT("app/my wifi/wifi/smartsteering/edit"),
    WIFI_2GHZ_EDIT("app/my wifi/wifi/2.4/edit"),
    WIFI_5GHZ_EDIT("app/my wifi/wifi/5/edit"),
    WIFI_BOOST_EDIT("app/my wifi/wifi/booster/edit"),
    WIFI_BOOST_V2_EDIT("app/my wifi/wifi/boostv2/edit"),
    NAV_MENU("app/my wifi/global nav"),
    /**
     * Error pages follow 'error/area/cause' where an area exists, as in GUEST_WIFI_TOGGLE_ERROR:
     * 'app/my wifi/error/network/guest wifi/failed to enable or disable'. This one has only the
     * cause.
     */
    ERROR_ADMIN_PASSWORD("app/my wifi/error/no admin password"),
    ERROR_OFFLINE("app/my wifi/error/no internet"),
    MODEM_UNSUPPORTED("app/my wifi/unsupported modem"),
    /**
     * Paths need not echo the constant name: MODEM_UNAVAILABLE reports 'oops something went
     * wrong'. To match a reported path to a constant, search for the path string, not the name.
     */
    MODEM_UNAVAILABLE("app/my wifi/oops something went wrong"),
    BOOST_REMOTE("app/my wifi/booster/remote mode"),
    BOOST_INTRO("app/my wifi/booster/add wifi booster"),
    GUEST_WIFI("app/my wifi/guest wifi"),
    GUEST_WIFI_EDIT("app/my wifi/guest wifi/edit"),
    BOOST_V2_GHZ2_EDIT("app/my wifi/booster v2 ghz2/edit"),
    BOOST_V2_GHZ5_EDIT("app/my wifi/booster v2 ghz5/edit"),
    GUEST_WIFI_TOGGLE_ERROR("app/my wifi/error/network/guest wifi/failed to enable or disable"),
    /**
     * Group pages live under 'device groups/', while the schedule and content-control pages
     * further down use 'device profile/'. A new constant should take the prefix of the section it
     * belongs to.
     */
    DEVICE_GROUP_ASSIGN("app/my wifi/device groups/assign device to device group"),
    DEVICE_GROUP_NAME("app/my wifi/device groups/name device group"),
    DEVICE_GROUP_CREATED("app/my wifi/device groups/device group created"),
    DEVICE_GROUP_DETAILS("app/my wifi/device groups/device group details"),
    DEVICE_GROUP_RENAME("app/my wifi/device groups/rename device group"),
    DEVICE_GROUP_EDIT("app/my wifi/device groups/edit device group"),
    DEVICE_GROUP_REMOVE("app/my wifi/device groups/remove device group"),
    OPTIMIZE_WIFI_ARTICLES("app/my wifi/support/optimize wi-fi"),
    CALL_US("app/my wifi/support/call us"),
    SPEED_TEST("app/my wifi/network/speed test"),
    NETWORK_SECURITY("app/my wifi/network/security"),
    NETWORK_SECURITY_DETAIL("app/my wifi/network/security/feature info"),
    SPEED_COMPARE("app/my wifi/network/device speed test detail"),
    RUN_SPEED_TEST("app/my wifi/network/run speed test"),
    VIEW_PAST_SPEED_TEST("app/my wifi/network/view past speed tests"),
    PLAN_SPEED_DETAIL("app/my wifi/network/plan speed detail"),
    SPEED_TEST_FAILURE("app/my wifi/error/speed test/speed test failed"),
    WELCOME_KIT("app/my wifi/support/welcomekit"),
    TROUBLESHOOTING("app/my wifi/support/troubleshooting"),
    TROUBLESHOOT_MY_WIFI_APP("app/my wifi/support/troubleshoot/my wifi app"),
    TROUBLESHOOT_INTERNET("app/my wifi/support/troubleshoot/internet"),
    TROUBLESHOOT_TV("app/my wifi/support/troubleshoot/tv"),
    TROUBLESHOOT_SMART_HOME_SECURITY("app/my wifi/support/troubleshoot/smarthome security"),
    DEVICE_GROUP_OVERVIEW("app/my wifi/device groups/overview"),
    DEVICE_GROUP_SETTINGS("app/my wifi/device groups/settings"),
    DEVICE_PROFILE_OVERVIEW("app/my wifi/device profile/overview"),
    CREATE_SCHEDULE("app/my wifi/device profile/create schedule"),
    EDIT_SCHEDULE("app/my wifi/device profile/edit schedule"),
    VIEW_ALL_SCHEDULE("app/my wifi/device profile/view all schedules"),
    VIEW_TEMPLATE_SCHEDULES("app/my wifi/device profile/view template schedules"),
    SCHEDULE_ERROR_DIALOG("app/my wifi/error/device group/schedule/unable to create"),
    CHAT_BOT("app/my wifi/support/chat bot"),
    SHARE_WIFI("app/my wifi/network/share wifi password"),
    VALMETRO_APPS("app/my wifi/valmetro apps"),
    ADULT_CONTENT_CONTROL("app/my wifi/device profile/adult content control"),
    VALMETRO_TIPS("app/my wifi/overview/tips"),
    TUTORIALS("app/my wifi/welcome tutorials"),
    TUTORIAL_PAGE("app/my wifi/welcome tutorial page "),
    /**
     * These two differ only in the 'cujo' or 'cc' segment after 'device group/', which is the sole
     * thing that tells their reports apart.
     */
    FAILED_TO_CREATE_PROFILE_CUJO("app/my wifi/error/device group/cujo/failed to create profile"),
    FAILED_TO_CREATE_PROFILE_CC("app/my wifi/error/device group/cc/failed to create profile"),
    LOGIN_FAILURE_NO_INTERNET("app/my wifi/error/login/no internet connection"),
    LOGIN_FAILURE_NO_FFH_PRODUCT("app/my wifi/error/login/no ffh product"),
    LOGIN_FAILURE_INVALID_CREDENTIALS("app/my wifi/error/login/incorrect username or password"),
    LOGIN_FAILURE_UNEXPECTED("app/my wifi/error/login/unexpected"),
    /**
     * The status code is part of the fixed literal, so every use of this constant reports 'status
     * 500', whatever response caused it.
     */
    CUSTOMER_SUMMARIES_FAILURE("app/my wifi/error/api/customer summary/status 500"),
    CUSTOMER_SUMMARIES_NO_INTERNET("app/my wifi/error/api/customer summary/no internet"),
    SHOW_PASSWORD_ERROR("app/my wifi/error/network/show password failed"),
    TROUBLESHOOT_CC_DOWN("app/my wifi/network/troubleshoot cc down"),
    BOOST_DISCONNECTED("app/my wifi/booster/disconnected"),
    /**
     * Separate from MODEM_DETAILS above: this path ends in 'modem detail' rather than 'modem
     * details', so the two constants report as different pages.
     */
    MODEM_DETAIL("app/my wifi/network/modem detail"),
    HDM_CUJO_FAILURE("app/my wifi/error/network/hdm cujo failure"),
    HOME_NETWORK_TROUBLESHOOT("app/my wifi/network/on my home network"),
    THREAT_DETAIL("app/my wifi/network/security/threat details"),
    THREAT_DETAIL_API_ERROR("app/my wifi/error/network/security/threat detail api"),
    DEVICE_DETAIL_NOT_FOUND("app/my wifi/error/devices/details not found"),
    EDIT_PASSWORD_ERROR("app/my wifi/error/edit wifi/failed to edit wifi username or password"),
    RENAME_PROFILE_ERROR("app/my wifi/error/device group /failed to rename profile"),
    WIFI_RECOMMENDATION("app/my wifi/network/wifi recommendation"),
    ADD_TO_PROFILE("app/my wifi/devices/add to profile"),
    CREATE_PROFILE("app/my wifi/devices/add to profile/create profile"),
    YOUTUBE_VIDEOS("app/my wifi/support/optimize wi-fi/video/learn about wifi"),
    MOBILITY_ACCOUNT("app/my wifi/native login/no ffh login options"),
    TROUBLESHOOT_DEVICES_DETAILS("app/my wifi/devices/details/troubleshoot"),
    NOTIFICATION_TUTORIAL("app/my wifi/notifications/settings reminder"),
    ONBOARDING_GETTING_STARTED("app/my wifi/Getting started");
    
    /**
     * Set once by the constructor from the literal in each constant's declaration. It is final, so
     * nothing can change it afterwards.
     */
    private final String pageName;

    AnalyticsPage(String pageName) {
        this.pageName = pageName;
    }

    /**
     * Returns the literal exactly as declared, with its case and spacing. Nothing is prefixed or
     * trimmed here, so the whole path must be written in the constant.
     */
    public final String getPageName() {
        return this.pageName;
    }
}
