/*
 * Routes the app between screens without changing views itself. Each show or open method builds a
 * screen controller or fragment and wraps it in a request: a push, a root change, a pop to a
 * listed class, or a batch. It emits that request on navRequestSubject, and showTab also emits the
 * chosen bottom tab on bottomTabSubject. Both are RxJava BehaviorSubjects with a starting value,
 * so a subscriber that comes in through the getters gets the latest value at once and every later
 * one. Acting on the requests is left to that subscriber. showNextScreen reads session, tutorial,
 * terms, onboarding and notification state and keeps two flags across calls, so its result depends
 * on earlier calls; the alias members at the end forward to the show methods.
 */
package com.valmetro.mywifi.service

import accessory.AccessoryController
import androidx.core.os.bundleOf
import com.valmetro.mywifi.R
import com.valmetro.mywifi.model.contentful.RecommendationsContent
import com.valmetro.mywifi.screens.adultcontrol.AdultContentController
import com.valmetro.mywifi.screens.boost.BaseBoostFragment
import com.valmetro.mywifi.screens.boost.BoostWelcomeFragment
import com.valmetro.mywifi.screens.boost.custom.BoostConnectManuallyController
import com.valmetro.mywifi.screens.chatbot.TidsChatBotController
import com.valmetro.mywifi.screens.common.CustomChromeTabFragment
import com.valmetro.mywifi.screens.common.FullMessageFragment
import com.valmetro.mywifi.screens.common.LocationPermissionDeniedFragment
import com.valmetro.mywifi.screens.common.WebViewController
import com.valmetro.mywifi.screens.deviceGroups.DeleteDeviceGroupController
import com.valmetro.mywifi.screens.deviceGroups.DeviceGroupSuccessController
import com.valmetro.mywifi.screens.deviceGroups.EditDeviceGroupNameController
import com.valmetro.mywifi.screens.deviceGroups.NewDeviceGroupNameController
import com.valmetro.mywifi.screens.deviceGroups.assignDevices.EditAssignDevicesToDeviceGroupController
import com.valmetro.mywifi.screens.deviceGroups.assignDevices.NewAssignDevicesToDeviceGroupController
import com.valmetro.mywifi.screens.deviceGroups.detail.DeviceGroupDetailsNonCujoController
import com.valmetro.mywifi.screens.deviceGroups.detail.DeviceProfileDetailsController
import com.valmetro.mywifi.screens.deviceGroups.schedule.create.CreateOrEditScheduleController
import com.valmetro.mywifi.screens.deviceGroups.schedule.suggest.TemplateScheduleController
import com.valmetro.mywifi.screens.deviceGroups.schedule.view.ViewAllSchedulesController
import com.valmetro.mywifi.screens.devices.addtoprofile.AddToProfileController
import com.valmetro.mywifi.screens.devices.createprofile.CreateProfileController
import com.valmetro.mywifi.screens.devices.details.DeviceDetailsController
import com.valmetro.mywifi.screens.devices.details.recommendation.RecommendationDetailController
import com.valmetro.mywifi.screens.devices.details.symptoms.SymptomDetailController
import com.valmetro.mywifi.screens.devices.details.troubleshootdevice.SymptomGroup
import com.valmetro.mywifi.screens.devices.details.troubleshootdevice.TroubleshootDeviceController
import com.valmetro.mywifi.screens.devices.editname.DeviceEditNameController
import com.valmetro.mywifi.screens.devices.idle.IdleDeviceListController
import com.valmetro.mywifi.screens.devices.list.DeviceListController
import com.valmetro.mywifi.screens.diy.BaseSetupController
import com.valmetro.mywifi.screens.diy.firmwareupdate.FirmwareUpdateController
import com.valmetro.mywifi.screens.loader.LoaderController
import com.valmetro.mywifi.screens.login.LoginController
import com.valmetro.mywifi.screens.main.BottomTab
import com.valmetro.mywifi.screens.migratetocujo.MigrateToCujoController
import com.valmetro.mywifi.screens.mobilityaccount.MobilityAccountController
import com.valmetro.mywifi.screens.network.NetworkController
import com.valmetro.mywifi.screens.network.boostv2detail.BoostV2DetailsController
import com.valmetro.mywifi.screens.network.deviceSpeed.DeviceSpeedDetailFragment
import com.valmetro.mywifi.screens.network.details.boosterDetail.NetworkBoostDetailsController
import com.valmetro.mywifi.screens.network.details.modemDetail.NetworkModemDetailsController
import com.valmetro.mywifi.screens.network.remove.NetworkBoostRemoveController
import com.valmetro.mywifi.screens.network.rename.NetworkBoostRenameController
import com.valmetro.mywifi.screens.network.rename.NetworkBoostRenameCustomController
import com.valmetro.mywifi.screens.network.security.NetworkSecurityController
import com.valmetro.mywifi.screens.network.speedTest.ModemSpeedDetailsController
import com.valmetro.mywifi.screens.network.speedTest.PlanSpeedDetailController
import com.valmetro.mywifi.screens.network.speedTest.SpeedTestController
import com.valmetro.mywifi.screens.network.speedTest.progress.RunSpeedTestController
import com.valmetro.mywifi.screens.network.threatdetail.ThreatDetailController
import com.valmetro.mywifi.screens.network.wifirecommendations.WifiRecommendationController
import com.valmetro.mywifi.screens.notifications.NotificationListController
import com.valmetro.mywifi.screens.notifications.details.NotificationDetailsController
import com.valmetro.mywifi.screens.onboarding.GetStartedController
import com.valmetro.mywifi.screens.onboarding.HubConnectToNetworkTutorialController
import com.valmetro.mywifi.screens.overview.OverviewController
import com.valmetro.mywifi.screens.overview.tips.ValmetroTipsController
import com.valmetro.mywifi.screens.pause.PauseWifiController
import com.valmetro.mywifi.screens.settings.MainSettingsController
import com.valmetro.mywifi.screens.settings.PushNotificationSettingsController
import com.valmetro.mywifi.screens.settings.booster.ChangeAdminPasswordSettingsController
import com.valmetro.mywifi.screens.settings.booster.LedBrightnessSettingsFragment
import com.valmetro.mywifi.screens.support.FixItFragment
import com.valmetro.mywifi.screens.support.NativeSupportController
import com.valmetro.mywifi.screens.support.TroubleshootTypeController
import com.valmetro.mywifi.screens.support.call.ContactUsController
import com.valmetro.mywifi.screens.support.welcome.WelcomeKitController
import com.valmetro.mywifi.screens.support.welcome.WelcomeKitHowDoIController
import com.valmetro.mywifi.screens.support.welcome.howdoidetail.WelcomeKitHowDoIDetailController
import com.valmetro.mywifi.screens.telusapps.ValmetroAppsController
import com.valmetro.mywifi.screens.terms.TermsController
import com.valmetro.mywifi.screens.tutorial.TutorialFragment
import com.valmetro.mywifi.screens.whatsnew.WhatsNewFragment
import com.valmetro.mywifi.screens.wifi.article.AboutWifiController
import com.valmetro.mywifi.screens.wifi.articledetail.WifiArticleDetailController
import com.valmetro.mywifi.screens.wifi.home.GuestWifiConfirmationFragment
import com.valmetro.mywifi.screens.wifi.pager.WifiPagerController
import com.valmetro.mywifi.screens.wifi.password.AdminPasswordController
import com.valmetro.mywifi.screens.wifi.password.WifiPasswordChangeController
import com.valmetro.mywifi.screens.wifi.settings.WiFiNamePasswordState
import com.valmetro.mywifi.screens.wifi.settings.WifiSettingsTabController
import com.valmetro.mywifi.screens.wifi.shareqrcode.ShareQrCodeFragment
import com.valmetro.mywifi.screens.youtube.YouTubeController
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.service.platform.ShareService
import com.valmetro.mywifi.service.rest.BffApiProvider
import com.valmetro.mywifi.service.wifi.WifiNetworkType
import com.valmetro.mywifi.utils.ext.onNext
import app.account.BaseScreenController
import app.account.ChangeAccountController
import app.account.LogoutController
import app.services.NotificationTutorialController
import app.splash.SplashController
import feature.FeatureController
import io.reactivex.rxjava3.subjects.BehaviorSubject
import app.boost.AppPreferences
import app.boost.UserSession
import welcome.WifiWelcomeController

/**
 * The injected services are only consulted to choose a screen, except shareService, which
 * syncShareService calls; none of them receives a navigation request.
 */
class NavigationService(
    private val authPreferencesService: UserSession,
    private val userPreferencesService: AppPreferences,
    private val shareService: ShareService,
    private val modemService: ModemStatusService,
    private val bffApiProvider: BffApiProvider,
    private val notificationService: NotificationService
) {
    /**
     * Becomes true at the end of the first showNextScreen call, whatever branch it took, and
     * nothing sets it back. It lets later calls get past the splash branch without a session. It
     * also makes LoaderController's isInit true only when the loader is reached on the very first
     * call.
     */
    private var initialized = false
    /**
     * Starts true and is cleared after whichever LoaderController request showNextScreen emits, so
     * the NotificationTutorial route is taken at most once per instance of this service; nothing
     * here sets it back to true.
     */
    private var showNotificationTutorial = true

    /**
     * Starts at BottomTab.None; since a BehaviorSubject replays its latest value, a bar that
     * subscribes late still gets the last tab passed to showTab.
     */
    private val bottomTabSubject = BehaviorSubject.createDefault<BottomTab>(BottomTab.None)
    /**
     * Starts at IdleState.instance. The subject keeps its latest value, so a request emitted
     * before anyone subscribes is still delivered on subscription, and each new subscriber gets
     * that same held request until another value replaces it, as resetNavigation does.
     */
    private val navRequestSubject = BehaviorSubject.createDefault<ServiceBase>(IdleState.instance)
    /**
     * The getters hand out the subjects themselves, not read-only observables, so holders can also
     * call onNext on them directly.
     */
    fun getBottomTabSubject(): BehaviorSubject<BottomTab> = bottomTabSubject
    fun getNavRequestSubject(): BehaviorSubject<ServiceBase> = navRequestSubject

    /**
     * Passes a vertical transition and SingleTop launch mode; showPauseWifi is the only other
     * method here that gives these options instead of using the one-argument request.
     */
    fun showHomeWifi(isScanned: Boolean, wifiNetworkType: WifiNetworkType) {
        navRequestSubject.onNext(
            PushControllerRequest(
                GuestWifiConfirmationFragment.newInstance(isScanned, wifiNetworkType),
                TransitionType.Vertical,
                LaunchMode.SingleTop
            )
        )
    }

    /**
     * Picks the root screen from the startup, tutorial, terms, session and onboarding state.
     */
    fun showNextScreen(nextScreen: String = "Overview") {
        // Combines to !initialized && !hasValidSession for the splash branch, so the routing tree
        // is reached after any first call or with a session. Example: first call, no session,
        // gives SplashController and sets initialized. A second call, still without a session but
        // with tutorial shown and terms accepted, passes the checks below and lands on the
        // Overview tab.
        if (initialized || authPreferencesService.hasValidSession()) {
            //Show tutorial if the app is opened up for the first time
            if (!userPreferencesService.tutorialShownAlready && !userPreferencesService.termsAccepted) {
                // The tutorial shows only when both flags are false. If terms were accepted but
                // the tutorial flag is still unset, both this and the terms branch are skipped and
                // routing goes on to the session check.
                navRequestSubject.onNext(ChangeRootControllerRequest(TutorialFragment()))
                //Else show Terms if not accepted already
            } else if (!userPreferencesService.termsAccepted) {
                // Reached when the tutorial flag is set but terms are not accepted, so terms come
                // before any session, onboarding or loader routing.
                navRequestSubject.onNext(ChangeRootControllerRequest(TermsController()))
            } else if (!authPreferencesService.hasValidSession()) {
                // Without a session the Overview tab becomes the root; showTab emits the tab and a
                // root change. Onboarding and the loader are only considered when a session is
                // valid.
                showOverviewTab()
            } else if (modemService.shouldShowOnBoarding()) {
                // showOnboarding first emits BottomTab.None and then makes GetStartedController
                // the root, so the tab state changes before the root request.
                showOnboarding()
            } else {
                // With the notification preference on and the flag still true, the loader is sent
                // to "NotificationTutorial" instead of the requested screen, and
                // notificationTutorial is always true in this branch.
                if (notificationService.isPreferenceEnabled() && showNotificationTutorial) {
                    navRequestSubject.onNext(
                        ChangeRootControllerRequest(
                            LoaderController.newInstance(
                                isInit = !initialized,
                                nextScreen = "NotificationTutorial",
                                notificationTutorial = showNotificationTutorial
                            ), skipFadeInTransition = true
                        )
                    )

                    // Cleared so that the next call with a session takes the else branch and goes
                    // to the requested nextScreen.
                    showNotificationTutorial = false
                } else {
                    // Reached when the preference is off or the tutorial route was already used.
                    // Example: preference off on the first call gives nextScreen as passed,
                    // "Overview" by default, with notificationTutorial still true, because the
                    // flag is only cleared after this request is built.
                    navRequestSubject.onNext(
                        ChangeRootControllerRequest(
                            LoaderController.newInstance(
                                isInit = !initialized,
                                nextScreen = nextScreen,
                                notificationTutorial = showNotificationTutorial
                            ), skipFadeInTransition = true
                        )
                    )
                    // Cleared here too, so any loader emitted by a later call carries
                    // notificationTutorial false.
                    showNotificationTutorial = false
                }
            }
        } else {
            // Only a first call without a valid session comes here; like the loader roots, the
            // splash root is sent with skipFadeInTransition true.
            navRequestSubject.onNext(
                ChangeRootControllerRequest(
                    SplashController(),
                    skipFadeInTransition = true
                )
            )
        }
        // Set after every branch, splash included, so from the second call on routing depends only
        // on the preference, session and modem checks.
        initialized = true
    }

    /**
     * The remove, rename, custom rename and booster details screens are all keyed by the same MAC
     * string; each method just forwards it to the screen's factory.
     */
    fun showNetworkBoostRemove(mac: String) {
        navRequestSubject.onNext(PushControllerRequest(NetworkBoostRemoveController.create(mac)))
    }

    fun showNetworkBoostRename(mac: String) {
        navRequestSubject.onNext(PushControllerRequest(NetworkBoostRenameController.newInstance(mac)))
    }

    /**
     * Emits BottomTab.None first; with None, showTab only emits the tab and returns, so the push
     * below is the only navigation request sent.
     */
    fun showValmetroApps() {
        showTab(BottomTab.None)
        navRequestSubject.onNext(PushControllerRequest(ValmetroAppsController()))
    }

    fun showAboutWifi() {
        navRequestSubject.onNext(PushControllerRequest(AboutWifiController()))
    }

    /**
     * The screen is picked by bffApiProvider.isCujoOnlineKnown(). Only the known branch passes
     * deviceProfileName and isCreator; the other branch builds its screen from the id alone.
     */
    fun showDeviceProfileOrNonCujo(deviceProfileId: String, deviceProfileName: String, isCreator: Boolean = false) {
        val isCujoOnlineKnown = bffApiProvider.isCujoOnlineKnown()
        if (isCujoOnlineKnown) {
            navRequestSubject.onNext(
                PushControllerRequest(
                    DeviceProfileDetailsController.newInstance(deviceProfileId, deviceProfileName, isCreator)
                )
            )
        } else {
            navRequestSubject.onNext(
                PushControllerRequest(
                    DeviceGroupDetailsNonCujoController.newInstance(deviceProfileId)
                )
            )
        }
    }

    /**
     * Always passes fromNewFlow = true, so every caller of this method gets the same tutorial
     * variant.
     */
    fun showOnboardingIntro() {
        navRequestSubject.onNext(PushControllerRequest(HubConnectToNetworkTutorialController.newInstance(fromNewFlow = true)))
    }

    fun showRecommendationDetail(deviceName: String, recommendation: RecommendationsContent) {
        navRequestSubject.onNext(
            PushControllerRequest(
                RecommendationDetailController.newInstance(
                    deviceName,
                    recommendation
                )
            )
        )
    }

    /**
     * Forwards to showTab, so it both selects the Overview tab and makes a fresh
     * OverviewController the root, with addToBackStack left false.
     */
    fun showOverviewTab() {
        showTab(BottomTab.Overview)
    }

    fun showWifiArticleDetail(tag: String, title: String) {
        navRequestSubject.onNext(
            PushControllerRequest(
                WifiArticleDetailController.create(
                    tag,
                    title
                )
            )
        )
    }

    /**
     * A verified account gets support pushed on top via create(true); otherwise the Support tab
     * becomes the root through showTab, which calls create() without that argument.
     */
    fun showSupportOrSettings(hasVerifiedAccount: Boolean) {
        if (hasVerifiedAccount) {
            navRequestSubject.onNext(PushControllerRequest(NativeSupportController.create(true)))
        } else {
            showTab(BottomTab.Support)
        }
    }

    fun showFirmwareUpdate(deviceCount: Int) {
        navRequestSubject.onNext(PushControllerRequest(FirmwareUpdateController.newInstance(deviceCount)))
    }

    fun showPushNotificationSettings() {
        navRequestSubject.onNext(PushControllerRequest(PushNotificationSettingsController()))
    }

    /**
     * Makes LogoutController the new root rather than pushing it onto the current stack.
     */
    fun showEmptyScreen() {
        navRequestSubject.onNext(ChangeRootControllerRequest(LogoutController()))
    }

    fun showContactUs() {
        navRequestSubject.onNext(PushControllerRequest(ContactUsController()))
    }

    fun showNetworkBoostRenameCustom(mac: String) {
        navRequestSubject.onNext(PushControllerRequest(NetworkBoostRenameCustomController.newInstance(mac)))
    }

    fun showTroubleshootDevice(deviceName: String, deviceMac: String, isTab: Boolean) {
        navRequestSubject.onNext(
            PushControllerRequest(
                TroubleshootDeviceController.newInstance(
                    deviceName,
                    deviceMac,
                    isTab
                )
            )
        )
    }

    fun showNetworkBoostDetails(mac: String) {
        navRequestSubject.onNext(PushControllerRequest(NetworkBoostDetailsController.newInstance(mac)))
    }

    fun showWelcomeKitDetail(slug: String, pageTracking: String, pageTitle: String) {
        navRequestSubject.onNext(
            PushControllerRequest(
                WelcomeKitHowDoIDetailController.newInstance(
                    slug,
                    pageTracking,
                    pageTitle
                )
            )
        )
    }

    /**
     * openLastSpeedTest and openSpeedTest both end here, so they open the same
     * SpeedTestController.
     */
    fun showSpeedTest() {
        navRequestSubject.onNext(PushControllerRequest(SpeedTestController()))
    }

    /**
     * All four arguments have defaults, so callers pass only what they have; showScheduleDetails
     * leaves templateId to its default.
     */
    fun showScheduleEditor(
        deviceProfileId: String = "",
        scheduleId: String = "",
        scheduleName: String = "",
        templateId: String = ""
    ) {
        navRequestSubject.onNext(
            PushControllerRequest(
                CreateOrEditScheduleController.newInstance(
                    deviceProfileId,
                    scheduleId,
                    scheduleName,
                    templateId
                )
            )
        )
    }

    fun showMigrateToCujo() {
        navRequestSubject.onNext(PushControllerRequest(MigrateToCujoController()))
    }

    /**
     * title may be null and is passed on as given; the body comes from a string resource id, with
     * deviceName supplied alongside it.
     */
    fun showDeviceInfo(title: String?, textResId: Int, deviceName: String) {
        navRequestSubject.onNext(
            PushControllerRequest(
                FullMessageFragment.newInstance(
                    title,
                    textResId,
                    deviceName
                )
            )
        )
    }

    /**
     * Pushes DeviceGroupSuccessController with the profile id, name and availability value
     * unchanged.
     */
    fun showDeviceGroupEditor(deviceProfileId: String, deviceGroupName: String, availability: Int) {
        navRequestSubject.onNext(
            PushControllerRequest(
                DeviceGroupSuccessController.newInstance(
                    deviceProfileId,
                    deviceGroupName,
                    availability
                )
            )
        )
    }

    fun showAddToProfile(deviceId: String, deviceProfileName: String, mac: String) {
        navRequestSubject.onNext(
            PushControllerRequest(
                AddToProfileController.newInstance(
                    deviceId,
                    deviceProfileName,
                    mac
                )
            )
        )
    }

    fun showCreateProfile(deviceId: String, deviceName: String, macAddress: String) {
        navRequestSubject.onNext(
            PushControllerRequest(
                CreateProfileController.newInstance(
                    deviceId,
                    deviceName,
                    macAddress
                )
            )
        )
    }

    fun goBack() {
        navRequestSubject.onNext(ErrorState())
    }

    /**
     * Pushes ModemSpeedDetailsController; goToModemSpeedDetails forwards here.
     */
    fun showNetworkSpeedTest() {
        navRequestSubject.onNext(PushControllerRequest(ModemSpeedDetailsController()))
    }

    fun showRunSpeedTest() {
        navRequestSubject.onNext(PushControllerRequest(RunSpeedTestController()))
    }

    fun showBoosterSettings() {
        navRequestSubject.onNext(PushControllerRequest(LedBrightnessSettingsFragment()))
    }

    /**
     * Replaces the root with ChangeAccountController for the given account, product and province,
     * instead of pushing it over the current stack.
     */
    fun showBillingProduct(banId: String, productId: String, province: String) {
        navRequestSubject.onNext(
            ChangeRootControllerRequest(
                ChangeAccountController.newInstance(
                    banId,
                    productId,
                    province
                )
            )
        )
    }

    fun showWhatsNew() {
        navRequestSubject.onNext(PushControllerRequest(WhatsNewFragment()))
    }

    /**
     * Only the profile id is passed; the schedules screen is pushed over the current stack.
     */
    fun showViewSchedules(deviceProfileId: String) {
        navRequestSubject.onNext(
            PushControllerRequest(
                ViewAllSchedulesController.newInstance(
                    deviceProfileId
                )
            )
        )
    }

    /**
     * Takes the profile data as a JSON string and hands it to the name screen without parsing it
     * here.
     */
    fun showProfileSetup(profileDataJson: String) {
        navRequestSubject.onNext(PushControllerRequest(NewDeviceGroupNameController.newInstance(profileDataJson)))
    }

    fun showNotificationInbox() {
        navRequestSubject.onNext(EmptyState())
    }

    fun showChangeAdminPassword() {
        navRequestSubject.onNext(PushControllerRequest(ChangeAdminPasswordSettingsController()))
    }

    fun showWifiWelcome() {
        navRequestSubject.onNext(PushControllerRequest(WifiWelcomeController()))
    }

    /**
     * The state value chooses what the password change screen handles and is forwarded unchanged.
     */
    fun showWifiPasswordState(changeState: WiFiNamePasswordState) {
        navRequestSubject.onNext(
            PushControllerRequest(
                WifiPasswordChangeController.newInstance(
                    changeState
                )
            )
        )
    }

    fun showTidsChatBot() {
        navRequestSubject.onNext(PushControllerRequest(TidsChatBotController()))
    }

    /**
     * Always uses the blank title resource and true for the third argument, and forwards
     * isMyAccount. The single-URL aliases below, such as openLink, showLink, navigate and
     * openChatLink, end here with isMyAccount false.
     */
    fun showWebPage(url: String, isMyAccount: Boolean = false) {
        val controller = CustomChromeTabFragment.newInstance(url, R.string.blank, true, isMyAccount)
        navRequestSubject.onNext(PushControllerRequest(controller))
    }

    /**
     * Sets the tab to None before pushing the list, so the bar state is updated first.
     */
    fun showNotificationList() {
        showTab(BottomTab.None)
        navRequestSubject.onNext(PushControllerRequest(NotificationListController()))
    }

    /**
     * Shows the notification tutorial over the Overview tab, which it goes back to.
     */
    fun showNotificationTutorial() {
        // The Overview tab and its root change are emitted before the push, so both arrive before
        // the tutorial request on the same subject.
        showOverviewTab()
        navRequestSubject.onNext(PushControllerRequest(NotificationTutorialController()))
    }

    /**
     * Same vertical, SingleTop options as showHomeWifi.
     */
    fun showPauseWifi() {
        navRequestSubject.onNext(
            PushControllerRequest(
                PauseWifiController(),
                TransitionType.Vertical,
                LaunchMode.SingleTop
            )
        )
    }

    /**
     * Makes MobilityAccountController the root with true as its second argument and the given
     * nextScreen, instead of pushing it.
     */
    fun showMobilityAccount(email: String, nextScreen: String) {
        navRequestSubject.onNext(ChangeRootControllerRequest(MobilityAccountController.newInstance(email, true, nextScreen)))
    }

    /**
     * Emits a PopToFirstFoundRequest listing only DeviceDetailsController and builds no new
     * screen, which is why it takes no device id.
     */
    fun showDeviceDetailsFlow() {
        navRequestSubject.onNext(PopToFirstFoundRequest(listOf(DeviceDetailsController::class.java)))
    }

    fun showWifiSettingsTab(selectedNetwork: WifiNetworkType) {
        navRequestSubject.onNext(PushControllerRequest(WifiSettingsTabController.newInstance(selectedNetwork)))
    }

    /**
     * Passes R.string.wifi_settings; showWifiPasswordEditor, showAdminPassword and
     * showWifiPasswordCreate push the same controller with no argument.
     */
    fun showWifiSettingsPasswordPage() {
        navRequestSubject.onNext(
            PushControllerRequest(
                AdminPasswordController.newInstance(
                    R.string.wifi_settings
                )
            )
        )
    }

    /**
     * Called from showNextScreen as well as directly; the tab goes to None first and
     * GetStartedController then replaces the root.
     */
    fun showOnboarding() {
        showTab(BottomTab.None)
        navRequestSubject.onNext(ChangeRootControllerRequest(GetStartedController()))
    }

    fun showWifiRecommendations() {
        navRequestSubject.onNext(PushControllerRequest(WifiRecommendationController()))
    }

    /**
     * The network name and password go straight to the QR share screen; getShareText forwards
     * here.
     */
    fun showWifiShare(networkName: String, password: String) {
        navRequestSubject.onNext(PushControllerRequest(ShareQrCodeFragment.newInstance(networkName, password)))
    }

    fun showFeatureScreen() {
        navRequestSubject.onNext(PushControllerRequest(FeatureController()))
    }

    fun showPlanSpeedDetail() {
        navRequestSubject.onNext(PushControllerRequest(PlanSpeedDetailController()))
    }

    /**
     * The threat id is the only input the detail screen gets from here.
     */
    fun showThreatDetail(threatId: Int) {
        navRequestSubject.onNext(PushControllerRequest(ThreatDetailController.newInstance(threatId)))
    }

    fun showSymptomDetail(deviceName: String, symptom: SymptomGroup) {
        navRequestSubject.onNext(
            PushControllerRequest(
                SymptomDetailController.newInstance(
                    deviceName,
                    symptom
                )
            )
        )
    }

    fun showWifiPasswordEditor() {
        navRequestSubject.onNext(PushControllerRequest(AdminPasswordController.newInstance()))
    }

    fun showAdminPassword() {
        navRequestSubject.onNext(PushControllerRequest(AdminPasswordController.newInstance()))
    }

    fun showAccessoryScreen() {
        navRequestSubject.onNext(PushControllerRequest(AccessoryController()))
    }

    /**
     * Calls ShareService.share directly and emits nothing on either subject.
     */
    fun syncShareService() {
        shareService.share()
    }

    fun showCommonScreen() {
        navRequestSubject.onNext(PushControllerRequest(LocationPermissionDeniedFragment()))
    }

    /**
     * Emits a LoadingState instance; exitSetup forwards here.
     */
    fun clearNavigation() {
        navRequestSubject.onNext(LoadingState())
    }

    /**
     * Builds WebViewController with the blank title, showDone true, and the given query string and
     * headers. showExternalLink, showResolutionUrl, openRequestCallback, showUrl and the
     * three-argument openUrl call it.
     */
    fun showWebPageWithHeaders(
        url: String,
        queryParameter: String = "",
        addShareToWifiHeaderIcon: Boolean = false,
        isLandingPage: Boolean = true,
        headers: Map<String, String> = emptyMap()
    ) {
        val controller = WebViewController.create(
            url,
            R.string.blank,
            showDone = true,
            queryParameter = queryParameter,
            headers = headers
        )
        navRequestSubject.onNext(PushControllerRequest(controller))
    }

    fun showNetworkSecurity() {
        navRequestSubject.onNext(PushControllerRequest(NetworkSecurityController()))
    }

    /**
     * Takes a controller the caller has already built with its own arguments and only wraps it in
     * a push; showBaseController and showDiyController do the same for their types.
     */
    fun showBoostController(controller: BaseBoostFragment<*, *>) {
        navRequestSubject.onNext(PushControllerRequest(controller))
    }

    /**
     * The tab is emitted before the when, so even BottomTab.None updates the bar. Each other tab
     * gets a newly built root controller, so calling showTab(BottomTab.Overview) twice creates two
     * OverviewController instances.
     */
    fun showTab(tab: BottomTab, addToBackStack: Boolean = false) {
        bottomTabSubject.onNext(tab)

        val rootController = when (tab) {
            BottomTab.Devices -> DeviceListController()
            BottomTab.Network -> NetworkController()
            BottomTab.Overview -> OverviewController()
            BottomTab.Wifi -> WifiPagerController()
            BottomTab.Support -> NativeSupportController.create()
            // This return leaves showTab itself, not just the when, so for None no root request is
            // emitted.
            BottomTab.None -> return
        }

        // addToBackStack is passed through; showOverviewTab, showSupportOrSettings and the None
        // callers all leave it at its default of false.
        navRequestSubject.onNext(ChangeRootControllerRequest(rootController, addToBackStack = addToBackStack))
    }

    /**
     * Rebuilds the back stack from saved controllers, with Overview as the root.
     */
    fun showRestoredControllers(restoredControllers: List<BaseBoostFragment<*, *>>) {
        // An empty list emits nothing, leaving the current state as it is. Example: [A, B] becomes
        // one BatchRequest of [root change to Overview, push A, push B].
        if (restoredControllers.isNotEmpty()) {
            val requests = mutableListOf<ServiceBase>()

            // Add the root overview controller first as the base
            requests.add(ChangeRootControllerRequest(OverviewController()))

            // Push each restored controller on top of it
            val pushRequests = restoredControllers.map { fragment ->
                PushControllerRequest(fragment)
            }

            requests.addAll(pushRequests)
            // One onNext for the whole sequence; emitting the steps one by one would let a later
            // subscriber, which only gets the latest value, see just the last push.
            navRequestSubject.onNext(BatchRequest(requests))
        }
    }

    fun showBoostCustom(networkName: String) {
        navRequestSubject.onNext(PushControllerRequest(BoostConnectManuallyController.newInstance(networkName, false)))
    }

    fun showModemDetails() {
        val controller = NetworkModemDetailsController()
        navRequestSubject.onNext(PushControllerRequest(controller))
    }

    fun showWebPageWithQuery(url: String, resId: Int, queryParameter: String = "") {
        val controller = WebViewController.create(
            url,
            resId,
            showDone = false,
            queryParameter = queryParameter
        )

        navRequestSubject.onNext(PushControllerRequest(controller))
    }

    fun showBaseController(controller: BaseScreenController<*, *>) {
        navRequestSubject.onNext(PushControllerRequest(controller))
    }

    fun showBoostV2Details(deviceId: String) {
        val controller = BoostV2DetailsController.newInstance(deviceId)
        navRequestSubject.onNext(PushControllerRequest(controller))
    }

    /**
     * Sets the tab to None, then pushes BoostWelcomeFragment; navigateToBoost ends here.
     */
    fun showBoostSetup() {
        showTab(BottomTab.None)
        navRequestSubject.onNext(PushControllerRequest(BoostWelcomeFragment()))
    }

    /**
     * startSeconds defaults to 0f, and openVideo leaves it at that default.
     */
    fun showYouTubeVideo(videoId: String, startSeconds: Float = 0f) {
        navRequestSubject.onNext(PushControllerRequest(YouTubeController.newInstance(videoId, startSeconds)))
    }

    /**
     * Bundles the MAC under the key "id", the same key showDeviceEditName uses for its id.
     */
    fun showDeviceByMac(mac: String) {
        val controller = DeviceDetailsController(
            bundleOf("id" to mac)
        )
        navRequestSubject.onNext(PushControllerRequest(controller))
    }

    /**
     * Unlike showRestoredControllers this has no empty check: an empty list still sends a batch
     * holding only the Overview root change, after the tab is set to None. The given requests
     * follow the root change in list order.
     */
    fun showNavRequests(navRequests: ArrayList<ServiceBase>) {
        showTab(BottomTab.None)
        val requests = mutableListOf<ServiceBase>()
        requests.add(ChangeRootControllerRequest(OverviewController()))
        requests.addAll(navRequests)
        navRequestSubject.onNext(BatchRequest(requests))
    }

    fun showDiyController(controller: BaseSetupController<*, *>) {
        navRequestSubject.onNext(PushControllerRequest(controller))
    }

    fun showValmetroTips() {
        navRequestSubject.onNext(PushControllerRequest(ValmetroTipsController()))
    }

    /**
     * nextScreen defaults to "Overview", the same default as showNextScreen, and LoginController
     * becomes the root.
     */
    fun showLogin(fromDiy: Boolean = false, nextScreen: String = "Overview") {
        navRequestSubject.onNext(ChangeRootControllerRequest(LoginController.newInstance(fromDiy, nextScreen)))
    }

    /**
     * Restores IdleState.instance as the subject's held value, so a new subscriber no longer
     * receives the last navigation request when it subscribes.
     */
    fun resetNavigation() {
        navRequestSubject.onNext(IdleState.instance)
    }

    /**
     * Replaces the current request with a push of the idle device list.
     */
    fun showIdleDeviceScreen() {
        navRequestSubject.onNext { PushControllerRequest(IdleDeviceListController()) }
    }

    fun showDeviceSpeed(
        deviceName: String,
        deviceSpeed: String,
        mac: String,
        modemSpeed: String,
        isCurrentBooster: Boolean
    ) {
        navRequestSubject.onNext(PushControllerRequest(
            DeviceSpeedDetailFragment.newInstance(
                deviceName,
                deviceSpeed,
                mac,
                modemSpeed,
                isCurrentBooster
            )
        ))
    }

    /**
     * Lists four screen classes, in this order, in one PopToFirstFoundRequest; nothing is pushed.
     */
    fun showClearBackstackToDevices() {
        navRequestSubject.onNext(
            PopToFirstFoundRequest(
                listOf(
                    PauseWifiController::class.java,
                    OverviewController::class.java,
                    NotificationListController::class.java,
                    DeviceDetailsController::class.java
                )
            )
        )
    }

    fun showEditAssignDevices(deviceGroupId: String) {
        navRequestSubject.onNext(PushControllerRequest(EditAssignDevicesToDeviceGroupController.newInstance(deviceGroupId)))
    }

    fun showAssignDevices() {
        navRequestSubject.onNext(PushControllerRequest(NewAssignDevicesToDeviceGroupController()))
    }

    fun showSupportOptions() {
        navRequestSubject.onNext(PushControllerRequest(FixItFragment()))
    }

    fun showWifiPasswordCreate() {
        navRequestSubject.onNext(
            PushControllerRequest(
                AdminPasswordController.newInstance()
            )
        )
    }

    fun showDeleteDeviceGroup(deviceId: String) {
        navRequestSubject.onNext(PushControllerRequest(DeleteDeviceGroupController.newInstance(deviceId)))
    }

    fun showEditDeviceGroupName(deviceId: String) {
        navRequestSubject.onNext(PushControllerRequest(EditDeviceGroupNameController.newInstance(deviceId)))
    }

    fun showNotificationDetails(notificationId: String, campaignId: String) {
        navRequestSubject.onNext(
            PushControllerRequest(
                NotificationDetailsController.newInstance(
                    notificationId,
                    campaignId
                )
            )
        )
    }

    fun showDeviceScheduleTemplate(deviceGroupId: String) {
        navRequestSubject.onNext(PushControllerRequest(TemplateScheduleController.newInstance(deviceGroupId)))
    }

    /**
     * Uses the same "id" bundle key as showDeviceByMac.
     */
    fun showDeviceEditName(id: String) {
        val controller = DeviceEditNameController(
            bundleOf("id" to id)
        )
        navRequestSubject.onNext(PushControllerRequest(controller))
    }

    fun showAdultContent(deviceProfileId: String) {
        navRequestSubject.onNext(PushControllerRequest(AdultContentController.newInstance(deviceProfileId)))
    }

    fun showWelcomeKit() {
        navRequestSubject.onNext(PushControllerRequest(WelcomeKitController()))
    }

    /**
     * Sets the tab to None before pushing settings, like showValmetroApps and
     * showNotificationList.
     */
    fun showMainSettings() {
        showTab(BottomTab.None)
        navRequestSubject.onNext(PushControllerRequest(MainSettingsController()))
    }

    fun showTroubleshootType(
        issueType: Int,
        associatedService: String,
        actionPage: AnalyticsPage
    ) {
        navRequestSubject.onNext(
            PushControllerRequest(
                TroubleshootTypeController.newInstance(
                    issueType,
                    associatedService,
                    actionPage
                )
            )
        )
    }

    /**
     * A one-class list; showClearBackstackToDevices sends four.
     */
    fun showClearBackstackToProfileDetails() {
        navRequestSubject.onNext(
            PopToFirstFoundRequest(
                listOf(
                    DeviceProfileDetailsController::class.java
                )
            )
        )
    }

    fun showWelcomeKitHowDoI(
        associatedService: String,
        pageTracking: String,
        pageTitle: String
    ) {
        navRequestSubject.onNext(
            PushControllerRequest(
                WelcomeKitHowDoIController.newInstance(
                    associatedService,
                    pageTracking,
                    pageTitle
                )
            )
        )
    }

    // Network and devices screens: the names their view models call, each pushing the screen above
    fun openMyHomeNetwork() = showSupportOptions()
    fun openCujoSecurity() = showNetworkSecurity()
    fun openWifiRecommendations() = showWifiRecommendations()
    fun goToWifiRecommendations() = showWifiRecommendations()
    fun openLastSpeedTest() = showSpeedTest()
    fun openSpeedTest() = showSpeedTest()
    fun goToRunSpeedTest() = showRunSpeedTest()
    fun goToModemSpeedDetails() = showNetworkSpeedTest()
    fun goToPlanSpeedDetails() = showPlanSpeedDetail()
    fun goToDeviceSpeedDetails(deviceName: String, deviceSpeed: String, mac: String, modemSpeed: String, isSpeedLow: Boolean) =
        showDeviceSpeed(deviceName, deviceSpeed, mac, modemSpeed, isSpeedLow)
    fun openModemDetails() = showModemDetails()
    fun openBoosterDetails(mac: String) = showNetworkBoostDetails(mac)
    fun openBoostV2Details(deviceId: String) = showBoostV2Details(deviceId)
    fun navigateToRename(mac: String) = showNetworkBoostRename(mac)
    fun navigateToRemove(mac: String) = showNetworkBoostRemove(mac)
    fun openLocationSettings() = showCommonScreen()
    /**
     * This one-argument openUrl and the three-argument one further down are overloads; a call with
     * only a URL resolves here and opens CustomChromeTabFragment, not WebViewController.
     */
    fun openUrl(url: String) = showWebPage(url, false)
    fun openLink(url: String) = showWebPage(url, false)
    fun showLink(url: String) = showWebPage(url, false)
    fun navigateToTroubleshooting(url: String) = showWebPage(url, false)
    fun openWebLink(url: String, resId: Int) = showWebPageWithQuery(url, resId)
    fun showExternalLink(url: String, queryParameter: String = "") = showWebPageWithHeaders(url, queryParameter)
    fun showResolutionUrl(url: String, queryParameter: String = "") = showWebPageWithHeaders(url, queryParameter)
    /**
     * templateId keeps its default, so the editor gets only the profile id, schedule id and name.
     */
    fun showScheduleDetails(deviceProfileId: String, scheduleId: String, scheduleName: String) =
        showScheduleEditor(deviceProfileId, scheduleId, scheduleName)

    // Sign-in, account, overview and device-group screens: the names their view models call
    fun navigateToNextScreen(nextScreen: String) = showNextScreen(nextScreen)
    /**
     * Leads to a root change, so this replaces the stack rather than pushing over it.
     */
    fun navigateToAlternateLogin(email: String, nextScreen: String) = showMobilityAccount(email, nextScreen)
    /** The root change that follows replaces the whole stack; this only drops a pending request. */
    fun clearBackStack() = resetNavigation()
    /**
     * Selects the Overview tab and makes it the root; no login screen is involved.
     */
    fun skipLogin() = showOverviewTab()
    /**
     * Calls showNextScreen with nextScreen "Overview", so it goes through the same flags and can
     * still route to splash, tutorial, terms, onboarding or the notification tutorial.
     */
    fun showDefaultScreen() = showNextScreen()
    /**
     * isCreator stays false on this path, and on the non-Cujo branch the name is not passed on.
     */
    fun showDeviceGroup(deviceGroupId: String, deviceGroupName: String) = showDeviceProfileOrNonCujo(deviceGroupId, deviceGroupName)
    fun showDeviceDetails(mac: String) = showDeviceByMac(mac)
    fun openRequestCallback(url: String, queryParameter: String = "") = showWebPageWithHeaders(url, queryParameter)
    fun showDeviceGroupCreated(deviceGroupId: String, groupName: String, devicesCount: Int) =
        showDeviceGroupEditor(deviceGroupId, groupName, devicesCount)
    fun clearBackStackToDevices() = showClearBackstackToDevices()
    fun clearBackStackToProfileDetails() = showClearBackstackToProfileDetails()

    // Set-up flow screens (boost, onboarding, DIY): the names their view models and flows call
    fun exitSetup() = clearNavigation()
    /**
     * Forwards to goBack, so it emits the same value goBack does.
     */
    fun close() = goBack()
    fun navigate(url: String) = showWebPage(url, false)

    // Wi-Fi, settings and support screens: the names their view models call, each pushing the screen above
    fun getShareText(networkName: String, password: String) = showWifiShare(networkName, password)
    fun navigateToBoost(addToBackStack: Boolean) = showBoostSetup()
    /**
     * The slug is passed as the article tag.
     */
    fun openArticle(slug: String, title: String) = showWifiArticleDetail(slug, title)
    /**
     * startSeconds is left at 0f.
     */
    fun openVideo(videoId: String) = showYouTubeVideo(videoId)
    fun showLearnAboutWiFi() = showAboutWifi()
    /**
     * queryParameter and headers keep their defaults; only the URL is set.
     */
    fun showUrl(url: String) = showWebPageWithHeaders(url)
    /**
     * showDone is false on this path, unlike showWebPageWithHeaders.
     */
    fun showWebPageWithTitle(url: String, resId: Int) = showWebPageWithQuery(url, resId)
    fun openSupportChat() = showTidsChatBot()
    /**
     * Goes through openMyHomeNetwork to showSupportOptions, so it pushes FixItFragment.
     */
    fun navigateToMyHomeNetwork() = openMyHomeNetwork()
    fun openChatScreen() = showTidsChatBot()
    fun openChatLink(url: String) = showWebPage(url, false)
    fun openTroubleshootingDetails(issueType: Int, associatedService: String, actionPage: AnalyticsPage) =
        showTroubleshootType(issueType, associatedService, actionPage)
    /**
     * Turns urlParams into a query string joined with "&": mapOf("a" to "1", "b" to "2") gives
     * "a=1&b=2", in the map's iteration order, and an empty map gives the same empty string as the
     * default.
     */
    fun openUrl(url: String, modalPresentation: Boolean, urlParams: Map<String, String> = emptyMap()) =
        showWebPageWithHeaders(url, urlParams.entries.joinToString("&") { "${it.key}=${it.value}" })

    // nav methods: devices

    // nav methods: netdetails

    // nav methods: network

    // nav methods: services

    // nav methods: boost

    // nav methods: groups

    // nav methods: diysupport

    // nav methods: overview

}
