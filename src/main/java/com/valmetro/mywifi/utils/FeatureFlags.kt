/*
 * Turns debug switches into small JSON strings. Each switch is a property backed by a
 * booleanPreference delegate, or an intPreference delegate for the one Int, over the
 * SharedPreferences given to the constructor. Each build method starts with an empty map and adds
 * a fixed key for every relevant switch that is on, then returns the Gson serialization, or null
 * when nothing was added. Nine builders also read cloudCheckStaging and add "env" = "ccpreprod".
 * The builders only read properties and make a new map and Gson on each call, so they can be
 * called in any order.
 */
package com.valmetro.mywifi.utils

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valmetro.mywifi.model.bff.AgentState
import com.valmetro.mywifi.model.boost.status.StatusStation
import com.valmetro.mywifi.utils.ext.booleanPreference
import com.valmetro.mywifi.utils.ext.intPreference

/**
 * The SharedPreferences is a plain constructor parameter, not a field, so it is used only when
 * each property's delegate is created during construction.
 */
class FeatureFlags(sharedPreferences: SharedPreferences) {
    // CloudCheck related feature flags
    var enableCCNetworkStatusThrow500 by booleanPreference(sharedPreferences)
    // CloudCheck related feature flags

    // HDM related feature flags
    var apDiscoveryDebug by booleanPreference(sharedPreferences)
    /**
     * This flag and the HDM flags below it are read only by buildHdmStatusJson, and each adds its
     * own key there.
     */
    var hdmErrorDebug by booleanPreference(sharedPreferences)
    var disableCloudCheck by booleanPreference(sharedPreferences)
    var disableCujoAgent by booleanPreference(sharedPreferences)
    var mockCujoError by booleanPreference(sharedPreferences)
    var disableDeviceIntelligence by booleanPreference(sharedPreferences)
    var enableCujoFirstTime by booleanPreference(sharedPreferences)
    /**
     * When set, nine builders add "env" = "ccpreprod". buildHdmStatusJson adds this entry last,
     * and no other key it writes is "env", so nothing is overwritten.
     */
    var cloudCheckStaging by booleanPreference(sharedPreferences)
    var disableIotSecurity by booleanPreference(sharedPreferences)
    var disableSafeBrowsing by booleanPreference(sharedPreferences)
    var disableSmartSteeringEnabledInd by booleanPreference(sharedPreferences)
    var disableWirelessRadioFrequencyTxt by booleanPreference(sharedPreferences)
    var disableWirelessSecurityTxt by booleanPreference(sharedPreferences)
    var disableStatusTxt by booleanPreference(sharedPreferences)
    var disableSSID by booleanPreference(sharedPreferences)
    var removeHdmCujoFlag by booleanPreference(sharedPreferences)
    var nahSupportedFlag by booleanPreference(sharedPreferences)
    // HDM related feature flags

    // Boost related feature flags
    var boostStationApiIncorrectJson by booleanPreference(sharedPreferences)
    var boostDiscoveryTimeoutError by booleanPreference(sharedPreferences)
    var enableRecommendationByLineId by booleanPreference(sharedPreferences)
    // Boost related feature flags

    // SpeedTest related feature flags
    var speedTestdevicesSectionVisible by booleanPreference(sharedPreferences)
    var useLowSpeedThreshold by booleanPreference(sharedPreferences)
    /**
     * This value is written into the speed-test JSON only when useLowSpeedThreshold is set, and it
     * goes in unchanged as a number. For example, 500 gives "slowDeviceSpeedThresholdInKbps":500.
     */
    var lowSpeedThresholdValue by intPreference(sharedPreferences)
    // SpeedTest related feature flags

    // ValmetroOnline related feature flags
    var threatDetailError by booleanPreference(sharedPreferences)
    var boostV2Offline by booleanPreference(sharedPreferences)
    var valmetroOnlineSecurity by booleanPreference(sharedPreferences)

    // ValmetroOnline related feature flags

    // BoostV2 related feature flags
    var failBoostV2UpdateSsid by booleanPreference(sharedPreferences)
    var failBoostV2UpdatePassword by booleanPreference(sharedPreferences)
// BoostV2 related feature flags

    /* PauseUnpause flag*/
    var disablePauseUnpause by booleanPreference(sharedPreferences)

    /**
     * With enableCCNetworkStatusThrow500 and cloudCheckStaging both set, this returns
     * {"500":true,"env":"ccpreprod"}. With neither set it returns null rather than "{}".
     */
    fun buildCCNetworkStatusJson(): String? {
        val map = mutableMapOf<String, Any>()
        if (enableCCNetworkStatusThrow500) {
            map["500"] = true
        }
        if (cloudCheckStaging) {
            val env = "env"
            val ccp = "ccpreprod"
            map[env] = ccp
        }
        // mutableMapOf keeps insertion order, so keys appear in the JSON in the order of the if
        // blocks above.
        return if (map.keys.isNotEmpty()) {
            Gson().toJson(map)
        } else null
    }

    /**
     * Can hold up to sixteen entries of mixed value types: true, false and enum-name strings. For
     * example, disableCloudCheck and disableCujoAgent alone give
     * {"cloudcheckState":"OFFLINE","cujoState":"OFFLINE"}.
     */
    fun buildHdmStatusJson(): String? {
        val map = mutableMapOf<String, Any>()

        if (apDiscoveryDebug) {
            map["apDeviceError"] = true
        }

        if (hdmErrorDebug) {
            map["hdmError"] = true
        }

        if (disableCloudCheck) {
            // Uses the enum constant's name, so the value is the plain string "OFFLINE".
            map["cloudcheckState"] = AgentState.OFFLINE.name
        }

        if (disableCujoAgent) {
            map["cujoState"] = AgentState.OFFLINE.name
        }

        if (mockCujoError) {
            map["cujoError"] = true
        }

        if (disableDeviceIntelligence) {
            map["cujoDeviceIntelligenceEnabledInd"] = false
        }

        if (disableIotSecurity) {
            map["cujoIotSecurityEnabledInd"] = false
        }

        if (disableSafeBrowsing) {
            map["cujoSafeBrowsingEnabledInd"] = false
        }

        if (enableCujoFirstTime) {
            map["isCujoEnabledForFirstTime"] = true
        }

        if (disableSmartSteeringEnabledInd) {
            map["smartSteeringEnabledInd"] = true
        }

        if (disableWirelessRadioFrequencyTxt) {
            map["wirelessRadioFrequencyTxt"] = true
        }

        if (disableWirelessSecurityTxt) {
            map["wirelessSecurityTxt"] = true
        }

        if (disableStatusTxt) {
            map["statusTxt"] = true
        }

        if (disableSSID) {
            map["ssId"] = true
        }

        if (removeHdmCujoFlag) {
            map["REMOVE-HDM-CUJO-FLAGS"] = true
        }

        if (cloudCheckStaging) {
            val env = "env"
            val ccp = "ccpreprod"
            map[env] = ccp
        }

        return if (map.keys.isNotEmpty()) {
            Gson().toJson(map)
        } else null
    }

    /**
     * Reads enableOntRegistrationThrow500, which is declared further down. This works because
     * every delegate is created during construction, before any method can run.
     */
    fun buildOntRegistrationJson(): String? {
        val map = mutableMapOf<String, Any>()
        if (enableOntRegistrationThrow500) {
            map["500"] = true
        }
        return if (map.keys.isNotEmpty()) {
            Gson().toJson(map)
        } else null
    }

    /**
     * With useLowSpeedThreshold on, lowSpeedThresholdValue at 500 and cloudCheckStaging on, the
     * result is {"slowDeviceSpeedThresholdInKbps":500,"env":"ccpreprod"}.
     */
    fun buildSpeedTestDevicesJson(): String? {
        val map = mutableMapOf<String, Any>()
        if (enableRTSpeedTestThrow500) {
            map["500"] = true
        }
        if (speedTestdevicesSectionVisible) {
            map["isDeviceSectionVisible"] = true
        }
        if (useLowSpeedThreshold) {
            map["slowDeviceSpeedThresholdInKbps"] = lowSpeedThresholdValue
        }
        if (cloudCheckStaging) {
            val env = "env"
            val ccp = "ccpreprod"
            map[env] = ccp
        }
        return if (map.keys.isNotEmpty()) {
            Gson().toJson(map)
        } else null
    }

    /**
     * Gated by enablePastSpeedTestThrow500, which is declared near the end of the class, plus the
     * shared staging entry.
     */
    fun buildPastSpeedTestJson(): String? {
        val map = mutableMapOf<String, Any>()
        if (enablePastSpeedTestThrow500) {
            map["500"] = true
        }
        if (cloudCheckStaging) {
            val env = "env"
            val ccp = "ccpreprod"
            map[env] = ccp
        }
        return if (map.keys.isNotEmpty()) {
            Gson().toJson(map)
        } else null
    }

    fun buildOnlineSecurityJson(): String? {
        val map = mutableMapOf<String, Any>()
        if (valmetroOnlineSecurity) {
            map["telustOnlineSecurity"] = true
        }
        return if (map.keys.isNotEmpty()) {
            Gson().toJson(map)
        } else null
    }

    /**
     * This builder and buildThreatDetailLegacyJson have the same body and both read
     * threatDetailError, so one switch turns on {"500":true} for both.
     */
    fun buildThreatDetailJson(): String? {
        val map = mutableMapOf<String, Any>()
        if (threatDetailError) {
            map["500"] = true
        }
        return if (map.keys.isNotEmpty()) {
            Gson().toJson(map)
        } else null
    }

    fun buildThreatDetailLegacyJson(): String? {
        val map = mutableMapOf<String, Any>()
        if (threatDetailError) {
            map["500"] = true
        }
        return if (map.keys.isNotEmpty()) {
            Gson().toJson(map)
        } else null
    }

    /**
     * With failBoostV2UpdatePassword set and staging off, the result is {"500":true}. With both
     * set, it is {"500":true,"env":"ccpreprod"}.
     */
    fun buildFailBoostV2PasswordJson(): String? {
        val map = mutableMapOf<String, Any>()
        if (failBoostV2UpdatePassword) {
            val key = "500"

            map[key] = true
        }
        if (cloudCheckStaging) {
            val env = "env"
            val ccp = "ccpreprod"
            map[env] = ccp
        }
        return if (map.keys.isNotEmpty()) {
            Gson().toJson(map)
        } else null
    }

    /**
     * Reads enableT3200GetPasswordThrow500, which is declared below the builders. It adds no
     * staging entry.
     */
    fun buildT3200PasswordJson(): String? {
        val map = mutableMapOf<String, Any>()
        if (enableT3200GetPasswordThrow500) {
            map["500"] = true
        }
        return if (map.keys.isNotEmpty()) {
            Gson().toJson(map)
        } else null
    }

    /**
     * Same shape as buildFailBoostV2PasswordJson, but gated by failBoostV2UpdateSsid.
     */
    fun buildFailBoostV2SsidJson(): String? {
        val map = mutableMapOf<String, Any>()
        if (failBoostV2UpdateSsid) {
            val key = "500"

            map[key] = true
        }
        if (cloudCheckStaging) {
            val env = "env"
            val ccp = "ccpreprod"
            map[env] = ccp
        }
        return if (map.keys.isNotEmpty()) {
            Gson().toJson(map)
        } else null
    }

    /**
     * Holds only the staging entry, so it returns either {"env":"ccpreprod"} or null.
     */
    fun buildEnvJson(): String? {
        val map = mutableMapOf<String, Any>()
        if (cloudCheckStaging) {
            val env = "env"
            val ccp = "ccpreprod"
            map[env] = ccp
        }
        return if (map.keys.isNotEmpty()) {
            Gson().toJson(map)
        } else null
    }

    /**
     * Adds "isAlive" as false when boostV2Offline is set. Together with staging this gives
     * {"isAlive":false,"env":"ccpreprod"}.
     */
    fun buildBoostV2OfflineJson(): String? {
        val map = mutableMapOf<String, Any>()
        if (boostV2Offline) {
            val key = "isAlive"

            map[key] = false
        }
        if (cloudCheckStaging) {
            val env = "env"
            val ccp = "ccpreprod"
            map[env] = ccp
        }
        return if (map.keys.isNotEmpty()) {
            Gson().toJson(map)
        } else null
    }

    //Customer Flags
    var enableCustomerNoFirstAndLastName by booleanPreference(sharedPreferences)
    var enableCustomerSummaryThrow500 by booleanPreference(sharedPreferences)

    /**
     * Uses two customer switches and no staging entry. With both on, the result is
     * {"noFirstLastName":true,"500":true}.
     */
    fun buildCustomerJson(): String? {
        val map = mutableMapOf<String, Any>()
        if (enableCustomerNoFirstAndLastName) {
            val key = "noFirstLastName"
            map[key] = true
        }
        if (enableCustomerSummaryThrow500) {
            val key = "500"
            map[key] = true
        }
        return if (map.keys.isNotEmpty()) {
            Gson().toJson(map)
        } else null
    }

    /**
     * Returns {"500":true} only when disablePauseUnpause is set, and null otherwise.
     */
    fun buildPauseUnpauseJson(): String? {
        val map = mutableMapOf<String, Any>()
        if (disablePauseUnpause) {
            val key = "500"
            map[key] = true
        }
        return if (map.keys.isNotEmpty()) {
            Gson().toJson(map)
        } else null
    }


    // T3200 password Flags
    var enableT3200GetPasswordThrow500 by booleanPreference(sharedPreferences)

    //Device List Flags
    var enableDeviceListThrow500 by booleanPreference(sharedPreferences)

    /**
     * Gated by enableDeviceListThrow500, plus the shared staging entry.
     */
    fun buildDeviceListJson(): String? {
        val map = mutableMapOf<String, Any>()
        if (enableDeviceListThrow500) {
            map["500"] = true
        }
        if (cloudCheckStaging) {
            val env = "env"
            val ccp = "ccpreprod"
            map[env] = ccp
        }
        return if (map.keys.isNotEmpty()) {
            Gson().toJson(map)
        } else null
    }

    //Fifa Flags
    var enableFifaInventoriesThrow500 by booleanPreference(sharedPreferences)

    /**
     * Gated only by enableFifaInventoriesThrow500, declared just above. It returns {"500":true} or
     * null.
     */
    fun buildCujoErrorJson(): String? {
        val map = mutableMapOf<String, Any>()
        if (enableFifaInventoriesThrow500) {
            map["500"] = true
        }
        return if (map.keys.isNotEmpty()) {
            Gson().toJson(map)
        } else null
    }


    // OntRegistration Flags
    var enableOntRegistrationThrow500 by booleanPreference(sharedPreferences)

    // RTSpeedTest Flags
    var enableRTSpeedTestThrow500 by booleanPreference(sharedPreferences)

    // PastSpeedTest Flags
    var enablePastSpeedTestThrow500 by booleanPreference(sharedPreferences)


    companion object


    /**
     * When enableRecommendationByLineId is set, this returns {"mock":"BV2"}, and null otherwise.
     */
    fun buildCujoMockJson(): String? {
        val map = mutableMapOf<String, Any>()

        if (enableRecommendationByLineId) {
            map["mock"] = "BV2"
        }

        return if (map.keys.isNotEmpty()) {
            Gson().toJson(map)
        } else null
    }

    /**
     * Reads no flag, so its result does not depend on the SharedPreferences. Each call parses the
     * inline string with a new Gson instance.
     */
    fun getStationList(): List<StatusStation> {
        // The anonymous TypeToken subclass keeps the generic type List<StatusStation> at runtime,
        // which erasure would otherwise drop. This tells Gson the target type.
        val typeToken = object : TypeToken<List<StatusStation>>() {}.type
        val jsonString = "{\"stations\":[{\"station_mac\":\"10:0B:A9:2D7:20\",\"station_name\":\"Acer 14\" Laptop\",\"alias_name\":\"NULL\",\"station_ip\":\"NULL\",\"parent_id\":\"00:00:00:00:00:00\",\"connect_type\":\"5G\",\"link_rate\":\"0Mbps\",\"link_rate_max\":\"0Mbps\",\"mode\":\"0\",\"signal_strength\":\"0\",\"signal_strength_max\":\"0\",\"signal_strength_min\":\"0\",\"pid\":\"NULL\",\"online\":\"0\",\"last_connect\":\"1566953789\",\"ipv6_ip\":\"\",\"note\":\"0\",\"as\":\"0\",\"ldur\":\"0\",\"lddr\":\"0\",\"rt\":\"0\",\"bs\":\"0\",\"br\":\"0\",\"txc\":\"0\",\"rxc\":\"0\",\"es\":\"0\",\"rtc\":\"0\",\"frc\":\"0\",\"rc\":\"0\",\"mrc\":\"0\"}]}"
        return Gson().fromJson(jsonString, typeToken)
    }

}
