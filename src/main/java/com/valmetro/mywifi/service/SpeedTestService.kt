/*
 * Runs a speed test by polling the backend: startSpeedTest launches a loop that waits for the
 * speedTestJob body to finish, then waits 5 seconds and repeats. Each pass sends the current
 * devices list. While the reply state is STARTED or RUNNING, the list is replaced with the request
 * ids the backend returns; any other state records the outcome. Observers get results and errors
 * through speedTestDataSubject, and non-zero modem speeds are also written to the database.
 * cancelSpeedTest, called from inside the body when a test ends or fails, stops the loop and
 * clears devices.
 */
package com.valmetro.mywifi.service

import app.boost.BoostPreferences
import com.valmetro.mywifi.model.bff.LastSpeedTestResponse
import com.valmetro.mywifi.model.bff.SpeedTestRequest
import com.valmetro.mywifi.model.bff.SpeedTestResponse
import com.valmetro.mywifi.model.bff.ViewSpeedTestResponse
import com.valmetro.mywifi.service.db.DatabaseService
import com.valmetro.mywifi.service.rest.BffApiProvider
import com.valmetro.mywifi.utils.FeatureFlags
import com.valmetro.mywifi.utils.SingleJobWrapper
import com.valmetro.mywifi.utils.ext.onNext
import org.joda.time.format.ISODateTimeFormat
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger
import org.joda.time.DateTime

class SpeedTestService(
    private val bffApiProvider: BffApiProvider,
    private val bffNetworkStatusService: BffNetworkStatusService,
    private val mockResponseService: FeatureFlags,
    private val databaseService: DatabaseService,
    private val boostPreferencesService : BoostPreferences
) {

    /**
     * Created with an empty SpeedTestData, so subscribers get a value before any test runs.
     */
    private val speedTestDataSubject = BehaviorSubject.createDefault(SpeedTestData())
    val speedTestData get() = speedTestDataSubject

    /**
     * Restores the initial state, clearing done and showError from an earlier run; it does not
     * stop a running poll loop.
     */
    fun resetSpeedTestData() = speedTestDataSubject.onNext(SpeedTestData())

    /**
     * Waits 5000 ms after each pass before the next one.
     */
    private val pollIntervalMillis = TimeUnit.SECONDS.toMillis(5)
    /**
     * Handle of the poll loop; startSpeedTest replaces it and cancelSpeedTest cancels it.
     */
    private var job: Job? = null

    /**
     * Reads stored speed test history for the current access point, falling back to an empty
     * serial number when no access point is returned.
     */
    suspend fun getSpeedTestResult(): ViewSpeedTestResponse {
        val accessPointData = bffApiProvider.getAccessPoint()
        val serialNumber = accessPointData?.serialNumber ?: ""
        return bffApiProvider.withBundle {
            bffApi.getSpeedTestHistory(
                token, uuid, banId, mockResponseService.buildPastSpeedTestJson(), serialNumber
            )
        }
    }

    /**
     * Payload for the next runSpeedTest call: first one request for the modem serial, then the
     * backend's requestIdMap from each STARTED or non-empty RUNNING reply. The poll body and
     * cancelSpeedTest share it.
     */
    private val devices = mutableListOf<SpeedTestRequest>()

    private val speedTestJob = SingleJobWrapper {
        try {

            // With no access point or serial, the pass returns without cancelling, so the loop
            // tries again after the next interval.
            val accessPoint = bffApiProvider.getAccessPoint() ?: return@SingleJobWrapper
            val serialNumber = accessPoint.serialNumber
            if (serialNumber.isNullOrEmpty()) {
                return@SingleJobWrapper
            }
            // Only the first pass of a run, or the first after cancelSpeedTest, sends the bare
            // serial; later passes send the ids the backend handed back.
            if (devices.isEmpty()) {
                devices.add(
                    SpeedTestRequest(accessPoint.serialNumber)
                )
            }
            val response = runSpeedTest(devices)
            when {
                response == null -> {
                    cancelSpeedTest()
                    speedTestDataSubject.onNext { copy(done = true, showError = true) }
                }
                (response.data.state == SpeedTestStatus.STARTED.name) -> {
                    devices.clear()
                    devices.addAll(response.data.requestIdMap)
                    Logger.timber("Speed test is started")
                }
                // A non-empty requestIdMap becomes the next request; an empty one leaves nothing
                // to poll for, so the run ends with an error.
                response.data.state == SpeedTestStatus.RUNNING.name -> {
                    //got empty data from BFF.
                    if (response.data.requestIdMap.isEmpty()) {
                        speedTestDataSubject.onNext { copy(done = true, showError = true) }
                        cancelSpeedTest()
                    } else {
                        devices.clear()
                        devices.addAll(response.data.requestIdMap)
                    }
                    Logger.timber("Speed test is running")
                }
                else -> {
                    val isDeviceSectionVisible = response.data.isDeviceSectionVisible
                    val slowDeviceSpeedThresholdInKbps =
                        response.data.slowDeviceSpeedThresholdInKbps.toInt()
                    val networkMeasurements = response.data.result?.networkMeasurements
                    // all returns true for an empty list, so zero measurements count as an error.
                    // A null list gives null and falls through to a result with zero speeds and
                    // modemSpeedAvailable false.
                    val allSpeedTestNetworksHasErrors =
                        networkMeasurements?.all { it.error != null }

                    if (allSpeedTestNetworksHasErrors == true) {
                        speedTestDataSubject.onNext { copy(done = true, showError = true) }
                    } else {
                        // Only the error-free measurement whose serial matches the access point
                        // supplies the headline speeds; absent fields default to 0.
                        val modemData =
                            networkMeasurements?.firstOrNull { it.error == null && it.serialNumber == accessPoint.serialNumber }
                        val uploadSpeed = modemData?.result?.maxUploadThroughputKbits ?: 0
                        val downloadSpeed = modemData?.result?.maxDownloadThroughputKbits ?: 0
                        val averageUploadSpeed = modemData?.result?.averageUploadThroughputKbits ?: 0
                        val averageDownloadSpeed = modemData?.result?.averageDownloadThroughputKbits ?: 0
                        val lastSampleTimeStamp = modemData?.result?.lastSampleTimeStamp ?: ""
                        // Stored only when both peak speeds are non-zero; for example, upload 0
                        // with download 50000 is emitted but not saved.
                        if (uploadSpeed != 0 && downloadSpeed !=0) {
                            // Insert Speed Test results in DB
                            databaseService.insertSpeedTest(
                                LastSpeedTestResponse(
                                    averageDownloadSpeed,
                                    averageUploadSpeed,
                                    downloadSpeed,
                                    uploadSpeed,
                                    lastSampleTimeStamp
                                )
                            )
                        }
                        // Recorded on every finished run that is not a total error, even when
                        // nothing was stored.
                        bffNetworkStatusService.setLastSpeedTestAttempted(
                            DateTime().toString(
                                ISODateTimeFormat.dateTime())
                        )
                        // The device list keeps only measurements without an error, and an absent
                        // list becomes empty.
                        speedTestDataSubject.onNext {
                            copy(
                                lastDownloadSpeed = downloadSpeed,
                                lastUploadSpeed = uploadSpeed,
                                devices = response.data.result?.deviceMeasurements?.filter { measure -> measure.error == null }
                                    ?: emptyList(),
                                done = true,
                                showError = false,
                                modemSpeedAvailable = modemData != null,
                                isDeviceSectionVisible = isDeviceSectionVisible,
                                slowDeviceSpeedThresholdInKbps = slowDeviceSpeedThresholdInKbps
                            )
                        }
                    }

                    // Any finished state, with or without a result, stops polling.
                    cancelSpeedTest()
                }
            }
        }
        catch (e: Exception) {
            // Any exception stops polling and is reported to observers as an error instead of
            // propagating.
            Logger.error("Error running the speed test")
            cancelSpeedTest()
            speedTestDataSubject.onNext { copy(done = true, showError = true) }
        }
    }

    /**
     * Cancels any earlier loop before launching a new one. The loop has no exit of its own, so it
     * ends only when job is cancelled.
     */
    fun startSpeedTest() {
        job?.cancel()
        job = GlobalScope.launch(Dispatchers.IO) {
            // Wait for each speed test run to finish, then poll again after the interval
            while (true) {
                speedTestJob.getOrStart().join()
                delay(pollIntervalMillis)
            }
        }
    }

    /**
     * Clearing devices makes the next run start again from the serial number instead of from old
     * request ids.
     */
    fun cancelSpeedTest() {
        job?.cancel()
        devices.clear()
    }

    /**
     * Sends the device requests together with the session values from withBundle; the state in its
     * reply decides the branch taken in speedTestJob.
     */
    private suspend fun runSpeedTest(devices: MutableList<SpeedTestRequest>):SpeedTestResponse
    = bffApiProvider.withBundle {
        bffApi.runSpeedTest(
            token, banId, uuid,mockResponseService.buildSpeedTestDevicesJson(), devices
        )
    }

}
