/*
 * Drives the details screen of a single notification. On creation it injects its services, tracks
 * the page and subscribes to the language observable. Each emission re-reads the notification by
 * id and rebuilds the whole view state in the current language, so nothing is shown until an
 * emission arrives and the id is found. show maps the entry's subtype to title, message and three
 * button labels. The click handlers then read the latest state and pick what each button does by
 * notification type. Accepting, upgrading and deleting run in GlobalScope IO coroutines and report
 * through the progress flag, dialogs and navigation.
 */
package com.valmetro.mywifi.screens.notifications.details

import app.account.BaseViewModel
import app.account.DismissEvent
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.R
import com.valmetro.mywifi.exceptions.NetworkException
import com.valmetro.mywifi.model.bff.Action
import com.valmetro.mywifi.model.bff.ActionType
import com.valmetro.mywifi.model.bff.EntryAction
import com.valmetro.mywifi.model.bff.EntryDataUsage
import com.valmetro.mywifi.model.bff.EntryManual
import com.valmetro.mywifi.model.bff.EntryOffers
import com.valmetro.mywifi.model.bff.EntryUpgradeBoosterFirmware
import com.valmetro.mywifi.model.bff.EntryUpgradeModemFirmware
import com.valmetro.mywifi.model.bff.Notification
import com.valmetro.mywifi.model.bff.NotificationType
import com.valmetro.mywifi.screens.notifications.NotificationsScreen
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
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The long message of one notification from the inbox, with the buttons its kind offers: accept
 * an offer, upgrade firmware now, or the actions an ACTION notification carries.
 */
class NotificationDetailsViewModel(
    private val notificationId: String,
    private val campaignId: String
) : BaseViewModel<NotificationDetailsViewState>() {

    /**
     * These lateinit services are filled by the inject call at the start of init, which must run
     * before anything below touches them.
     */
    lateinit var analyticsService: AnalyticsService
    lateinit var boostUpgradeService: BoostUpgradeService
    lateinit var deepLinkHandler: DeepLinkHandler
    lateinit var languageChangeService: LanguageChangeService
    lateinit var navigationService: NavigationService
    lateinit var networkRebootService: NetworkRebootService
    lateinit var notificationService: NotificationService
    lateinit var resourceStrings: ResourceStrings
    lateinit var secondaryResourceStrings: ResourceStrings

    /**
     * The subject starts from an empty default state, so value is never null, but a click before
     * show runs sees a default type.
     */
    override val viewStateSubject = BehaviorSubject.createDefault(NotificationDetailsViewState())

    init {
        MyWifiApp.appComponent.inject(this)
        analyticsService.trackPage(AnalyticsPage.NOTIFICATIONS_DETAIL)
        // Rebuilding on every language emission keeps the texts in the chosen language. The
        // subscription is kept through addDisposables.
        addDisposables(languageChangeService.languageObservable.subscribe {
            notificationService.findNotificationById(notificationId)?.let { show(it, languageChangeService.isEnglish()) }
        })
    }

    /**
     * The English text is used when en is true or the French one is null or empty, and a null
     * English text becomes "". For example, en false with frStr "" gives engStr.
     */
    private fun localized(en: Boolean, engStr: String?, frStr: String?) =
        if (en || frStr.isNullOrEmpty()) engStr ?: "" else frStr

    private fun show(raw: Notification, en: Boolean) {
        val entry = raw.entry
        // The base state carries the time and the dismiss label. Each branch below copies over it,
        // and the firmware branches null the dismiss label because their second button is "upgrade
        // later".
        var state = NotificationDetailsViewState(type = raw.type, notification_time = raw.createdOn ?: "",
            dismissButtonText = resourceStrings.getResourceString(R.string.notification_dismiss))
        state = when (entry) {
            is EntryManual -> state.copy(title = localized(en, entry.subject, entry.subject_FR),
                message = localized(en, entry.longFormMessage, entry.longFormMessage_FR))
            is EntryDataUsage -> state.copy(dataUsed = entry.dataUsed ?: "")
            is EntryUpgradeModemFirmware -> state.copy(title = localized(en, entry.subject, entry.subject_FR),
                message = localized(en, entry.longFormMessage, entry.longFormMessage_FR),
                primaryButtonText = resourceStrings.getResourceString(R.string.upgrade_now),
                secondaryButtonText = resourceStrings.getResourceString(R.string.upgrade_later), dismissButtonText = null)
            is EntryUpgradeBoosterFirmware -> state.copy(title = localized(en, entry.subject, entry.subject_FR),
                message = localized(en, entry.longFormMessage, entry.longFormMessage_FR),
                primaryButtonText = resourceStrings.getResourceString(R.string.upgrade_now),
                secondaryButtonText = resourceStrings.getResourceString(R.string.upgrade_later), dismissButtonText = null)
            is EntryOffers -> state.copy(title = localized(en, entry.subject, entry.subject_FR).ifEmpty {
                    // When both subject texts are missing, localized returns "", and ifEmpty falls
                    // back to the generic offer title.
                    resourceStrings.getResourceString(R.string.awesome_offer) },
                message = localized(en, entry.longFormMessage, entry.longFormMessage_FR), emailType = entry.type ?: "",
                primaryButtonText = resourceStrings.getResourceString(R.string.notification_accept_offer))
            is EntryAction -> {
                // Only the first action per position is used; a missing position leaves both the
                // action and its button label null.
                val left = entry.actions.firstOrNull { it.position == "left" }
                val middle = entry.actions.firstOrNull { it.position == "middle" }
                val right = entry.actions.firstOrNull { it.position == "right" }
                // Left, middle and right actions fill the primary, secondary and dismiss labels,
                // which the three click handlers below read back.
                state.copy(title = localized(en, entry.subject, entry.subject_FR),
                    message = localized(en, entry.longFormMessage, entry.longFormMessage_FR),
                    leftAction = left, middleAction = middle, rightAction = right,
                    primaryButtonText = left?.let { localized(en, it.title, it.title_FR) },
                    secondaryButtonText = middle?.let { localized(en, it.title, it.title_FR) },
                    dismissButtonText = right?.let { localized(en, it.title, it.title_FR) })
            }
            else -> state.copy(message = notificationService.buildNotificationDescription(raw))
        }
        viewStateSubject.onNext(state)
    }

    /**
     * URL opens a web page, SCREEN opens the screen its key names, DISMISS deletes this notification.
     */
    private fun runAction(action: Action?, param: String?) {
        // Tracking runs before the param check, so a tap is reported even when nothing else
        // happens.
        action?.tracker?.let { analyticsService.trackNamedCampaignAction(it, AnalyticsPage.NOTIFICATIONS_DETAIL, campaignId) }
        // An empty param stops every action type, DISMISS included.
        if (param.isNullOrEmpty()) return
        when (action?.action) {
            ActionType.URL -> onUrlClick(param)
            ActionType.SCREEN ->
                navigationService.showBaseController(deepLinkHandler.createController(DeepLinkScreenKey.screenKey(param)))
            ActionType.DISMISS -> dismiss()
            else -> {}
        }
    }

    fun onPrimaryClick() {
        val state = viewStateSubject.value
        when (state.type) {
            // Firmware types start the upgrade, ACTION runs the left action with its own param,
            // and any other type accepts an offer with emailType, or "" if it has none.
            NotificationType.FIRMWARE_UPGRADE_MODEM, NotificationType.FIRMWARE_UPGRADE_BOOSTER -> upgradeNow(state.type)
            NotificationType.ACTION -> runAction(state.leftAction, state.leftAction?.param)
            else -> acceptOffer(state.emailType ?: "", campaignId)
        }
    }

    fun onSecondaryClick() {
        val state = viewStateSubject.value
        // For non-ACTION types this is the "upgrade later" button, which only leaves the screen.
        if (state.type == NotificationType.ACTION) runAction(state.middleAction, state.middleAction?.param)
        else navigationService.goBack()
    }

    /**
     * Like the inbox's third button, the right action of an ACTION notification gets this notification's id.
     */
    fun onDismissClick() {
        val state = viewStateSubject.value
        // The notification id stands in for the param here, so a URL or SCREEN right action
        // receives the id rather than the action's own param.
        if (state.type == NotificationType.ACTION) runAction(state.rightAction, notificationId)
        else dismiss()
    }

    fun onUrlClick(url: String) = navigationService.showWebPageWithHeaders(url)

    /**
     * A link in the message that carries a tracking key reports it with this notification's campaign.
     */
    fun onKeyClick(key: String) =
        analyticsService.trackNamedCampaignAction(key, AnalyticsPage.NOTIFICATIONS_DETAIL, campaignId)

    /**
     * Retrying closes the dialog on screen by sending DismissEvent.
     */
    fun onRetry() = dialogs.onNext(DismissEvent)

    fun acceptOffer(offer: String, campaignId: String) {
        analyticsService.trackCampaignAction(AnalyticsAction.NOTIFICATION_ACCEPT_CLICK_EVENT, AnalyticsPage.NOTIFICATIONS_DETAIL, campaignId)
        // The progress flag goes up before the request starts and comes down after either the
        // success or the failure path.
        viewStateSubject.onNext { copy(progress = true) }
        GlobalScope.launch(Dispatchers.IO) {
            try {
                // The offer is accepted first and only then is the notification deleted, so a
                // failed accept leaves it in the inbox.
                notificationService.acceptOffer(offer)
                notificationService.deleteNotification(notificationId)
                dialogs.onNext(NotificationDetailsValuePair(R.string.success, R.string.success_description))
            } catch (e: NetworkException) {
                // On a network failure the dialog gets the offer and campaign ids that acceptOffer
                // takes.
                dialogs.onNext(OfferCampaign(offer, campaignId))
            }
            viewStateSubject.onNext { copy(progress = false) }
        }
    }

    private fun upgradeNow(type: NotificationType?) {
        analyticsService.trackCampaignAction(AnalyticsAction.UPGRADE_FIRMWARE_CLICK_EVENT, AnalyticsPage.NOTIFICATIONS_DETAIL, campaignId)
        GlobalScope.launch(Dispatchers.IO) {
            try {
                // Only FIRMWARE_UPGRADE_MODEM upgrades the modem; every other type that reaches
                // here upgrades the booster.
                if (type == NotificationType.FIRMWARE_UPGRADE_MODEM) networkRebootService.upgradeModem()
                else boostUpgradeService.upgradeBooster()
                // The notification is deleted and the screen closed only after the upgrade call
                // returns without a network error. This path sets no progress flag.
                notificationService.deleteNotification(notificationId)
                navigationService.goBack()
            } catch (e: NetworkException) {
                dialogs.onNext(NotificationDetailsScreen())
            }
        }
    }

    /**
     * Deletes this notification and leaves the screen; a failure shows the error dialog.
     */
    private fun dismiss() {
        viewStateSubject.onNext { copy(progress = true) }
        GlobalScope.launch(Dispatchers.IO) {
            try {
                // A false result from deleteNotification shows the same error dialog as a network
                // failure.
                if (notificationService.deleteNotification(notificationId)) navigationService.goBack()
                else dialogs.onNext(NotificationsScreen())
            } catch (e: NetworkException) {
                dialogs.onNext(NotificationsScreen())
            }
            viewStateSubject.onNext { copy(progress = false) }
        }
    }
}
