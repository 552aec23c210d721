/*
 * Backs each app setting with a shared-preferences entry through delegate extensions, so reading
 * or assigning a property goes to storage rather than to a field. Three properties also hand a
 * BehaviorSubject to their delegate. The init block seeds those subjects with the stored values,
 * so a subscriber gets a current value as soon as it subscribes. clearAllData resets a chosen
 * subset of the settings back to their starting values.
 */
package app.boost

import android.content.SharedPreferences

import com.valmetro.mywifi.service.SelectedModemType
import com.valmetro.mywifi.utils.ext.booleanPreference
import com.valmetro.mywifi.utils.ext.intPreference
import com.valmetro.mywifi.utils.ext.longPreference
import com.valmetro.mywifi.utils.ext.stringPreference

import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Exposes values stored in shared preferences as properties.
 */
class AppPreferences(
    sharedPreferences: SharedPreferences
) {
    /**
     * Passed to the preference delegate of [hubOnBoardingModemType] so
     * changes of the modem type can be observed.
     */
    val hubOnBoardingModemTypeObservable: BehaviorSubject<Int> = BehaviorSubject.create()

    // Used to monitor userLocation changes
    val userLocationObservable: BehaviorSubject<String> = BehaviorSubject.create()

    /**
     * Passed to the preference delegate of [appLaunchCountForNotification] so
     * changes of the launch count can be observed.
     */
    val appLaunchCountForNotificationObservable: BehaviorSubject<Int> = BehaviorSubject.create()

    var pushNotificationEnabled: Boolean by sharedPreferences.booleanPreference(initialValue = true)
    var featuresPushNotificationEnabled: Boolean by sharedPreferences.booleanPreference(initialValue = true)
    var newDevicesPushNotificationEnabled: Boolean by sharedPreferences.booleanPreference(initialValue = true)
    var specialOffersPushNotificationEnabled: Boolean by sharedPreferences.booleanPreference(initialValue = true)
    var valmetroTipsPushNotificationEnabled: Boolean by sharedPreferences.booleanPreference(initialValue = true)
    var valmetroServiceCardEnable: Boolean by sharedPreferences.booleanPreference(initialValue = true)
    var termsAccepted: Boolean by sharedPreferences.booleanPreference()
    var remindMeLaterTimeStamp: Long by sharedPreferences.longPreference()
    var feedbackPopupLaunchCount: Int by sharedPreferences.intPreference()
    var appStartCount: Int by sharedPreferences.intPreference()
    var feedbackPopupDisplayed: Boolean by sharedPreferences.booleanPreference()
    var pauseWifiWarningDismissed: Boolean by sharedPreferences.booleanPreference()
    var createProfilesCardDismissed: Boolean by sharedPreferences.booleanPreference()
    var migrateToCujoShown: Boolean by sharedPreferences.booleanPreference()
    var guestWifiWarningDismissed: Boolean by sharedPreferences.booleanPreference()
    var lastPopupTime: Long by sharedPreferences.longPreference()
    var hubOnBoardingInstalled: Boolean by sharedPreferences.booleanPreference()

    /**
     * The subject is passed in while this delegate is built, so it must be declared above this
     * property: Kotlin runs initializers in declaration order, and a subject declared below would
     * still be unassigned here.
     */
    var hubOnBoardingModemType: Int by sharedPreferences.intPreference(
        subject = hubOnBoardingModemTypeObservable
    )
    var userLocation: String by sharedPreferences.stringPreference(
        subject = userLocationObservable
    )

    var lastPasswordFetchTime: Long by sharedPreferences.longPreference()

    var showLocationDialog: Boolean by sharedPreferences.booleanPreference(initialValue = true)
    var deniedPermanent: Boolean by sharedPreferences.booleanPreference(initialValue = false)
    var showNewFeatures: Boolean by sharedPreferences.booleanPreference(initialValue = true)
    var newFeaturesDeniedPermanent: Boolean by sharedPreferences.booleanPreference(initialValue = false)
    var newFeaturesDeniedVersion: String by sharedPreferences.stringPreference()
    var tutorialShownAlready: Boolean by sharedPreferences.booleanPreference(initialValue = false)
    var appLaunchCountForNotification: Int by sharedPreferences.intPreference(
        subject = appLaunchCountForNotificationObservable
    )
    var boostMaintenancePopupEnable: Boolean by sharedPreferences.booleanPreference()
    var shouldShowPauseWarning: Boolean by sharedPreferences.booleanPreference(initialValue = true)

    /**
     * This runs after every property initializer, so the delegates already exist and reading them
     * here is valid. Because each subject is a BehaviorSubject, the value pushed here is replayed
     * to anyone who subscribes later.
     */
    init {
        // Publish the stored values to the subjects
        hubOnBoardingModemTypeObservable.onNext(hubOnBoardingModemType)
        userLocationObservable.onNext(userLocation)
        appLaunchCountForNotificationObservable.onNext(appLaunchCountForNotification)
        // The flag is forced to true each time an instance is created. A false written earlier
        // therefore lasts only until the next AppPreferences is constructed.
        showNewFeatures = true
    }

    /**
     * Only the properties assigned below are reset. Others, such as termsAccepted, userLocation
     * and the push notification flags, keep their stored values.
     */
    fun clearAllData() {
        appStartCount = 0
        feedbackPopupLaunchCount = 0
        remindMeLaterTimeStamp = 0L
        feedbackPopupDisplayed = false
        pauseWifiWarningDismissed = false
        hubOnBoardingInstalled = false
        // This resets to the UNKNOWN enum's value rather than a literal number. The write goes
        // through the delegate that holds hubOnBoardingModemTypeObservable.
        hubOnBoardingModemType = SelectedModemType.UNKNOWN.value
        guestWifiWarningDismissed = false
        lastPasswordFetchTime = 0L
        // This is reset to true, not false, matching the initialValue it is declared with.
        shouldShowPauseWarning = true
    }
}
