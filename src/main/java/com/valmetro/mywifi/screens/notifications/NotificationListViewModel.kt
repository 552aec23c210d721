/*
 * Backs the notifications list screen by keeping a NotificationListViewState in viewStateSubject
 * and sending one-off events through dialogs. On creation it joins the notification list with the
 * language stream, so each change to either one rebuilds the display items from the raw
 * notifications. It then marks notifications read. User taps run service calls in GlobalScope IO
 * coroutines and report results through dialogs or through the state's progressList and isLoading
 * fields. Single-notification deletes from dismiss and silentDismiss share pendingJob, so they run
 * one after another, while accept, upgrade and delete-all run in coroutines outside that chain.
 */
package com.valmetro.mywifi.screens.notifications

import logging.Logger
import app.account.BaseViewModel
import app.account.DismissEvent
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.R
import com.valmetro.mywifi.exceptions.NetworkException
import com.valmetro.mywifi.model.bff.ActionType
import com.valmetro.mywifi.model.bff.EntryAction
import com.valmetro.mywifi.model.bff.EntryActiveSchedule
import com.valmetro.mywifi.model.bff.EntryDataUsage
import com.valmetro.mywifi.model.bff.EntryDeviceAdded
import com.valmetro.mywifi.model.bff.EntryManual
import com.valmetro.mywifi.model.bff.EntryOffers
import com.valmetro.mywifi.model.bff.EntryUpgradeBoosterFirmware
import com.valmetro.mywifi.model.bff.EntryUpgradeModemFirmware
import com.valmetro.mywifi.model.bff.Notification
import com.valmetro.mywifi.model.bff.NotificationList
import com.valmetro.mywifi.model.bff.NotificationType
import com.valmetro.mywifi.service.DeepLinkHandler
import com.valmetro.mywifi.service.DeepLinkScreenKey
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.NetworkRebootService
import com.valmetro.mywifi.service.NotificationService
import com.valmetro.mywifi.service.boost.BoostUpgradeService
import com.valmetro.mywifi.service.platform.AnalyticsAction
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.LanguageChangeService
import com.valmetro.mywifi.service.platform.ResourceStrings
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NotificationListViewModel : BaseViewModel<NotificationListViewState>() {

    @Inject
    lateinit var navigationService: NavigationService
    @Inject
    lateinit var notificationService: NotificationService
    @Inject
    lateinit var analyticsService: AnalyticsService
    @Inject
    lateinit var networkRebootService: NetworkRebootService
    @Inject
    lateinit var boostUpgradeService: BoostUpgradeService
    @Inject
    lateinit var languageChangeService: LanguageChangeService

    /**
     * Holds only the most recently launched single delete. Earlier deletes are still waited on,
     * because each job joins the one it replaced before it starts.
     */
    private var pendingJob: Job? = null

    @Inject
    lateinit var stringService: ResourceStrings

    @Inject
    lateinit var deepLinkService: DeepLinkHandler


    /**
     * Seeded with a default state, so viewStateSubject.value is set before
     * onNotificationsDataChange reads its isLoading flag.
     */
    override val viewStateSubject = BehaviorSubject.createDefault(NotificationListViewState())

    init {
        // Must run before the lines below, which read lateinit fields that injection fills in.
        MyWifiApp.appComponent.inject(this)
        analyticsService.trackPage(AnalyticsPage.NOTIFICATIONS)
        // combineLatest emits nothing until both sources have emitted once, then emits on every
        // change of either. A language switch therefore re-maps the latest list. The language
        // string in the pair is never read; item mapping asks languageChangeService.isEnglish()
        // instead.
        val notificationsDisposable = Observable.combineLatest(notificationService.notificationListSubject,
                languageChangeService.languageObservable,
                NotificationDataCombiner()).subscribe {
            onNotificationsDataChange(it)
        }
        // Passed to the base class so it holds the subscription together with the view model's
        // other disposables.
        addDisposables(notificationsDisposable)
        notificationService.markReadNotifications()
    }

    /**
     * Only pairs the latest list with the latest language string, giving combineLatest the
     * BiFunction it needs.
     */
    class NotificationDataCombiner : BiFunction<NotificationList, String, Pair<NotificationList, String>> {
        override fun apply(t1: NotificationList, t2: String): Pair<NotificationList, String> =
            Pair(t1, t2)
    }

    /**
     * URL opens the param as a web page, passing an empty string and true. SCREEN turns the param
     * into a screen key and then a controller through deepLinkService. DISMISS treats the param as
     * a notification id. Every other action type does nothing.
     */
    private fun handleAction(actionType: ActionType, actionParam: String) {
        when (actionType) {
            ActionType.URL -> navigationService.showWebPageWithHeaders(actionParam, "", true)
            ActionType.SCREEN -> navigationService.showBaseController(deepLinkService.createController(DeepLinkScreenKey.screenKey(actionParam)))
            ActionType.DISMISS -> dismiss(actionParam)
            else -> {}
        }
    }

    private fun trackAction(tracker: String, campaignId: String) {
        analyticsService.trackNamedCampaignAction(tracker, AnalyticsPage.NOTIFICATIONS, campaignId)
    }

    /**
     * While the current state is loading, the list's own isLoading is copied in. Once the state
     * has stopped loading it stays false. For example, state isLoading=false and a list emitting
     * isLoading=true still gives false, so a later refresh cannot bring the spinner back.
     */
    private fun onNotificationsDataChange(it: Pair<NotificationList, String>) {
        if (viewStateSubject.value.isLoading) {
            viewStateSubject.onNext {
                copy(notifications = toNotificationItems(languageChangeService.isEnglish(), it.first.list), isLoading = it.first.isLoading)
            }
        } else {
            viewStateSubject.onNext {
                copy(notifications = toNotificationItems(languageChangeService.isEnglish(), it.first.list), isLoading = false)
            }
        }

    }

    /**
     * English returns engStr, or "" when it is null, and never falls back to French. French falls
     * back to English when frStr is null or empty. Example: en=false, frStr="", engStr="Hi" gives
     * "Hi".
     */
    private fun localized(en: Boolean, engStr: String?, frStr: String?) = if(en) {
        engStr ?: ""
    } else {
        if (frStr.isNullOrEmpty()) engStr ?: "" else frStr
    }

    /**
     * Helps create manual offer type notification items
     */
    private fun manualLikeItem(
        raw: Notification,
        en: Boolean,
        subject: String?,
        frSubject: String?,
        shortMessage: String?,
        frShortMessage: String?,
        longMessage: String?,
        campaignId: String?
    ) = NotificationListItem(
        id = raw.id ?: "",
        title = localized(en, subject, frSubject),
        description = localized(en, shortMessage, frShortMessage),
        type = raw.type,
        hasDetails = !longMessage.isNullOrEmpty(),
        createdOn = raw.createdOn ?: "",
        webhookEvent = raw.webhook_event ?: "",
        campaignId = campaignId ?: ""
    )

    /**
     * Notifications with a null entry or a null type are dropped before mapping, so the result can
     * be shorter than the input. Each entry subclass picks which NotificationListItem fields it
     * fills, and an unmatched subclass keeps only id, type, createdOn and webhookEvent.
     */
    private fun toNotificationItems(en: Boolean, list: List<Notification>): List<NotificationListItem> {
        return list.filter { it.entry != null && it.type != null }.map { raw ->
            val rawEntry = raw.entry
            // Copied to a local so the is-branches below can smart-cast it to each entry subclass.
            when (rawEntry) {
                is EntryManual -> {
                    manualLikeItem(
                        raw,
                        en,
                        rawEntry.subject,
                        rawEntry.subject_FR,
                        rawEntry.shortFormMessage,
                        rawEntry.shortFormMessage_FR,
                        rawEntry.longFormMessage,
                        rawEntry.campaignId
                    )
                }
                is EntryDataUsage -> {
                    // Data-usage items have no title or description, and hasDetails is false, so
                    // they offer no details view.
                    NotificationListItem(
                        id = raw.id ?: "",
                        type = raw.type,
                        dataUsed = rawEntry.dataUsed ?: "",
                        hasDetails = false,
                        createdOn = raw.createdOn ?: "",
                        webhookEvent = raw.webhook_event ?: ""
                    )
                }
                is EntryDeviceAdded -> {
                    // Only the exact webhook_event "DUPLICATE" picks the duplicate title. Any
                    // other value, including null, picks the normal title.
                    val title = if (raw.webhook_event == "DUPLICATE") {
                        stringService.getResourceString(R.string.notification_device_added_title_duplicate)
                    } else {
                        stringService.getResourceString(R.string.notification_device_added_title)
                    }
                    // The same built description fills both description and longFormMessage below.
                    val description = notificationService.buildNotificationDescription(raw)
                    // When shouldShowHostName is true, only hostName is used and a missing one
                    // becomes "". Otherwise the first non-null of alias, hostName, vendorName and
                    // MAC is used, then the "unknown" string. Example: alias=null, hostName="tv"
                    // gives "tv".
                    val deviceName = if (shouldShowHostName()) {
                        rawEntry.hostName ?: ""
                    } else {
                        rawEntry.alias
                            ?: rawEntry.hostName
                            ?: rawEntry.vendorName
                            ?: rawEntry.MAC ?: stringService.getResourceString(R.string.unknown)
                    }
                    // hasDetails is always true for device-added items, whatever the entry holds.
                    NotificationListItem(
                        id = raw.id ?: "",
                        title = title,
                        description = description,
                        type = raw.type,
                        deviceName = deviceName,
                        hasDetails = true,
                        createdOn = raw.createdOn ?: "",
                        ip = rawEntry.ip ?: "",
                        macAddress = rawEntry.MAC ?: "",
                        longFormMessage = description,
                        webhookEvent = raw.webhook_event ?: ""
                    )
                }
                is EntryUpgradeModemFirmware -> {
                    // Modem firmware entries carry the same bilingual fields as manual ones, so
                    // they map through the same helper.
                    manualLikeItem(
                        raw,
                        en,
                        rawEntry.subject,
                        rawEntry.subject_FR,
                        rawEntry.shortFormMessage,
                        rawEntry.shortFormMessage_FR,
                        rawEntry.longFormMessage,
                        rawEntry.campaignId
                    )
                }
                is EntryUpgradeBoosterFirmware -> {
                    // Booster firmware entries map exactly like modem firmware entries.
                    manualLikeItem(
                        raw,
                        en,
                        rawEntry.subject,
                        rawEntry.subject_FR,
                        rawEntry.shortFormMessage,
                        rawEntry.shortFormMessage_FR,
                        rawEntry.longFormMessage,
                        rawEntry.campaignId
                    )
                }
                is EntryActiveSchedule -> {
                    // No title or description is set; these items carry only the profile and
                    // schedule fields.
                    NotificationListItem(
                        id = raw.id ?: "",
                        type = raw.type,
                        createdOn = raw.createdOn ?: "",
                        profileId = rawEntry.profileId ?: "",
                        profileName = rawEntry.profileName ?: "",
                        scheduleName = rawEntry.scheduleName ?: "",
                        webhookEvent = raw.webhook_event ?: ""
                    )
                }
                is EntryOffers -> {
                    // The title does not use localized. A null subject in the chosen language
                    // falls back to the awesome_offer string, never to the other language, and an
                    // empty subject is kept. Example: en=false, subject_FR=null, subject="Deal"
                    // gives the awesome_offer string.
                    NotificationListItem(
                        id = raw.id ?: "",
                        title = if (en) rawEntry.subject ?: stringService.getResourceString(R.string.awesome_offer) else rawEntry.subject_FR ?: stringService.getResourceString(R.string.awesome_offer),
                        description = localized(en, rawEntry.shortFormMessage, rawEntry.shortFormMessage_FR),
                        type = raw.type,
                        hasDetails = !rawEntry.longFormMessage.isNullOrEmpty(),
                        createdOn = raw.createdOn ?: "",
                        emailType = rawEntry.type ?: "",
                        longFormMessage = localized(en, rawEntry.longFormMessage,  rawEntry.longFormMessage_FR),
                        webhookEvent = raw.webhook_event ?: "",
                        campaignId = rawEntry.campaignId ?: ""
                    )
                }
                is EntryAction -> {
                    // Each button slot takes the first action whose position equals "left",
                    // "middle" or "right". Later duplicates are ignored, and a missing position
                    // leaves that slot null. Each chosen action is copied with the current
                    // language flag.
                    NotificationListItem(
                        id = raw.id ?: "",
                        title = localized(en, rawEntry.subject, rawEntry.subject_FR),
                        description = localized(en, rawEntry.shortFormMessage, rawEntry.shortFormMessage_FR),
                        type = raw.type,
                        hasDetails = !rawEntry.longFormMessage.isNullOrEmpty(),
                        createdOn = raw.createdOn ?: "",
                        longFormMessage = localized(en, rawEntry.longFormMessage, rawEntry.longFormMessage_FR),
                        webhookEvent = raw.webhook_event ?: "",
                        campaignId = rawEntry.campaignId ?: "",
                        leftAction = rawEntry.actions.firstOrNull { it.position == "left" }?.copy(useEnglish = en),
                        middleAction = rawEntry.actions.firstOrNull { it.position == "middle" }?.copy(useEnglish = en),
                        rightAction = rawEntry.actions.firstOrNull { it.position == "right" }?.copy(useEnglish = en)
                    )
                }
                else -> {
                    // Any other entry type gets a bare item with no title, description or details.
                    NotificationListItem(
                        id = raw.id ?: "",
                        type = raw.type,
                        createdOn = raw.createdOn ?: "",
                        webhookEvent = raw.webhook_event ?: ""
                    )
                }
            }
        }
    }

    /**
     * Shares pendingJob with dismiss, so a new delete here waits for any delete still running
     * from either method. Network failures are only logged; the user sees no dialog.
     */
    private fun silentDismiss(notificationId: String) {
        val previousJob = pendingJob
        pendingJob = GlobalScope.launch(Dispatchers.IO) {
            previousJob?.join()
            try {
                // The Boolean result is ignored here, so a failed delete that returns false goes
                // unnoticed.
                notificationService.deleteNotification(notificationId)
            } catch (e: NetworkException) {
                Logger.e("Error dismissing the notification")
            }
        }
    }

    fun openSettingsMenu() {
        analyticsService.trackAction(AnalyticsAction.SETTINGS_MENU_CLICK_EVENT, AnalyticsPage.NOTIFICATIONS)
        navigationService.showPushNotificationSettings()
    }

    /**
     * Read by the device-name choice in toNotificationItems and passed to deleteAllNotifications.
     */
    fun shouldShowHostName() = notificationService.isCujo()

    /**
     * The tracker is recorded whenever the left action has one, even if that action then does
     * nothing. handleAction runs only when both action and param are present and the param is
     * non-empty.
     */
    fun onFirstActionClick(notification: NotificationListItem) {
        notification.leftAction?.tracker?.let {
            trackAction(it, notification.campaignId)
        }
        notification.leftAction?.action?.let { actionType ->
            notification.leftAction?.param?.let { actionParam ->
                if (actionParam.isNotEmpty()) {
                    handleAction(actionType, actionParam)
                }
            }
        }
    }

    /**
     * Same rules as onFirstActionClick, applied to the middle slot.
     */
    fun onSecondActionClick(notification: NotificationListItem) {
        notification.middleAction?.tracker?.let {
            trackAction(it, notification.campaignId)
        }
        notification.middleAction?.action?.let { actionType ->
            notification.middleAction?.param?.let { actionParam ->
                if (actionParam.isNotEmpty()) {
                    handleAction(actionType, actionParam)
                }
            }
        }
    }

    /**
     * The id is added to progressList before the request starts and removed again on both success
     * and NetworkException, so the item's progress state lasts exactly as long as the call.
     */
    fun onAcceptOfferClick(id: String, type: String, campaignId: String) {
        viewStateSubject.onNext {
            copy(progressList = progressList + id)
        }

        analyticsService.trackCampaignAction(AnalyticsAction.NOTIFICATION_ACCEPT_CLICK_EVENT, AnalyticsPage.NOTIFICATIONS, campaignId)

        GlobalScope.launch(Dispatchers.IO) {
            try {
                notificationService.acceptOffer(type)
                // The accepted offer is removed in the background after acceptOffer returns; that
                // delete shares pendingJob and a later dismiss waits for it to finish.
                silentDismiss(id)
                // The success dialog goes out right after silentDismiss has been launched, without
                // waiting for the delete to finish.
                dialogs.onNext(NotificationValuePair(R.string.success, R.string.success_description))
                viewStateSubject.onNext {
                    copy(progressList = progressList - id)
                }
            } catch (e: NetworkException) {
                // A failed accept sends an OfferViewEvent holding the same id, type and campaignId
                // that were passed in.
                dialogs.onNext(OfferViewEvent(id, type, campaignId))
                viewStateSubject.onNext {
                    copy(progressList = progressList - id)
                }
            }
        }
    }

    /**
     * The notification is removed first through the pendingJob chain. The upgrade then runs in its
     * own coroutine that is not chained, so the two can overlap. A null or non-firmware type still
     * dismisses the notification but upgrades nothing.
     */
    fun onUpgradeNow(notificationId: String, type: NotificationType?, campaignId: String) {
        analyticsService.trackCampaignAction(AnalyticsAction.UPGRADE_FIRMWARE_CLICK_EVENT, AnalyticsPage.NOTIFICATIONS, campaignId)
        silentDismiss(notificationId)
        GlobalScope.launch(Dispatchers.IO) {
            try {
                when (type) {
                    NotificationType.FIRMWARE_UPGRADE_MODEM -> {
                        networkRebootService.upgradeModem()
                    }
                    NotificationType.FIRMWARE_UPGRADE_BOOSTER -> {
                        boostUpgradeService.upgradeBooster()
                    }
                    else -> {}
                }
            } catch (e: NetworkException) {
                Logger.e("Error upgrading the firmware")
            }
        }
    }

    /**
     * Navigation happens before the view event is tracked.
     */
    fun onViewDeviceProfile(deviceProfileId: String, deviceProfileName: String) {
        navigationService.showDeviceProfileOrNonCujo(deviceProfileId, deviceProfileName)
        analyticsService.trackAction(AnalyticsAction.NOTIFICATION_VIEW_CLICK_EVENT, AnalyticsPage.NOTIFICATIONS)
    }

    fun onViewDevice(mac: String) {
        navigationService.showDeviceByMac(mac)
        analyticsService.trackAction(AnalyticsAction.NOTIFICATION_VIEW_CLICK_EVENT, AnalyticsPage.NOTIFICATIONS)
    }

    /**
     * The campaignId goes to both the details screen and the analytics event.
     */
    fun onReadMoreClick(notificationId: String, campaignId: String) {
        navigationService.showNotificationDetails(notificationId, campaignId)
        analyticsService.trackCampaignAction(AnalyticsAction.NOTIFICATION_READ_MORE_CLICK_EVENT, AnalyticsPage.NOTIFICATIONS, campaignId)
    }

    /**
     * Unlike the first two slots, the action receives the notification's own id instead of the
     * action's param, and the id is not checked for emptiness. A DISMISS here therefore removes
     * this notification.
     */
    fun onThirdActionClick(notification: NotificationListItem) {
        notification.rightAction?.tracker?.let {
            trackAction(it, notification.campaignId)
        }
        notification.rightAction?.action?.let { actionType ->
            handleAction(actionType, notification.id)
        }
    }

    /**
     * isLoading is set inside the coroutine, so the spinner shows only once the IO dispatcher runs
     * it. While it is true, onNotificationsDataChange takes isLoading from incoming lists. This
     * call is not chained with pendingJob.
     */
    fun deleteAllNotifications() {
        analyticsService.trackAction(AnalyticsAction.DISMISS_ALL_MENU_CLICK_EVENT, AnalyticsPage.NOTIFICATIONS)
        GlobalScope.launch(Dispatchers.IO) {
            try {
                viewStateSubject.onNext {
                    copy(isLoading = true)
                }
                // The same flag that chooses host names for device items is passed through as the
                // argument here.
                notificationService.deleteAllNotifications(shouldShowHostName())
                viewStateSubject.onNext {
                    copy(isLoading = false)
                }
            } catch (e: NetworkException) {
                viewStateSubject.onNext {
                    copy(isLoading = false)
                }
            }
        }
    }

    /**
     * Only one delete runs at a time: a new dismiss waits for the pending one to finish before it
     * starts. Failure shows NotificationsScreen, whether deleteNotification returns
     * false or throws NetworkException.
     */
    fun dismiss(notificationId: String) {
        val previousJob = pendingJob
        pendingJob = GlobalScope.launch(Dispatchers.IO) {
            previousJob?.join()
            try {
                // Here the Boolean result matters: false is treated the same as a network failure.
                val success = notificationService.deleteNotification(notificationId)
                if (!success) {
                    dialogs.onNext(NotificationsScreen())
                }
            } catch (e: NetworkException) {
                dialogs.onNext(NotificationsScreen())
            }
        }
    }

    /**
     * Closing the screen is handled by whatever receives DismissEvent on dialogs; this method only
     * emits it.
     */
    fun onBackClick() {
        dialogs.onNext(DismissEvent)
    }
}
