/*
 * Drives the push notification settings screen by keeping one PushNotificationSettingsViewState in
 * a BehaviorSubject. It fills that state either from the server or from AppPreferences, and
 * changes one switch per user request. Each server call first asks messagingService for an FCM
 * token, then runs on an IO coroutine through bffPushService. On success the new value goes into
 * both the view state and AppPreferences, so a later load that skips the server shows the same
 * values. On failure or a null token only the matching loading flag is cleared, and the switch
 * keeps its previous value.
 */
package com.valmetro.mywifi.screens.settings

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.model.bff.PushEnableDisableRequest
import com.valmetro.mywifi.service.messaging.BffPushService
import com.valmetro.mywifi.service.messaging.MessagingService
import com.valmetro.mywifi.service.platform.AnalyticsAction
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.utils.ext.updateState
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.Logger
import app.boost.AppPreferences
import app.account.BaseViewModel

class PushNotificationSettingsViewModel : BaseViewModel<PushNotificationSettingsViewState>() {

    /**
     * The services are field-injected in init, so none of these lateinit fields can be read before
     * construction finishes.
     */
    @Inject
    lateinit var bffPushService: BffPushService

    @Inject
    lateinit var userPreferencesService: AppPreferences

    @Inject
    lateinit var messagingService: MessagingService

    @Inject
    lateinit var analyticsService: AnalyticsService

    /**
     * The subject starts with a default state, so its value is non-null from the start; the toggle
     * methods rely on this when they read value!! to compare.
     */
    private val stateSubject = BehaviorSubject.createDefault(PushNotificationSettingsViewState())

    init {
        // Injection must come before trackPage, because analyticsService stays unset until inject
        // returns; swapping these two lines would throw.
        MyWifiApp.appComponent.inject(this)
        analyticsService.trackPage(AnalyticsPage.SETTINGS_NOTIFICATIONS)
    }

    /**
     * Exposes the same subject the methods write to, so observers through the base class see every
     * updateState.
     */
    override val viewStateSubject: BehaviorSubject<PushNotificationSettingsViewState>
        get() = stateSubject

    /**
     * Shows the switch states, taken from the server or from AppPreferences depending on
     * bffPushService.settingRequested.
     */
    fun getPushNotificationEnableDisableStatus() {
        // In the server branch, the OS setting and new-devices visibility are shown together with
        // the spinner before any token arrives.
        if (!bffPushService.settingRequested) {
            stateSubject.updateState {
                copy( osSetting = messagingService.isNotificationEnabled, loading = true, showNewDevices = bffPushService.isBffReady())
            }
            // When the token is null no server request is made, and only the spinner is cleared.
            messagingService.fetchFcmToken {
                it?.let {
                    GlobalScope.launch(Dispatchers.IO) {
                        try {
                            val response = bffPushService.getPushEnableDisableSetting(it)
                            // A null response throws here and falls into the catch below, which
                            // clears the spinner without touching any switch.
                            val data = response!!.data
                            // The fetched flags are stored so that a later call taking the else
                            // branch can show them without a network request.
                            userPreferencesService.pushNotificationEnabled = data.receiveGlobalNotification
                            userPreferencesService.featuresPushNotificationEnabled = data.receiveFeatureNotification
                            userPreferencesService.newDevicesPushNotificationEnabled = data.receiveDeviceAddedNotification
                            userPreferencesService.specialOffersPushNotificationEnabled = data.receiveOffersNotification
                            userPreferencesService.valmetroTipsPushNotificationEnabled = data.receiveTipsNotification
                            // All five switches and the spinner change in a single update, so no
                            // partly filled set is emitted.
                            stateSubject.updateState {
                                copy(
                                    pushedEnabled = data.receiveGlobalNotification,
                                    featuresEnabled = data.receiveFeatureNotification,
                                    newDevicesEnabled = data.receiveDeviceAddedNotification,
                                    specialOffersEnabled = data.receiveOffersNotification,
                                    valmetroTipsEnabled = data.receiveTipsNotification,
                                    loading = false
                                )
                            }
                        } catch (e: Exception) {
                            // Only loading is reset; every switch keeps the value it had before
                            // the fetch.
                            stateSubject.updateState {
                                copy(loading = false)
                            }
                            Logger.error(e.cause)
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    }
                } ?: stateSubject.updateState { copy(loading = false) }
            }
        } else {
            // Show the locally stored preferences
            stateSubject.updateState {
                // Reads each flag from AppPreferences and clears the spinner in one update;
                // showNewDevices is recomputed from isBffReady on every call.
                copy(
                    pushedEnabled = userPreferencesService.pushNotificationEnabled,
                    osSetting = messagingService.isNotificationEnabled,
                    featuresEnabled = userPreferencesService.featuresPushNotificationEnabled,
                    newDevicesEnabled = userPreferencesService.newDevicesPushNotificationEnabled,
                    specialOffersEnabled = userPreferencesService.specialOffersPushNotificationEnabled,
                    valmetroTipsEnabled = userPreferencesService.valmetroTipsPushNotificationEnabled,
                    loading = false,
                    showNewDevices = bffPushService.isBffReady()
                )
            }
        }
    }

    /**
     * Every toggle reports through here, so each event carries the notifications settings page.
     */
    fun trackSettingsAction(action: AnalyticsAction) {
        analyticsService.trackAction(
            action = action,
            page = AnalyticsPage.SETTINGS_NOTIFICATIONS
        )
    }

    /**
     * Changes the features switch on the server. Example: with featuresEnabled true,
     * toggleFeatures(true) returns at once with no analytics and no request. toggleFeatures(false)
     * sets featuresLoading, tracks the disable event and sends a request whose only switch field
     * is receiveFeatureNotification = false.
     */
    fun toggleFeatures(value: Boolean) {
        // Setting the switch to its current value sends nothing and logs no analytics.
        if (value == stateSubject.value!!.featuresEnabled) return
        // Only the features spinner is set, so the other switches keep their own loading flags
        // while this request runs.
        stateSubject.updateState { copy(featuresLoading = true) }
        if (value)
            trackSettingsAction(AnalyticsAction.PUSH_NOTIFICATION_FEATURES_ENABLE_CLICK_EVENT)
        else
            trackSettingsAction(AnalyticsAction.PUSH_NOTIFICATION_FEATURES_DISABLE_CLICK_EVENT)
        // If the token callback delivers null, the elvis branch below clears featuresLoading and
        // no request is sent.
        messagingService.fetchFcmToken {
            it?.let {
                GlobalScope.launch(Dispatchers.IO) {
                    try {
                        // The request names just this one flag; the other fields of
                        // PushEnableDisableRequest keep whatever defaults that class declares.
                        bffPushService.enableOrDisablePushNotification(
                            PushEnableDisableRequest(token = it, receiveFeatureNotification = value)
                        )
                        // The switch moves only after the server call returns without throwing,
                        // and the stored preference is updated to match it.
                        stateSubject.updateState { copy(featuresEnabled = value, featuresLoading = false) }
                        userPreferencesService.featuresPushNotificationEnabled = value
                    } catch (e: Exception) {
                        // On failure featuresEnabled is left unchanged, so the switch shows its
                        // old value once the spinner clears.
                        stateSubject.updateState { copy(featuresLoading = false) }
                        Logger.error(e.cause)
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            } ?: stateSubject.updateState { copy(featuresLoading = false) }
        }
    }

    /**
     * Follows the same flow as toggleFeatures, using receiveDeviceAddedNotification with
     * newDevicesEnabled and newDevicesLoading.
     */
    fun toggleNewDevices(value: Boolean) {
        if (value == stateSubject.value!!.newDevicesEnabled) return
        stateSubject.updateState { copy(newDevicesLoading = true) }
        if (value)
            trackSettingsAction(AnalyticsAction.PUSH_NOTIFICATION_NEW_DEVICES_ENABLE_CLICK_EVENT)
        else
            trackSettingsAction(AnalyticsAction.PUSH_NOTIFICATION_NEW_DEVICES_DISABLE_CLICK_EVENT)
        messagingService.fetchFcmToken {
            it?.let {
                GlobalScope.launch(Dispatchers.IO) {
                    try {
                        bffPushService.enableOrDisablePushNotification(
                            PushEnableDisableRequest(token = it, receiveDeviceAddedNotification = value)
                        )
                        stateSubject.updateState { copy(newDevicesEnabled = value, newDevicesLoading = false) }
                        userPreferencesService.newDevicesPushNotificationEnabled = value
                    } catch (e: Exception) {
                        stateSubject.updateState { copy(newDevicesLoading = false) }
                        Logger.error(e.cause)
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            } ?: stateSubject.updateState { copy(newDevicesLoading = false) }
        }
    }

    /**
     * Follows the same flow for the global switch, but uses the screen-wide loading flag that
     * getPushNotificationEnableDisableStatus also sets and clears.
     */
    fun togglePushNotificationSwitch(value: Boolean) {
        if (value == stateSubject.value!!.pushedEnabled) return
        // Because loading is shared, finishing or failing here also clears the spinner while a
        // status fetch is still running, and a finished fetch clears it during this toggle.
        stateSubject.updateState { copy(loading = true) }
        if (value)
            trackSettingsAction(AnalyticsAction.PUSH_NOTIFICATION_ENABLE_CLICK_EVENT)
        else
            trackSettingsAction(AnalyticsAction.PUSH_NOTIFICATION_DISABLE_CLICK_EVENT)
        messagingService.fetchFcmToken {
            it?.let {
                GlobalScope.launch(Dispatchers.IO) {
                    try {
                        bffPushService.enableOrDisablePushNotification(PushEnableDisableRequest(token = it, receiveGlobalNotification = value))
                        stateSubject.updateState { copy(pushedEnabled = value, loading = false) }
                        userPreferencesService.pushNotificationEnabled = value
                    } catch (e: Exception) {
                        stateSubject.updateState { copy(loading = false) }
                        Logger.error(e.cause)
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            } ?: stateSubject.updateState { copy(loading = false) }
        }
    }

    /**
     * Follows the same flow for receiveOffersNotification, using specialOffersEnabled and
     * specialOfferLoading.
     */
    fun toggleSpecialOffers(value: Boolean) {
        if (value == stateSubject.value!!.specialOffersEnabled) return
        stateSubject.updateState { copy(specialOfferLoading = true) }
        if (value)
            trackSettingsAction(AnalyticsAction.PUSH_NOTIFICATION_SPECIAL_OFFERS_ENABLE_CLICK_EVENT)
        else
            trackSettingsAction(AnalyticsAction.PUSH_NOTIFICATION_SPECIAL_OFFERS_DISABLE_CLICK_EVENT)
        messagingService.fetchFcmToken {
            it?.let {
                GlobalScope.launch(Dispatchers.IO) {
                    try {
                        bffPushService.enableOrDisablePushNotification(PushEnableDisableRequest(token = it, receiveOffersNotification = value))
                        stateSubject.updateState { copy(specialOffersEnabled = value, specialOfferLoading = false) }
                        userPreferencesService.specialOffersPushNotificationEnabled = value
                    } catch (e: Exception) {
                        stateSubject.updateState { copy(specialOfferLoading = false) }
                        Logger.error(e.cause)
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            } ?: stateSubject.updateState { copy(specialOfferLoading = false) }
        }
    }

    /**
     * Follows the same flow for receiveTipsNotification, using valmetroTipsEnabled and
     * valmetroTipsLoading. As with the other toggles, a null token sends nothing and only clears
     * the spinner.
     */
    fun toggleValmetroTips(value: Boolean) {
        if (value == stateSubject.value!!.valmetroTipsEnabled) return
        stateSubject.updateState { copy(valmetroTipsLoading = true) }
        if (value)
            trackSettingsAction(AnalyticsAction.PUSH_NOTIFICATION_VALMETRO_TIPS_ENABLE_CLICK_EVENT)
        else
            trackSettingsAction(AnalyticsAction.PUSH_NOTIFICATION_VALMETRO_TIPS_DISABLE_CLICK_EVENT)
        messagingService.fetchFcmToken {
            it?.let {
                GlobalScope.launch(Dispatchers.IO) {
                    try {
                        bffPushService.enableOrDisablePushNotification(PushEnableDisableRequest(token = it, receiveTipsNotification = value))
                        stateSubject.updateState { copy(valmetroTipsEnabled = value, valmetroTipsLoading = false) }
                        userPreferencesService.valmetroTipsPushNotificationEnabled = value
                    } catch (e: Exception) {
                        stateSubject.updateState { copy(valmetroTipsLoading = false) }
                        Logger.error(e.cause)
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            } ?: stateSubject.updateState { copy(valmetroTipsLoading = false) }
        }
    }
}
