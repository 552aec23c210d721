package app.boost

import android.content.Context
import android.content.SharedPreferences
import com.valmetro.mywifi.utils.ext.booleanPreference
import com.valmetro.mywifi.utils.ext.intPreference
import com.valmetro.mywifi.utils.ext.secureStringPreference
import com.valmetro.mywifi.utils.ext.stringPreference
import io.reactivex.rxjava3.subjects.a_2

class BoostPreferences(context: Context, sharedPreferences: SharedPreferences) {

    var boostURL by sharedPreferences.stringPreference()
    /**
     * Stored through secureStringPreference(context), not the sharedPreferences instance, so
     * clearing that instance alone leaves this value. reset() assigns it explicitly.
     */
    var boostAdminPassword: String by secureStringPreference(context)
    var boostInstallationProgress by sharedPreferences.stringPreference()
    var boostGroupId by sharedPreferences.stringPreference()
    /**
     * Each subject is declared above the delegate that takes it as onChanged, because Kotlin runs
     * property initializers in order. Moving a subject below its delegate would hand over a null
     * reference.
     */
    val installedNumberSubject = a_2.G<Int>()
    var boostsInstalledNumber by sharedPreferences.intPreference(onChanged = installedNumberSubject)
    var boostRestoreModalCanceled by sharedPreferences.booleanPreference()
    val masterIsHubSubject = a_2.G<Boolean>()
    var boostMasterIsHub by sharedPreferences.booleanPreference(onChanged = masterIsHubSubject)
    val networkSSIDSubject = a_2.G<String>()
    var boostNetworkSSID by sharedPreferences.stringPreference(onChanged = networkSSIDSubject)
    val networkPasswordSubject = a_2.G<String>()
    var boostNetworkPassword by sharedPreferences.stringPreference(onChanged = networkPasswordSubject)
    var boostTempGroupId by sharedPreferences.stringPreference()
    var boostMasterProductId by sharedPreferences.stringPreference()
    var boostMasterSerialNumber by sharedPreferences.stringPreference()
    val guestNetworkSSIDSubject = a_2.G<String>()
    var boostGuestNetworkSSID by sharedPreferences.stringPreference(onChanged = guestNetworkSSIDSubject)
    val guestNetworkPasswordSubject = a_2.G<String>()
    var boostGuestNetworkPassword by sharedPreferences.stringPreference(onChanged = guestNetworkPasswordSubject)
    val boostsInfoSubject = a_2.G<String>()
    var boostsInfo by sharedPreferences.stringPreference(onChanged = boostsInfoSubject)
    var boostMasterFW by sharedPreferences.stringPreference()
    var migrationOption by sharedPreferences.intPreference()

    /**
     * Runs after every property initializer, so each subject exists and the stored value can be
     * read for it.
     */
    init {
        // Seed the subjects with the currently stored values.
        networkSSIDSubject.c(boostNetworkSSID)
        networkPasswordSubject.c(boostNetworkPassword)
        masterIsHubSubject.c(boostMasterIsHub)
        installedNumberSubject.c(boostsInstalledNumber)
        guestNetworkPasswordSubject.c(boostGuestNetworkPassword)
        guestNetworkSSIDSubject.c(boostGuestNetworkSSID)
        boostsInfoSubject.c(boostsInfo)
    }

    /**
     * Writes "", 0 or false to every property, including the admin password and the credentials
     * that have subjects.
     */
    fun reset() {
        boostURL = ""
        boostAdminPassword = ""
        boostInstallationProgress = ""
        boostGroupId = ""
        boostsInstalledNumber = 0
        boostRestoreModalCanceled = false
        boostMasterIsHub = false
        boostNetworkSSID = ""
        boostNetworkPassword = ""
        boostTempGroupId = ""
        boostMasterProductId = ""
        boostMasterSerialNumber = ""
        boostGuestNetworkSSID = ""
        boostGuestNetworkPassword = ""
        boostsInfo = ""
        boostMasterFW = ""
        migrationOption = 0
    }

    /**
     * Clears only the temp group id, boostsInfo and migrationOption. The group id, network
     * credentials and installed count are kept.
     */
    fun resetTransientFields() {
        boostTempGroupId = ""
        boostsInfo = ""
        migrationOption = 0
    }
}
