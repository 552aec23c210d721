/*
 * Starts a Boost data sync whenever Wi-Fi connectivity changes to any state other than OFFLINE, or
 * the SSID changes, and makes connectivity checks wait for that sync. The subscriptions in init
 * send these events to startDataSync, which cancels the previous sync and keeps the new job in
 * dataSyncJob. runBoostConnectivityCheck joins that job before checking, and callers share a check
 * that is still running through boostConnectivityJob. runBoostConnectivityProcess repeats the
 * check every ten seconds until closeSyncFlow cancels it and sets running to false.
 */
package com.valmetro.mywifi.service.boost

import logging.Logger
import com.valmetro.mywifi.service.platform.WiFiConnectivityMonitor
import com.valmetro.mywifi.service.platform.WiFiConnectivityState
import com.valmetro.mywifi.utils.ext.updateState
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BoostSyncFlowService(
    private val boostDataSyncService: BoostDataSyncService,
    wifiConnectivityService: WiFiConnectivityMonitor,
    private val boostConnectivityService: BoostConnectivityService
) {

    private var dataSyncJob: Job? = null
    private var boostConnectivityJob: Deferred<BoostConnectivityState>? = null
    private var boostProcessJob: Job? = null
    /**
     * Starts false, is set true on every loop pass and is set false again by closeSyncFlow.
     */
    val running = BehaviorSubject.createDefault(false)

    init {
        // distinctUntilChanged drops repeated emissions, so the same state arriving twice starts
        // only one sync.
        wifiConnectivityService.getConnectivityStateSubject().distinctUntilChanged().subscribe {
            onConnectivityChanged(it)
        }

        wifiConnectivityService.getSsidSubject().distinctUntilChanged().subscribe {
            onSsidChanged(it)
        }
    }

    private fun onConnectivityChanged(it: WiFiConnectivityState) {
        // Going offline starts nothing and leaves a sync that is already running alone.
        if (it != WiFiConnectivityState.OFFLINE) {
            Logger.log("BoostDataSync Connectivity state changed to $it, running data sync")
            startDataSync()
        }
    }

    private fun onSsidChanged(ssid: String) {
        Logger.log("BoostDataSync New SSID $ssid, running data sync")
        startDataSync()
    }

    fun closeSyncFlow() {
        dataSyncJob?.cancel()
        boostProcessJob?.cancel()
        running.updateState { false }
    }

    suspend fun runBoostConnectivityCheck(): BoostConnectivityState {
        // Reuse a check that is still running
        val job = boostConnectivityJob
        // A finished or cancelled check is not reused, so the next call starts a new one.
        if (job != null && job.isActive)
            return job.await()

        // Wait for the current data sync before checking connectivity
        return GlobalScope.async(Dispatchers.Default) {
            // join returns at once when no sync was started or the sync has already completed.
            dataSyncJob?.join()
            boostConnectivityService.boostConnectivity()
        }.apply {
            // The job is stored before the await, so callers that arrive while it runs share it.
            boostConnectivityJob = this
        }.await()
    }

    fun runBoostConnectivityProcess() {
        // Cancelling the previous loop keeps at most one loop per instance.
        boostProcessJob?.cancel()
        boostProcessJob = GlobalScope.launch(Dispatchers.Default) {
            while (true) {
                running.updateState { true }
                runBoostConnectivityCheck()
                delay(TimeUnit.SECONDS.toMillis(10))
            }
        }
    }

    fun startDataSync(): Job {
        Logger.log("BoostDataSync - startDataSync")
        // A check already waiting on the old job resumes when that job is cancelled, without
        // waiting for the new sync.
        dataSyncJob?.cancel()
        return boostDataSyncService.refreshBoostDataSync().apply {
            dataSyncJob = this
        }
    }

}
