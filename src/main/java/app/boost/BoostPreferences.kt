/*
 * Holds boost-related settings as properties backed by SharedPreferences delegates; the admin
 * password alone goes through a secure string delegate built from the context. Seven properties
 * hand a BehaviorSubject to their delegate as onChanged, and the init block pushes each stored
 * value into its subject. reset() and resetTransientFields() write default values back through the
 * same delegates.
 */
package app.boost

import android.content.Context
import android.content.SharedPreferences
import com.valmetro.mywifi.utils.ext.booleanPreference
import com.valmetro.mywifi.utils.ext.intPreference
import com.valmetro.mywifi.utils.ext.secureStringPreference
import com.valmetro.mywifi.utils.ext.stringPreference
import io.reactivex.rxjava3.subjects.BehaviorSubject

class BoostPreferences(context: Context, sharedPreferences: SharedPreferences) {

    var boostURL by sharedPreferences.stringPreference()
    /**
     * Not bound to sharedPreferences like the other properties; its delegate is built from the
     * context instead.
     */
    var adminPassword: String by secureStringPreference(context)
    var installationProgress by sharedPreferences.stringPreference()
    var groupId by sharedPreferences.stringPreference()
    /**
     * Must be created before the property on the next line, because property initializers run in
     * declaration order and that delegate receives this subject.
     */
    val installedNumberSubject = BehaviorSubject.create<Int>()
    var boostsInstalledNumber by sharedPreferences.intPreference(onChanged = installedNumberSubject)
    var restoreModalCanceled by sharedPreferences.booleanPreference()
    var doNotShowBoostPrompt by sharedPreferences.booleanPreference()
    val masterIsHubSubject = BehaviorSubject.create<Boolean>()
    var masterIsHub by sharedPreferences.booleanPreference(onChanged = masterIsHubSubject)
    val networkSSIDSubject = BehaviorSubject.create<String>()
    var networkSSID by sharedPreferences.stringPreference(onChanged = networkSSIDSubject)
    val networkPasswordSubject = BehaviorSubject.create<String>()
    var networkPassword by sharedPreferences.stringPreference(onChanged = networkPasswordSubject)
    var tempGroupId by sharedPreferences.stringPreference()
    var masterProductId by sharedPreferences.stringPreference()
    var masterSerialNumber by sharedPreferences.stringPreference()
    val guestNetworkSSIDSubject = BehaviorSubject.create<String>()
    var guestNetworkSSID by sharedPreferences.stringPreference(onChanged = guestNetworkSSIDSubject)
    val guestNetworkPasswordSubject = BehaviorSubject.create<String>()
    var guestNetworkPassword by sharedPreferences.stringPreference(onChanged = guestNetworkPasswordSubject)
    val boostsInfoSubject = BehaviorSubject.create<String>()
    var boostsInfo by sharedPreferences.stringPreference(onChanged = boostsInfoSubject)
    var masterFW by sharedPreferences.stringPreference()
    var migrationOption by sharedPreferences.intPreference()

    /**
     * Runs after every property initializer above, so all subjects and delegates already exist. A
     * BehaviorSubject replays its latest item to each new subscriber, so this seeding lets
     * subscribers read the stored value at once instead of waiting for the next write.
     */
    init {
        // Seed the subjects with the currently stored values.
        networkSSIDSubject.onNext(networkSSID)
        networkPasswordSubject.onNext(networkPassword)
        masterIsHubSubject.onNext(masterIsHub)
        installedNumberSubject.onNext(boostsInstalledNumber)
        guestNetworkPasswordSubject.onNext(guestNetworkPassword)
        guestNetworkSSIDSubject.onNext(guestNetworkSSID)
        boostsInfoSubject.onNext(boostsInfo)
    }

    /**
     * Writes empty strings, zero and false through every delegate except doNotShowBoostPrompt,
     * which keeps its stored value.
     */
    fun reset() {
        boostURL = ""
        adminPassword = ""
        installationProgress = ""
        groupId = ""
        boostsInstalledNumber = 0
        restoreModalCanceled = false
        masterIsHub = false
        networkSSID = ""
        networkPassword = ""
        tempGroupId = ""
        masterProductId = ""
        masterSerialNumber = ""
        guestNetworkSSID = ""
        guestNetworkPassword = ""
        boostsInfo = ""
        masterFW = ""
        migrationOption = 0
    }

    /**
     * Clears only these three fields and leaves network credentials, group IDs and installation
     * state as they are.
     */
    fun resetTransientFields() {
        tempGroupId = ""
        boostsInfo = ""
        migrationOption = 0
    }
}
