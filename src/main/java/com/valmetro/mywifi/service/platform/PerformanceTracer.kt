/*
 * Starts and stops named Firebase Performance traces, but only while the remote config flag
 * api_traces_enable is true and tracing has not been disabled; stopTrace stops the trace under
 * that key in either map.
 */
package com.valmetro.mywifi.service.platform

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import java.util.HashMap

class PerformanceTracer(private val remoteConfigService: RemoteConfigService) {

    private val keyedTraces: HashMap<String, Trace> = HashMap()

    private fun isTracingEnabled(): Boolean =
        remoteConfigService.getBoolean("api_traces_enable") && !disabled

    fun disableTracing() {
        disabled = true
    }

    fun startTrace(key: String, keyed: Boolean = true) {
        if (isTracingEnabled()) {
            val trace = FirebasePerformance.getInstance().newTrace(key)

            if (keyed) {
                keyedTraces.put(key, trace)
            } else {
                globalTraces.put(key, trace)
            }
            trace.start()
        }
    }

    fun stopTrace(key: String) {
        keyedTraces.remove(key)?.stop()

        globalTraces.remove(key)?.stop()

    }

    companion object {

        /**
         * This map and the disabled flag live in the companion, so every instance shares them, and
         * one disableTracing call stops new traces everywhere for good.
         */
        private val globalTraces: HashMap<String, Trace> = HashMap()
        private var disabled = false

    }

}
