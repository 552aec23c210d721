/*
 * Binds each enum constant to one fixed dotted string: every constant passes a literal to the
 * constructor, which stores it in a final field that getActionName hands back. Callers choose a
 * constant and read its string. Nothing changes after the constants are built. There is no lookup
 * here that turns a string back into a constant.
 */
package com.valmetro.mywifi.service.platform;

/**
 * Declaration order sets ordinal() and the order of values(), so inserting a constant mid-list
 * shifts the ordinals of every later one. name() gives the Java identifier, for example
 * LOGIN_CLICK_EVENT, while getActionName gives aa.user.login.click.event. valueOf accepts only the
 * identifier, never the dotted string.
 */
public enum AnalyticsAction {
    /**
     * Every string here starts with aa., then a dotted area such as user, support, network, diy or
     * settings, then the subject. Most of the strings end in click.event.
     */
    LOGIN_LATER_CLICK_EVENT("aa.user.login_later.click.event"),
    /**
     * This constant and SHOW_PASSWORD_CLICK_EVENT further down are separate constants with
     * different strings, so choosing one or the other changes what is reported.
     */
    WIFI_SHOW_PASSWORD_CLICK_EVENT("aa.user.wifi.show_password.click.event"),
    /**
     * The support entries share the aa.support. prefix. The identifier does not always mirror the
     * string: WELCOME_KIT_CLICK_EVENT yields aa.support.welcome.kit.click.event, with no welcome
     * prefix of its own.
     */
    SUPPORT_SEARCH_CLICK_EVENT("aa.support.search.click.event"),
    /**
     * Unlike its click neighbours, this string ends in .text rather than click.event.
     */
    SUPPORT_SEARCH_TEXT("aa.support.search.text"),
    SUPPORT_CHAT_CLICK_EVENT("aa.support.chat.click.event"),
    SUPPORT_WEBSITE_CLICK_EVENT("aa.support.website.click.event"),
    SUPPORT_SCHEDULED_SUPPORT_CLICK_EVENT("aa.support.scheduled.support.click.event"),
    SUPPORT_SEND_FEEDBACK_CLICK_EVENT("aa.support.send.feedback.click.event"),
    SUPPORT_CALL_US_CLICK_EVENT("aa.support.call.us.click.event"),
    WELCOME_KIT_CLICK_EVENT("aa.support.welcome.kit.click.event"),
    TROUBLESHOOTING_CLICK_EVENT("aa.support.troubleshooting.click.event"),
    LEARN_ABOUT_WI_FI_CLICK_EVENT("aa.support.learn.about.wifi.click.event"),
    /**
     * The speed test entries use the aa.network. prefix, so they group with the network entries,
     * not with support, even though they sit in the middle of the support entries.
     */
    LAST_SPEED_TEST_CLICK_EVENT("aa.network.last.speed.test.click.event"),
    RUN_SPEED_TEST_CLICK_EVENT("aa.network.run.speed.test.click.event"),
    DEVICE_SPEED_TEST_DETAIL_CLICK_EVENT("aa.network.device.speed.test.detail.click.event"),
    /**
     * The identifier says CALL_SUPPORT but the string reads aa.support.phone.call.click.event.
     * Code that needs the string must call getActionName rather than rebuild it from name().
     */
    CALL_SUPPORT_CLICK_EVENT("aa.support.phone.call.click.event"),
    REQUEST_CALLBACK_CLICK_EVENT("aa.support.request.callback.click.event"),
    /**
     * The login screen controls come in opposite pairs: show and hide, check and uncheck. Each
     * half has its own string, so the two states are told apart by string alone.
     */
    SHOW_PASSWORD_CLICK_EVENT("aa.user.show.password.click.event"),
    HIDE_PASSWORD_CLICK_EVENT("aa.user.hide.password.click.event"),
    FORGOT_PASSWORD_CLICK_EVENT("aa.user.forgot.password.click.event"),
    FORGOT_USERNAME_CLICK_EVENT("aa.user.forgot.username.click.event"),
    REGISTER_ACCOUNT_CLICK_EVENT("aa.user.register.account.click.event"),
    REMEMBER_ME_CHECK_CLICK_EVENT("aa.user.remember.me.check.click.event"),
    REMEMBER_ME_UNCHECK_CLICK_EVENT("aa.user.remember.me.uncheck.click.event"),
    LOGIN_CLICK_EVENT("aa.user.login.click.event"),
    ADD_BOOSTER_CLICK_EVENT("aa.network.add.booster.click.event"),
    VIEW_MODEM_SPEED_DETAILS_CLICK_EVENT("aa.network.view.modem.speed.details.click.event"),
    VIEW_PLAN_SPEED_DETAILS_CLICK_EVENT("aa.network.view.plan.speed.details.click.event"),
    WIFI_RECOMMENDATION_CLICK_EVENT("aa.network.speed.test.checkout.wifi.recommendation.click.event"),
    RENAME_DEVICE_SAVE_CLICK_EVENT("aa.network.rename.device.save.click.event"),
    NEED_HELP_CLICK_EVENT("aa.support.need.help.click.event"),
    /**
     * The two halves of this pair differ only in negative versus positive within aa.app.update.
     */
    APP_UPDATE_ACTION_NEGATIVE_CLICK_EVENT("aa.app.update.negative.click.event"),
    APP_UPDATE_ACTION_POSITIVE_CLICK_EVENT("aa.app.update.positive.click.event"),
    NOTIFICATION_READ_MORE_CLICK_EVENT("aa.notification.read.more.click.event"),
    /**
     * There is one restart constant per target, each with its own string under aa.network.restart.
     * Adding a target means adding a constant with a new string.
     */
    RESTART_T3200_CLICK_EVENT("aa.network.restart.modem.t3200.click.event"),
    RESTART_WIFI_HUB_CLICK_EVENT("aa.network.restart.wifi.hub.click.event"),
    RESTART_NAH_CLICK_EVENT("aa.network.restart.wifi.nah.click.event"),
    DIGITAL_BOX_PAIRING_CLICK_EVENT("aa.network.digital.box.paring.click.event"),
    WPS_PAIRING_CLICK_EVENT("aa.network.wps.paring.click.event"),
    /**
     * This is a pair: the first string ends in click.event, and the second,
     * aa.user.account.location, has no event suffix at all.
     */
    USER_ACCOUNT_LOCATION_CLICK_EVENT("aa.user.account.location.click.event"),
    USER_ACCOUNT_LOCATION("aa.user.account.location"),
    RESTART_WIFI_BOOSTER_CLICK_EVENT("aa.network.restart.wifi.booster.click.event"),
    MY_VALMETRO_APP_CLICK_EVENT("aa.my.valmetro.app.link.click.event"),
    ESPACE_CLIENT_CLICK_EVENT("aa.espace.client.web.link.click.event"),
    CHANGE_REGION_CLICK_EVENT("aa.user.change.current.region.click.event"),
    MY_ACCOUNT_CLICK_EVENT("aa.user.my.account.click.event"),
    MY_ACCOUNT_PRODUCT_CLICK_EVENT("aa.user.my.account.product.click.event"),
    /**
     * Pausing comes in CC and CUJO variants at three scopes (device group, single device, global),
     * each with a pause and an unpause string. The global pair has no CC or CUJO split.
     */
    PAUSE_CC_DEVICE_GROUP_CLICK_EVENT("aa.network.cc.device.group.pause.click.event"),
    PAUSE_CUJO_DEVICE_GROUP_CLICK_EVENT("aa.network.cujo.device.group.pause.click.event"),
    UNPAUSE_CC_DEVICE_GROUP_CLICK_EVENT("aa.network.cc.device.group.unpause.click.event"),
    UNPAUSE_CUJO_DEVICE_GROUP_CLICK_EVENT("aa.network.cujo.device.group.unpause.click.event"),
    PAUSE_CC_DEVICE_CLICK_EVENT("aa.network.cc.pause.device.click.event"),
    PAUSE_CUJO_DEVICE_CLICK_EVENT("aa.network.cujo.pause.device.click.event"),
    UNPAUSE_CC_DEVICE_CLICK_EVENT("aa.network.cc.unpause.device.click.event"),
    UNPAUSE_CUJO_DEVICE_CLICK_EVENT("aa.network.cujo.unpause.device.click.event"),
    GLOBAL_PAUSE_CLICK_EVENT("aa.network.pause.global.click.event"),
    GLOBAL_UNPAUSE_CLICK_EVENT("aa.network.unpause.global.click.event"),
    OPEN_PAUSE_CLICK_EVENT("aa.network.open.pause.click.event"),
    /**
     * These three strings start with aa.device.group, but the two create entries after them start
     * with aa.cc and aa.cujo instead, so a shared prefix does not follow from a shared identifier
     * prefix.
     */
    DEVICE_GROUP_DELETE_CLICK_EVENT("aa.device.group.delete.click.event"),
    DEVICE_GROUP_EDIT_DEVICES_SAVE_CLICK_EVENT("aa.device.group.edit.devices.save.click.event"),
    DEVICE_GROUP_EDIT_NAME_SAVE_CLICK_EVENT("aa.device.group.edit.name.save.click.event"),
    DEVICE_GROUP_CC_CREATE_CLICK_EVENT("aa.cc.device.group.create.click.event"),
    DEVICE_GROUP_CUJO_CREATE_CLICK_EVENT("aa.cujo.device.group.create.click.event"),
    /**
     * The guest Wi-Fi enable and disable strings differ only in the enable or disable segment.
     */
    ENABLE_GUEST_WIFI_CLICK_EVENT("aa.network.enable.guest.wifi.click.event"),
    DISABLE_GUEST_WIFI_CLICK_EVENT("aa.network.disable.guest.wifi.click.event"),
    CHANGE_GUEST_SSID_PASSWORD_CLICK_EVENT("aa.network.change.guest.wifi.ssid.password.click.event"),
    /**
     * The schedule entries use their own top-level area, aa.schedules., not aa.network.
     */
    SAVE_CUSTOM_SCHEDULE_CLICK_EVENT("aa.schedules.custom.save.click.event"),
    ENABLE_SCHEDULE_CLICK_EVENT("aa.schedules.enable.click.event"),
    DISABLE_SCHEDULE_CLICK_EVENT("aa.schedules.disable.click.event"),
    DELETE_SCHEDULE_CLICK_EVENT("aa.schedules.delete.click.event"),
    CREATE_CUSTOM_SCHEDULE_CLICK_EVENT("aa.schedules.create.custom.click.event"),
    NETWORK_SPEED_CLICK_EVENT("aa.network.internet.speed.click.event"),
    /**
     * These two identifiers have no CLICK_EVENT suffix, yet their strings still end in
     * click.event.
     */
    SHARE_WIFI_CREDENTIALS("aa.network.share.wifi.password.click.event"),
    SHARE_GUEST_WIFI_CREDENTIALS("aa.network.share.guest.wifi.password.click.event"),
    NETWORK_CC_UNAVAILABLE_UNPAUSE_ALL_CLICK_EVENT("aa.network.cc.unavailable.unpause.all.click.event"),
    CHANGE_MAIN_SSID_PASSWORD_CLICK_EVENT("aa.network.change.wifi.ssid.password.click.event"),
    UPGRADE_FIRMWARE_CLICK_EVENT("aa.network.upgrade.firmware.click.event"),
    NOTIFICATION_VIEW_CLICK_EVENT("aa.notification.view.notification.click.event"),
    NOTIFICATION_ACCEPT_CLICK_EVENT("aa.notification.accept.offer.click.event"),
    BOOSTER_FIRMWARE_UPGRADE_LATER_CLICK_EVENT("aa.network.booster.firmware.upgrade.later.click.event"),
    BOOSTER_FIRMWARE_UPGRADE_NOW_CLICK_EVENT("aa.network.booster.firmware.upgrade.now.click.event"),
    VALMETRO_APPS_BC_CLICK_EVENT("aa.valmetro.apps.bc.click.event"),
    VALMETRO_APPS_TQ_CLICK_EVENT("aa.valmetro.apps.tq.click.event"),
    /**
     * Push notification settings are enable/disable pairs for the overall switch and for four
     * categories. Each string is aa.settings.push.notifications., then the category, then enable
     * or disable.click.event.
     */
    PUSH_NOTIFICATION_ENABLE_CLICK_EVENT("aa.settings.push.notifications.enable.click.event"),
    PUSH_NOTIFICATION_DISABLE_CLICK_EVENT("aa.settings.push.notifications.disable.click.event"),
    PUSH_NOTIFICATION_FEATURES_ENABLE_CLICK_EVENT("aa.settings.push.notifications.features.improvements.enable.click.event"),
    PUSH_NOTIFICATION_FEATURES_DISABLE_CLICK_EVENT("aa.settings.push.notifications.features.improvements.disable.click.event"),
    PUSH_NOTIFICATION_NEW_DEVICES_ENABLE_CLICK_EVENT("aa.settings.push.notifications.new.devices.enable.click.event"),
    PUSH_NOTIFICATION_NEW_DEVICES_DISABLE_CLICK_EVENT("aa.settings.push.notifications.new.devices.disable.click.event"),
    PUSH_NOTIFICATION_SPECIAL_OFFERS_ENABLE_CLICK_EVENT("aa.settings.push.notifications.special.offers.enable.click.event"),
    PUSH_NOTIFICATION_SPECIAL_OFFERS_DISABLE_CLICK_EVENT("aa.settings.push.notifications.special.offers.disable.click.event"),
    PUSH_NOTIFICATION_VALMETRO_TIPS_ENABLE_CLICK_EVENT("aa.settings.push.notifications.valmetro.tips.enable.click.event"),
    PUSH_NOTIFICATION_VALMETRO_TIPS_DISABLE_CLICK_EVENT("aa.settings.push.notifications.valmetro.tips.disable.click.event"),
    /**
     * The adult content toggle strings use aa.content.filtering, while the learn-more string after
     * them uses aa.adult.content.
     */
    ENABLE_ADULT_CONTENT_CLICK_EVENT("aa.content.filtering.adult.enable.click.event"),
    DISABLE_ADULT_CONTENT_CLICK_EVENT("aa.content.filtering.adult.disable.click.event"),
    LEARN_MORE_ADULT_CONTENT_CLICK_EVENT("aa.adult.content.learn.more.click.event"),
    DEVICE_GROUP_TIMEZONE_INFO_CLICK_EVENT("aa.device.group.timezone.info.click.event"),
    PUSH_NOTIFICATION_OPEN_SETTINGS_CLICK_EVENT("aa.settings.push.notifications.open.settings.click.event"),
    BOOSTER_CHANGE_LED_BRIGHTNESS_CLICK_EVENT("aa.network.booster.change.led.brightness.click.event"),
    /**
     * This string ends in error.event rather than click.event. It shares its
     * aa.network.booster.change.led.brightness stem with the click entry above it.
     */
    BOOSTER_CHANGE_LED_BRIGHTNESS_ERROR_EVENT("aa.network.booster.change.led.brightness.error.event"),
    NETWORK_CC_HDM_UNPAUSE_ALL_CLICK_EVENT("aa.network.cc.hdm.unpause.all.click.event"),
    NETWORK_CUJO_UNAVAILABLE_UNPAUSE_ALL_CLICK_EVENT("aa.network.cujo.unavailable.unpause.all.click.event"),
    TIPS_VIEW_MORE_CLICK_EVENT("aa.tips.view.more.click.event"),
    SKIP_TUTORIAL_CLICK_EVENT("aa.welcome.tutorial.skip.click.event"),
    FINISH_TUTORIAL_CLICK_EVENT("aa.welcome.tutorial.finish.click.event"),
    OVERVIEW_WELCOME_KIT_CLICK_EVENT("aa.user.overview.welcomekit.click.event"),
    OVERVIEW_WELCOME_KIT_DISMISS_EVENT("aa.user.overview.welcomekit.dismiss.click.event"),
    SETTINGS_MENU_CLICK_EVENT("aa.toolbar.menu.notification.settings.click.event"),
    /**
     * There are three numbered slots, device1 to device3, each a separate constant. A fourth slot
     * would need a new constant.
     */
    DATA_USAGE_DEVICE1_CLICK_EVENT("aa.network.data.usage.device1.click.event"),
    DATA_USAGE_DEVICE2_CLICK_EVENT("aa.network.data.usage.device2.click.event"),
    DATA_USAGE_DEVICE3_CLICK_EVENT("aa.network.data.usage.device3.click.event"),
    DISMISS_ALL_MENU_CLICK_EVENT("aa.toolbar.menu.notification.dismiss.all.click.event"),
    CUJO_UNABLE_TO_PAUSE_UNPAUSE_DIALOG_CLICK_EVENT("aa.network.cujo.unable.pause.unpause.ok.click.event"),
    CC_UNABLE_TO_PAUSE_UNPAUSE_DIALOG_CLICK_EVENT("aa.network.cc.unable.pause.unpause.ok.click.event"),
    /**
     * The aa.url. entries keep the click.event ending in their strings even where the identifier
     * ends in CLICK alone.
     */
    PLAN_SPEED_UPGRADE_YOUR_PLAN_CLICK("aa.url.upgrade.your.plan.click.event"),
    PLAN_SPEED_CURRENT_PROMOTIONS_CLICK("aa.url.current.plan.promotions.click.event"),
    PLAN_SPEED_OTHER_SERVICE_CLICK("aa.url.other.plan.services.click.event"),
    MANUALLY_RESTART_MODEM_CLICK_EVENT("aa.url.manually.restart.click.event "),
    HDM_CUJO_FAILURE_REQUEST_CALLBACK_CLICK_EVENT("aa.support.hdm.cujo.failure.request.callback.click.event"),
    HDM_CUJO_FAILURE_CALL_SUPPORT_CLICK_EVENT("aa.support.hdm.cujo.failure.phone.call.click.event"),
    /**
     * The security manage, enable and disable strings sit under aa.network.security. The threat
     * entries below extend that same stem.
     */
    MANAGE_CUJO_SECURITY_CLICK_EVENT("aa.network.security.manage.click.event"),
    ENABLE_CUJO_SECURITY_CLICK_EVENT("aa.network.security.enable.click.event"),
    DISABLE_CUJO_SECURITY_CLICK_EVENT("aa.network.security.disable.click.event"),
    ON_MY_HOME_NETWORK_CLICK_EVENT("aa.network.booster.on.my.home.wifi.click.event"),
    SHOW_YOUR_WIFI_RECOMMENDATION_CLICK_EVENT("aa.network.your.wifi.recommendation.click.event"),
    THREAT_ITEM_CLICK_EVENT("aa.network.security.threat.details.click.event"),
    THREAT_INFO_CLICK_EVENT("aa.network.security.info.icon.click.event"),
    NETWORK_SECURITY_TOGGLE_FAILURE_DIALOG_OK_CLICK_EVENT("aa.network.security.toggle.error.dialog.ok.click.event"),
    MY_WIFI_APP_CLICK_EVENT("aa.support.my.wifi.app.click.event"),
    TV_CLICK_EVENT("aa.support.tv.click.event"),
    INTERNET_CLICK_EVENT("aa.support.internet.click.event"),
    SMART_HOME_SECURITY_CLICK_EVENT("aa.support.smarthome.security.click.event"),
    /**
     * Forgetting a device involves four strings: the trigger, the confirmation dialog's ok and
     * cancel, and the error dialog's ok.
     */
    FORGET_DEVICE_CLICK_EVENT("aa.network.forget.device.click.event"),
    FORGET_DEVICE_CONFIRMATION_DIALOG_POSITIVE_CLICK_EVENT("aa.network.forget.device.dialog.ok.click.event"),
    FORGET_DEVICE_CONFIRMATION_DIALOG_NEGATIVE_CLICK_EVENT("aa.network.forget.device.dialog.cancel.click.event"),
    FORGET_DEVICE_FAILURE_DIALOG_OK_CLICK_EVENT("aa.network.forget.device.error.dialog.ok.click.event"),
    WIFI_EDIT_MAIN_PASSWORD_CLICK_EVENT("aa.network.edit.wifi.ssid.password.click.event"),
    WIFI_EDIT_GUEST_PASSWORD_CLICK_EVENT("aa.network.edit.guest.wifi.ssid.password.click.event"),
    BOOST_V2_DETAILS_CLICK_EVENT("aa.network.boost.v2.details.click.event"),
    /**
     * Threat detail allow and block each have a click string plus an error-dialog ok string. All
     * four extend aa.network.security.threat.details.
     */
    THREAT_DETAIL_ALLOW_CLICK("aa.network.security.threat.details.allow.click.event"),
    THREAT_DETAIL_BLOCK_CLICK("aa.network.security.threat.details.block.click.event"),
    THREAT_DETAIL_ALLOW_FAILURE_DIALOG_OK_CLICK_EVENT("aa.network.security.threat.details.allow.error.dialog.ok.click.event"),
    THREAT_DETAIL_BLOCK_FAILURE_DIALOG_OK_CLICK_EVENT("aa.network.security.threat.details.block.error.dialog.ok.click.event"),
    SETUP_VALMETRO_DEVICE_CLICK_EVENT("aa.network.setup.a.valmetro.device.click.event"),
    SETUP_VALMETRO_DEVICE_DIALOG_CANCEL_CLICK_EVENT("aa.network.setup.a.valmetro.device.dialog.cancel.click.event"),
    SETUP_VALMETRO_DEVICE_DIALOG_CONTINUE_CLICK_EVENT("aa.network.setup.a.valmetro.device.dialog.continue.click.event"),
    /**
     * Setup flow strings follow aa.diy., then the flow, then setup, then the step or dialog
     * button.
     */
    SETUP_WDB_TRY_AGAIN_CLICK_EVENT("aa.diy.wdb.setup.try.again.click.event"),
    SETUP_WDB_CONNECT_MANUALLY_CLICK_EVENT("aa.diy.wdb.setup.connect.manually.click.event"),
    SETUP_WDB_CANCEL_DIALOG_CANCEL_CLICK_EVENT("aa.diy.wdb.setup.cancel.dialog.cancel.click.event"),
    SETUP_WDB_CANCEL_DIALOG_RESUME_CLICK_EVENT("aa.diy.wdb.setup.cancel.dialog.resume.click.event"),
    SETUP_TWH_CANCEL_DIALOG_CANCEL_CLICK_EVENT("aa.diy.twh.setup.cancel.dialog.cancel.click.event"),
    SETUP_TWH_CANCEL_DIALOG_RESUME_CLICK_EVENT("aa.diy.twh.setup.cancel.dialog.resume.click.event"),
    SETUP_TWH_ONT_REGISTRATION_SUCCESS_DIALOG_OK_CLICK_EVENT("aa.diy.twh.setup.ont.registration.success.dialog.ok.click.event"),
    SETUP_OPTIC_TV_PVR4K_CANCEL_DIALOG_CANCEL_CLICK_EVENT("aa.diy.optik.tv.pvr4k.setup.cancel.dialog.cancel.click.event"),
    SETUP_OPTIC_TV_PVR4K_CANCEL_DIALOG_RESUME_CLICK_EVENT("aa.diy.optik.tv.pvr4k.setup.cancel.dialog.resume.click.event"),
    ADD_TO_PROFILE_BUTTON_CLICK_EVENT("aa.network.device.add.to.profile.click.event"),
    ADD_TO_PROFILE_SAVE_CLICK_EVENT("aa.network.device.add.to.profile.save.click.event"),
    CREATE_NEW_PROFILE_CLICK_EVENT("aa.network.device.create.new.profile.click.event"),
    CREATE_PROFILE_SAVE_CLICK("aa.network.device.create.new.profile.save.click.event"),
    CREATE_PROFILE_CANCEL_CLICK("aa.network.device.add.to.profile.cancel.click.event"),
    SEND_NETWORK_SECURITY_FEEDBACK_CLICK_EVENT("aa.network.security.send.feedback.click.event"),
    VIEW_NETWORK_SECURITY_ARTICLE_CLICK_EVENT("aa.network.security.support.articles.click.event"),
    /**
     * Each setup flow that requires login has a login and cancel pair under
     * setup.login.required.dialog.
     */
    LOGIN_FOR_DIY_NAH_LOGIN_CLICK_EVENT("aa.diy.nah.setup.login.required.dialog.login.click.event"),
    LOGIN_FOR_DIY_NAH_CANCEL_CLICK_EVENT("aa.diy.nah.setup.login.required.dialog.cancel.click.event"),
    LOGIN_FOR_OPTIK_TV_PVR_4K_LOGIN_CLICK_EVENT("aa.diy.optik.tv.pvr4k.setup.login.required.dialog.login.click.event"),
    LOGIN_FOR_OPTIK_TV_PVR_4K_CANCEL_CLICK_EVENT("aa.diy.optik.tv.pvr4k.setup.login.required.dialog.cancel.click.event"),
    LOGIN_FOR_OPTIK_TV_LOGIN_CLICK_EVENT("aa.diy.optik.tv.wdb.setup.login.required.dialog.login.click.event"),
    LOGIN_FOR_OPTIK_TV_CANCEL_CLICK_EVENT("aa.diy.optik.tv.wdb.setup.login.required.dialog.cancel.click.event"),
    LOGIN_FOR_TWH_LOGIN_CLICK_EVENT("aa.diy.twh.setup.login.required.dialog.login.click.event"),
    LOGIN_FOR_BOOST_V2_LOGIN_CLICK_EVENT("aa.diy.boostV2.setup.login.required.dialog.login.click.event"),
    LOGIN_FOR_TWH_CANCEL_CLICK_EVENT("aa.diy.twh.setup.login.required.dialog.cancel.click.event"),
    LOGIN_FOR_BOOST_V2_CANCEL_CLICK_EVENT("aa.diy.boostV2.setup.login.required.dialog.cancel.click.event"),
    SETUP_BOOST_V2_CANCEL_DIALOG_RESUME_CLICK_EVENT("aa.diy.boostv2.setup.cancel.dialog.resume.click.event"),
    SETUP_BOOST_V2_CANCEL_DIALOG_CANCEL_CLICK_EVENT("aa.diy.boostv2.setup.cancel.dialog.cancel.click.event"),
    /**
     * The mobility account strings sit under aa.user., while their failure-dialog strings use a
     * separate aa.link.mobility.failure stem.
     */
    MOBILITY_ACCOUNT_LOGIN_WITH_DIFFERENT_EMAIL_CLICK_EVENT("aa.user.login.with.different.account.click.event"),
    MOBILITY_ACCOUNT_LINK_MOBILITY_ACCOUNT_CLICK_EVENT("aa.user.link.mobility.account.click.event"),
    LINK_MOBILITY_CALL_SUPPORT_CLICK_EVENT("aa.link.mobility.failure.call.us.click.event"),
    LINK_MOBILITY_CANCEL_ERROR_CLICK_EVENT("aa.link.mobility.failure.cancel.click.event"),
    /**
     * The callback request path is covered here: asking for a call, calling the line, submitting a
     * number, cancelling, and the two choices after a failed submit.
     */
    DIY_GET_A_CALL_CLICK_EVENT("aa.diy.get.a.callback.click.event"),
    DIY_CALL_VALMETRO_SUPPORT_LINE_CLICK_EVENT("aa.diy.call.valmetro.support.line.click.event"),
    DIY_SUBMIT_NUMBER_CLICK_EVENT("aa.diy.submit.number.click.event"),
    DIY_SUBMIT_NUMBER_CANCEL_CLICK_EVENT("aa.diy.submit.number.cancel.click.event"),
    DIY_SUBMIT_NUMBER_FAILURE_TRY_AGAIN_CLICK_EVENT("aa.diy.submit.number.failure.try.again.click.event"),
    DIY_SUBMIT_NUMBER_FAILURE_CALL_VALMETRO_SUPPORT_LINE_CLICK_EVENT("aa.diy.submit.number.failure.call.valmetro.support.line.click.event"),
    /**
     * The app feedback prompt has four answers, each with a distinct aa.app.feedback string. The
     * recommendation and symptom prompts after it carry only yes and no.
     */
    FEEDBACK_YES_CLICK_EVENT("aa.app.feedback.yes.click.event"),
    FEEDBACK_NO_CLICK_EVENT("aa.app.feedback.no.click.event"),
    FEEDBACK_REMIND_ME_LATER_CLICK_EVENT("aa.app.feedback.remind.later.click.event"),
    FEEDBACK_DO_NOT_ASK_AGAIN_CLICK_EVENT("aa.app.feedback.do.not.ask.again.click.event"),
    RECOMMENDATION_FEEDBACK_YES_CLICK_EVENT("aa.recommendation.feedback.yes.click.event"),
    RECOMMENDATION_FEEDBACK_NO_CLICK_EVENT("aa.recommendation.feedback.no.click.event"),
    SYMPTOM_FEEDBACK_YES_CLICK_EVENT("aa.symptom.feedback.yes.click.event"),
    SYMPTOM_FEEDBACK_NO_CLICK_EVENT("aa.symptom.feedback.no.click.event"),
    BILLING_MY_ACCOUNT_CARD_CLICK_EVENT("aa.user.billing.my.account.click.event"),
    BILLING_INFO_URL_CLICK_EVENT("aa.user.billing.info.click.event"),
    /**
     * There is one entry for opening troubleshooting and one per option: no internet, slow
     * internet, improve Wi-Fi, and other.
     */
    DEVICE_TROUBLESHOOT_CLICK_EVENT("aa.device.troubleshoot.click.event"),
    DEVICE_TROUBLESHOOT_NO_INTERNET_CLICK_EVENT("aa.device.troubleshoot.no.internet.click.event"),
    DEVICE_TROUBLESHOOT_SLOW_INTERNET_CLICK_EVENT("aa.device.troubleshoot.slow.internet.click.event"),
    DEVICE_TROUBLESHOOT_IMPROVE_WIFI_CLICK_EVENT("aa.device.troubleshoot.improve.wifi.performance.click.event"),
    DEVICE_TROUBLESHOOT_OTHER_CLICK_EVENT("aa.device.troubleshoot.other.click.event"),
    BOOSTER_LED_CLICK_EVENT("aa.network.booster.led.brightness.click.event"),
    /**
     * The booster restart dialog's restart, cancel and error buttons have identifiers without
     * CLICK_EVENT, but their strings end in click.event.
     */
    BOOSTER_RESTART_CONFIRMATION("aa.network.restart.booster.dialog.restart.click.event"),
    BOOSTER_RESTART_CANCEL("aa.network.restart.booster.dialog.cancel.click.event"),
    BOOSTER_RESTART_ERROR("aa.network.restart.booster.error.dialog.ok.click.event"),
    /**
     * The notification settings reminder offers two choices, dismiss and customize, each with its
     * own string.
     */
    NOTIFICATION_TUTORIAL_DISMISS_CLICK_EVENT("aa.notification.settings.reminder.dismiss.click.event"),
    NOTIFICATION_TUTORIAL_CUSTOMIZE_CLICK_EVENT("aa.notification.settings.reminder.customize.click.event"),
    IDLE_DEVICE_CLICK_EVENT("aa.network.idle.devices.click.event"),
    LEARN_HOW_TO_CONNECT_TO_WIFI("aa.network.devices.learn.how.to.connect.to.wifi.click.event"),
    /**
     * These four strings cover the aa.diy.twh ONT registration steps. The NAH entries further down
     * repeat the same steps under aa.diy.nah.
     */
    SETUP_TWH_ONT_REGISTRATION_EDIT_ADDRESS_CLICK_EVENT("aa.diy.twh.setup.ont.registration.edit.address.click.event"),
    SETUP_TWH_ONT_REGISTRATION_EDIT_SERIALNUMBER_CLICK_EVENT("aa.diy.twh.setup.ont.registration.edit.serialNumber.click.event"),
    SETUP_TWH_ONT_REGISTRATION_FAILURE_DIALOG_CANCEL_CLICK_EVENT("aa.diy.twh.setup.ont.registration.failure.dialog.cancel.click.event"),
    SETUP_TWH_ONT_ENTER_MANUALLY_CLICK_EVENT("aa.diy.twh.setup.ont.registration.enter.manually.click.event"),
    /**
     * The sort entries use the top-level aa.devices. area, plural, unlike the aa.device. entries
     * elsewhere.
     */
    SORT_DEVICE_CLICK_EVENT("aa.devices.sort.click.event"),
    SORT_DEVICE_ALPHABETICALLY_CLICK_EVENT("aa.devices.sort.alphabetically.click.event"),
    SORT_DEVICE_LAST_ACTIVE_CLICK_EVENT("aa.devices.sort.by.last.active.click.event"),
    /**
     * These identifiers say BOOST_V1_TOGGLE, but their strings say
     * boost.feature.unavailable.dialog, with no v1 segment.
     */
    BOOST_V1_TOGGLE_DIALOG_OK_CLICK_EVENT("aa.network.boost.feature.unavailable.dialog.ok.click.event"),
    BOOST_V1_TOGGLE_DIALOG_INSTALL_MANUAL_CLICK_EVENT("aa.network.boost.feature.unavailable.dialog.manual.install.click.event"),
    UPGRADE_MODEM_FIRMWARE_CLICK_EVENT("aa.support.firmware.update.learn.more.click.event"),
    ONBOARDING_SELF_INSTALL_CLICK("aa.network.onboarding.self.install.click.event"),
    ONBOARDING_IN_PERSON_INSTALL_CLICK("aa.network.onboarding.in.person.install.click.event"),
    /**
     * The string falls under aa.diy.twh.setup.ont, even though the identifier names TECHSEE. The
     * analyze-fail entry after it ends in failed.event, not click.event.
     */
    SETUP_TECHSEE_SUCCESS_DIALOG_OK_CLICK_EVENT("aa.diy.twh.setup.ont.lights.detection.success.dialog.ok.click.event"),
    TECH_SEE_IMAGE_ANALYZE_FAIL("aa.diy.twh.setup.ont.image.analyze.failed.event"),
    /**
     * The pause warning offers two choices, do not show again and dismiss, each with its own
     * string.
     */
    PAUSE_WARNING_DO_NOT_SHOW_AGAIN_CLICK_EVENT("aa.device.pause.warning.do.not.show.again.click.event"),
    PAUSE_WARNING_DISMISS_CLICK_EVENT("aa.device.pause.warning.dismiss.click.event"),
    DEVICE_DETAIL_VIEW_SCHEDULE_CLICK_EVENT("aa.device.detail.view.schedule.click.event"),
    /**
     * Each device list filter has an on and off pair. The strings are aa.devices.filter, then
     * profile or recommendations, then toggle.on or toggle.off.
     */
    FILTER_DEVICE_PROFILE_DEVICES_TOGGLE_ON_CLICK_EVENT("aa.devices.filter.profile.toggle.on.click.event"),
    FILTER_DEVICE_PROFILE_DEVICES_TOGGLE_OFF_CLICK_EVENT("aa.devices.filter.profile.toggle.off.click.event"),
    FILTER_DEVICE_RECOMMENDATION_ONLY_TOGGLE_ON_CLICK_EVENT("aa.devices.filter.recommendations.toggle.on.click.event"),
    FILTER_DEVICE_RECOMMENDATION_ONLY_TOGGLE_OFF_CLICK_EVENT("aa.devices.filter.recommendations.toggle.off.click.event"),
    /**
     * These entries mirror the TWH setup entries with nah in place of twh.
     */
    SETUP_NAH_CANCEL_DIALOG_CANCEL_CLICK_EVENT("aa.diy.nah.setup.cancel.dialog.cancel.click.event"),
    SETUP_NAH_CANCEL_DIALOG_RESUME_CLICK_EVENT("aa.diy.nah.setup.cancel.dialog.resume.click.event"),
    SETUP_NAH_ONT_REGISTRATION_SUCCESS_DIALOG_OK_CLICK_EVENT("aa.diy.nah.setup.ont.registration.success.dialog.ok.click.event"),
    SETUP_NAH_ONT_REGISTRATION_EDIT_SERIALNUMBER_CLICK_EVENT("aa.diy.nah.setup.ont.registration.edit.serialNumber.click.event"),
    SETUP_NAH_ONT_REGISTRATION_EDIT_ADDRESS_CLICK_EVENT("aa.diy.nah.setup.ont.registration.edit.address.click.event"),
    SETUP_NAH_ONT_REGISTRATION_FAILURE_DIALOG_CANCEL_CLICK_EVENT("aa.diy.nah.setup.ont.registration.failure.dialog.cancel.click.event"),
    /**
     * These strings describe four outcomes for each of T3200 and TWH: still in progress after 10
     * minutes, no internet, failed, and success. They end in .event, not click.event. The
     * semicolon after the last of them closes the constant list.
     */
    NETWORK_FIRMWARE_UPDATE_T3200_PROGRESS_AFTER_10MINUTES_EVENT("aa.network.t3200.firmware.update.progress.after.10minutes.event"),
    NETWORK_FIRMWARE_UPDATE_TWH_PROGRESS_AFTER_10MINUTES_EVENT("aa.network.twh.firmware.update.progress.after.10minutes.event"),
    NETWORK_FIRMWARE_UPDATE_T3200_NO_INTERNET_EVENT("aa.network.t3200.firmware.update.no.internet.event"),
    NETWORK_FIRMWARE_UPDATE_TWH_NO_INTERNET_EVENT("aa.network.twh.firmware.update.no.internet.event"),
    NETWORK_FIRMWARE_UPDATE_T3200_FAILED_EVENT("aa.network.t3200.firmware.update.failed.event"),
    NETWORK_FIRMWARE_UPDATE_TWH_FAILED_EVENT("aa.network.twh.firmware.update.failed.event"),
    NETWORK_FIRMWARE_UPDATE_T3200_SUCCESS_EVENT("aa.network.t3200.firmware.update.success.event"),
    NETWORK_FIRMWARE_UPDATE_TWH_SUCCESS_EVENT("aa.network.twh.firmware.update.success.event");

    /**
     * The method is final, so no constant can supply its own body to override it. It returns the
     * stored string unchanged, and since every constant passes a literal, the result is never
     * null.
     */
    public final String getActionName() {
        return actionName;
    }

    /**
     * The constructor is implicitly private, as in any enum. It runs once per constant, in
     * declaration order, when the class initializes.
     */
    AnalyticsAction(String actionName) {
        this.actionName = actionName;
    }

    /**
     * The field is declared after the constructor, which Java allows because member position does
     * not limit use within the class body. Being final, it is set exactly once, in the
     * constructor.
     */
    private final String actionName;
}
