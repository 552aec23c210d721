/*
 * Connects the app's session to the CoreClient SDK and answers the SDK's requests for device and
 * account data. initialize starts the SDK once and registers a ResolutionConfig. Its discovery
 * object reports connectivity and fixed network details, and its two action lambdas route to
 * handleAction and handleCustomAction. initialize then logs in with identifiers built from
 * UserSession and BffNetworkStatusService. When the SDK asks for GetPackage, refreshToken runs on
 * the IO dispatcher and refreshes the BFF token, reads the access point and returns the map built
 * by createPayload. initialize must run before the SDK can call back into this class, and shutdown
 * logs the SDK out.
 */
package com.valmetro.mywifi.service

import android.os.Build
import com.lordeto.framework.discovery.NetworkErrorStatus
import com.lordeto.framework.models.CustomActionStatus
import com.lordeto.framework.resolution.CustomActionListener
import com.lordeto.framework.resolution.ResolutionConfig
import com.lordeto.framework.resolution.ResultMapCallback
import com.lordeto.framework.utils.StringUtils
import com.valmetro.mywifi.service.platform.NetworkConnectivityService
import com.valmetro.mywifi.service.platform.NetworkConnectivityState
import com.valmetro.mywifi.service.rest.BffApiProvider
import com.valmetro.mywifi.service.vault.VaultService
import com.valmetro.mywifi.utils.ext.formatUnitValue
import app.boost.UserSession
import app.client.CoreClient
import app.config.Session
import com.valmetro.mywifi.MyWifiApp
import logging.Logger
import discovery.DiscoveryManager
import discovery.NetworkErrorListener
import upnp.Callback
import network.NetworkSummary
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LordetoService(
    val bffApiProvider: BffApiProvider,
    val bffNetworkStatusService: BffNetworkStatusService,
    private val vaultService: VaultService,
    private val customerSummariesService: CustomerSummariesService,
    private val authPreferencesService: UserSession,
    val networkConnectivityService: NetworkConnectivityService
) {

    /**
     * Only "GetPackage" yields a payload; every other action completes with an empty map so the
     * caller is never left waiting.
     */
    private fun handleAction(actionStatus: String, path: String, callback: ResultMapCallback) {
        Logger.log("Executing action $actionStatus with result $path")
        if (actionStatus == "GetPackage") {
            refreshToken(callback)
        } else {
            // no other action than GetPackage so what to do?
            callback.onResult(emptyMap())
        }
    }

    /**
     * Returns the launched Job without awaiting it, so handleAction returns before the payload
     * exists and the callback fires later on an IO thread. The refresh runs first, so the
     * access-point read and createPayload only happen after it completes.
     */
    private fun refreshToken(callback: ResultMapCallback) =
        GlobalScope.launch(Dispatchers.IO) {

            // Every failure path still invokes the callback exactly once, with an empty map.
            try {
                bffApiProvider.refreshToken(true)

                val accessPoint = bffApiProvider.getAccessPoint()

                // A null access point or null lineID becomes an empty string rather than failing
                // the payload.
                val payload = createPayload(accessPoint?.lineID.orEmpty())

                // The request token is left out of the log
                Logger.log("Payload is =====> ${payload - "requestToken"}")

                callback.onResult(payload)

            } catch (e: Exception) {
                callback.onResult(emptyMap())
                Logger.error("Error refreshing token inside Lordeto")
            }
        }

    /**
     * Every custom action, navigate included, is answered with notImplemented; navigate only adds
     * a log line naming its target.
     */
    private fun handleCustomAction(actionName: String, path: String, callback: CustomActionListener) {
        Logger.log("Executing action $actionName")

        if (actionName == "navigate") {
            Logger.log("Navigating to: $path")
        }

        callback.onActionStatus(CustomActionStatus.notImplemented)
    }

    /**
     * Builds a new map on each call from whatever the session and network-status services hold at
     * that moment. getPlanSpeed is evaluated here too, so each payload triggers a fresh vault
     * lookup.
     */
    fun createPayload(lineId: String): Map<String, Any> {
        return hashMapOf(
            "requestToken" to authPreferencesService.authToken,
            "planSpeed" to getPlanSpeed(),
            "macAddress" to bffNetworkStatusService.currentModemSerial,
            "serialNumber" to bffNetworkStatusService.currentFirmwareVersion,
            "lineId" to lineId,
            "ban" to authPreferencesService.activeUserBan,
            "instanceId" to authPreferencesService.activeUserProduct,
            "uuid" to authPreferencesService.uuid,
            "ssid" to bffNetworkStatusService.ssidKey
        )
    }

    /**
     * Chooses the plan name: the current plan from the network status service when non-empty,
     * otherwise the active plan from customer summaries. Both branches pass the same falcon flag.
     * A null plan detail falls back to 0, so a missing plan yields 0.formatUnitValue() instead of
     * an error.
     */
    fun getPlanSpeed(): String {
        val actualPlanSpeed =
            if (bffNetworkStatusService.currentPlanName.isNotEmpty())
                vaultService.getInternetPlanDetailForFalcon(
                    bffNetworkStatusService.currentPlanName,
                    this.customerSummariesService.isActualFalcon()
                )
            else
                vaultService.getInternetPlanDetailForFalcon(
                    customerSummariesService.findActivePlan(),
                    this.customerSummariesService.isActualFalcon()
                )
        return (actualPlanSpeed?.downloadSpeed ?: 0).formatUnitValue()
    }


    /**
     * Ends the SDK session opened by loginWithDefaults in initialize.
     */
    fun shutdown() {
        app.client.CoreClient.logout()
    }

    /**
     * The login identity is derived from the session. For example, uuid "u1", BAN "b2" and product
     * "p3" give the prefix "u1_b2_p3", which is the local part of deviceEmail and is also passed
     * twice to the login call. The login outcome reaches the caller only through callback.
     */
    fun initialize(callback: Callback<Boolean>) {
        val deviceUserName = authPreferencesService.userName
        val authIdentifierPrefix =
            "${authPreferencesService.uuid}_${authPreferencesService.activeUserBan}_${authPreferencesService.activeUserProduct}"
        val deviceEmail = "$authIdentifierPrefix@lordeto.com"
        val hostname = bffNetworkStatusService.ssidKey
        val serial = bffNetworkStatusService.currentModemSerial

        // The SDK is started on first use, with the reference tenant's cloud settings.
        if (!CoreClient.isInitialized()) {
            CoreClient.initialize(Session.createReference(), MyWifiApp.appContext)
        }
        // Only the SDK creation is guarded; the listener registration and login below run again on
        // every initialize call.
        CoreClient.setResolutionListener(
            ResolutionConfig(
                object : DiscoveryManager {
                    // Each discovery method answers at once with a fixed status instead of keeping
                    // the listener for later events.
                    override fun addListener(callback: NetworkErrorListener) {
                        callback.onNetworkError(
                            bffNetworkStatusService.currentModemSerial,
                            NetworkErrorStatus.OK
                        )
                    }

                    override fun removeListener(callback: NetworkErrorListener) {
                        callback.onNetworkError(
                            bffNetworkStatusService.primarySsid,
                            NetworkErrorStatus.OK
                        )
                    }

                    override fun setListener(callback: NetworkErrorListener) {
                        callback.onNetworkError(
                            bffNetworkStatusService.currentModemName,
                            NetworkErrorStatus.NO_PERMISSIONS
                        )
                    }

                    // Reports a fixed loopback gateway and a /24 mask, plus this device's cleaned
                    // model name and its manufacturer; the subnet and serial are left empty.
                    override fun getConfig(): NetworkSummary {
                        return NetworkSummary(
                            gatewayAddress = "127.0.0.1",
                            subnetMask = "255.255.255.0",
                            subnetAddress = "",
                            deviceName = StringUtils.cleanHostname(Build.DEVICE),
                            serialNumber = "",
                            vendorName = Build.MANUFACTURER
                        )
                    }

                    // Reads the connectivity state on every call, so the SDK sees changes; only
                    // ONLINE counts as enabled.
                    override fun isEnabled(): Boolean {
                        return networkConnectivityService.connectivityState.value == NetworkConnectivityState.ONLINE
                    }
                },
                { actionName, result, cb: ResultMapCallback -> handleAction(actionName, result, cb) },
                { actionName, args, cb: CustomActionListener ->
                    handleCustomAction(
                        actionName,
                        args,
                        cb
                    )
                }
            )
        )

        // Arguments are positional: the prefix fills two slots, followed by the SSID key as
        // hostname and the modem serial.
        app.client.CoreClient.loginWithDefaults(
            deviceUserName,
            deviceEmail,
            authIdentifierPrefix,
            authIdentifierPrefix,
            hostname,
            serial,
            50,
            callback
        )
    }
}
