/*
 * Turns scanned QR text into a Wi-Fi connection and device setup. New text is split into trimmed
 * lines: the second, third and fourth lines are used as SSID, Wi-Fi password and admin password. A
 * background coroutine connects, discovers the device, stores the settings, checks the admin
 * password, syncs and then calls the subclass hook onVerified. The first failing step maps to an
 * error type shown as a dialog. Subclasses supply the abstract hooks, and the lateinit services
 * must be set before any text is detected.
 */
package com.valmetro.mywifi.screens.boost

import android.graphics.PointF
import com.valmetro.mywifi.exceptions.NetworkException
import app.account.BaseViewModel
import com.valmetro.mywifi.screens.NavigationEvent
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.boost.BoostConfigurationService
import com.valmetro.mywifi.service.boost.BoostDataSyncService
import com.valmetro.mywifi.service.boost.BoostDiscoveryService
import com.valmetro.mywifi.service.platform.LocationService
import com.valmetro.mywifi.service.platform.WifiService
import app.boost.BoostPreferences as BoostPreferencesService
import com.valmetro.mywifi.utils.ext.updateState
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

abstract class BaseQRCameraViewModel : BaseViewModel<BaseQRCameraViewState>() {

    /**
     * Add returns false for text already seen, so a code detected on repeated frames is processed
     * once; it is cleared only when a background check finishes, so text with fewer than four
     * lines stays in the set.
     */
    val scannedCodes = mutableSetOf<String>()

    lateinit var boostDiscoveryService: BoostDiscoveryService
    lateinit var boostPreferencesService: BoostPreferencesService
    lateinit var boostConfigurationService: BoostConfigurationService
    lateinit var wifiService: WifiService
    lateinit var locationService: LocationService
    lateinit var boostDataSyncService: BoostDataSyncService
    lateinit var sessionService: NavigationService

    abstract fun onVerified()
    abstract fun startScanning()
    abstract fun onStart()

    open fun showScanError() {
        dialogs.onNext(NavigationEvent)
    }

    fun refreshLocation() {
        locationService.refresh()
    }

    fun toggleFlashlight() {
        // The new flag is the negation of the current state value.
        updateState(viewStateSubject) { copy(useFlashlight = !viewStateSubject.value.useFlashlight) }
    }

    fun onTextDetected(text: String, points: List<PointF>) {
        val addSuccessful = scannedCodes.add(text)
        if (addSuccessful) {
            // Example: "X\nnet\npass\nadmin" gives ["X", "net", "pass", "admin"]; the first line
            // is not read here.
            val splittedCodes = text.lines().map(String::trim)
            processScannedCodes(splittedCodes, points)
        }
    }

    private fun processScannedCodes(
        list: List<String>,
        points: List<PointF>,
    ) {
        logging.Logger.log("QR Code scanned (${list.size} lines)")

        // With fewer than four lines the required fields are missing, so the WRONG_QRCODE dialog
        // is sent at once.
        if (list.size >= 4) {
            updateState(viewStateSubject) { copy(arBoundsPoints = points, useFlashlight = false) }
            // Save data to the prefs
            boostPreferencesService.adminPassword = list[3]
            // Update state and verify the connection in the background
            GlobalScope.launch(Dispatchers.IO) {
                // Waits one second before marking the connection check as running.
                delay(TimeUnit.SECONDS.toMillis(1))
                updateState(viewStateSubject) { copy(isWifiConnectionChecking = true) }

                val ssid = list[1]
                val password = list[2]

                val errorType = connectAndVerify(ssid, password)

                // Clears the AR bounds and the checking flag whether or not an error occurred.
                updateState(viewStateSubject) { copy(arBoundsPoints = null, isWifiConnectionChecking = false) }
                errorType?.let { dialogs.onNext(QRCodeErrorDialog(errorType)) }

                // Lets the same code be processed again after this attempt.
                scannedCodes.clear()
            }
        } else {
            dialogs.onNext(QRCodeErrorDialog(QRCodeErrorDialog.QRCodeErrorType.WRONG_QRCODE))
        }
    }

    /**
     * Returns the error type of the first failing step, or null when every step succeeds.
     */
    private suspend fun connectAndVerify(
        ssid: String,
        password: String,
    ): QRCodeErrorDialog.QRCodeErrorType? {
        logging.Logger.log("BoostData connectAndVerify cameera")
        val wasConnectedSuccessfully = wifiService.connect(ssid = ssid, password = password)

        if (!wasConnectedSuccessfully) return QRCodeErrorDialog.QRCodeErrorType.NETWORK

        delay(TimeUnit.SECONDS.toMillis(1))
        val wasBoostDiscovered = discoverBoost()

        if (!wasBoostDiscovered) return QRCodeErrorDialog.QRCodeErrorType.DISCOVERY

        boostPreferencesService.setWifiSsid(ssid)
        boostPreferencesService.setWifiPassword(password)

        // Only NetworkException is caught here; it maps to REQUEST_PROBLEM.
        try {
            val adminPassword = boostPreferencesService.getAdminPassword()
            val isSuccess = boostConfigurationService.checkAdminPassword(adminPassword)
            if (!isSuccess) {
                // A rejected admin password is wiped from preferences.
                boostPreferencesService.adminPassword = ""
                return QRCodeErrorDialog.QRCodeErrorType.WRONG_ADMIN_PASSWORD
            }
            boostDataSyncService.sync(true)
        } catch (exception: NetworkException) {
            return QRCodeErrorDialog.QRCodeErrorType.REQUEST_PROBLEM
        }
        try {
            // Runs only after a successful sync; a NetworkException from the subclass hook also
            // maps to REQUEST_PROBLEM.
            onVerified()
        } catch (exception: NetworkException) {
            return QRCodeErrorDialog.QRCodeErrorType.REQUEST_PROBLEM
        }
        return null
    }

    private suspend fun discoverBoost(): Boolean {
        val discoverResult = boostDiscoveryService.discover()

        return if (discoverResult.isNullOrEmpty().not()) {
            boostPreferencesService.setBoostUrl("${System.getProperty("mywifi.boost.scheme", "https")}://$discoverResult")
            true
        } else {
            false
        }
    }
}
