/*
 * Gathers device facts for requests and checks: the MAC addresses of the network interfaces, a
 * query string, and an emulator guess. The query string holds OS and build details, the app
 * version, and stored user and firmware values. Caller entries are merged over the fixed entries
 * before toQueryString encodes them. Any failure while listing interfaces is reported to
 * Crashlytics and produces an empty list.
 */
package com.valmetro.mywifi.service.platform

import android.content.Context
import android.os.Build
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valmetro.mywifi.service.BffNetworkStatusService
import com.valmetro.mywifi.utils.toQueryString
import app.boost.BoostPreferences
import app.boost.UserSession
import java.net.NetworkInterface
import java.util.Collections

class DeviceInformationService(private val context: Context,
                               private val authPreferencesService: UserSession,
                               private val boostPreferencesService: BoostPreferences,
                               private val bffNetworkStatusService: BffNetworkStatusService

) {

    /**
     * Each byte becomes two uppercase, zero-padded hex digits.
     */
    private val macFormat = "%02X"

    /**
     * Interfaces without a hardware address are dropped. For example, the bytes 10 and 27 become
     * "0A:1B".
     */
    fun getDeviceMacAddresses(): List<String> {
        return try {
            Collections.list(NetworkInterface.getNetworkInterfaces())
                .map { ni ->
                    ni.hardwareAddress
                }
                .filterNotNull()
                .map { macArray ->
                    macArray.joinToString(":") { b ->
                        String.format(macFormat, b)
                    }
                }
        } catch (exception: Exception) {
            FirebaseCrashlytics.getInstance().recordException(exception)
            emptyList()
        }
    }

    fun buildDeviceQuery(queryMap: Map<String, String> = emptyMap()): String {

        // The version falls back to "none" if the package lookup throws.
        val appVersion = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName

        } catch (e: Exception) {
            "none"
        }

        val baseQuery = mutableMapOf(
            "osversion" to Build.VERSION.RELEASE,
            "apilevel" to Build.VERSION.SDK_INT.toString(),
            "device" to Build.DEVICE,
            "model" to Build.MODEL,
            "product" to Build.PRODUCT,
            "appversion" to appVersion,
            "Q_uuid" to authPreferencesService.uuid,
            "Q_ban" to authPreferencesService.activeUserBan,
            "modem_firmware" to authPreferencesService.modemFirmware,
            "boost_firmware" to boostPreferencesService.masterFW
        )

        // A caller key with the same name replaces the base value. For example, passing appversion
        // overrides the version read from the package.
        if (queryMap.isNotEmpty()) {
            baseQuery.putAll(queryMap)
        }

        return baseQuery.toQueryString()
    }

    /**
     * Returns true when both brand and device start with "generic", or when any one fingerprint,
     * hardware, model, manufacturer or product marker matches. All of these comparisons are
     * case-sensitive.
     */
    fun isEmulator(): Boolean {
        val brand: String = Build.BRAND
        if (brand.startsWith("generic") && Build.DEVICE.startsWith("generic")) {
            return true
        }

        val fingerPrint: String = Build.FINGERPRINT
        val hardware: String = Build.HARDWARE
        val model: String = Build.MODEL
        val manufacturer: String = Build.MANUFACTURER
        val product: String = Build.PRODUCT
        if (fingerPrint.startsWith("generic") || fingerPrint.startsWith("unknown") || hardware.contains("goldfish") || hardware.contains("ranchu") || model.contains("google_sdk") || model.contains("Emulator") || model.contains("Android SDK built for x86") || manufacturer.contains("Genymotion") || product.contains("sdk_google") || product.contains("google_sdk") || product.contains("sdk") || product.contains("sdk_x86") || product.contains("vbox86p") || product.contains("emulator") || product.contains("simulator")) {
            return true
        }
        return false
    }
}
