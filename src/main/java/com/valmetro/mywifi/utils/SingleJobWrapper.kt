package com.valmetro.mywifi.utils

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A wrapper around a suspendable function to make sure only one run of it is allowed at a time.
 * @property starter the suspendable function to be launched in a new coroutine.
 */
class SingleJobWrapper(private val starter: suspend CoroutineScope.() -> Unit) {
    /**
     * Serializes the check and launch, so two callers cannot both see no running job and start
     * two.
     */
    private val mutex = Mutex()
    private var job: Job? = null

    /**
     * If a suspendable function wrapped by this instance is running, return its job; if not, launch a new one.
     * @return the running or newly launched job
     */
    suspend fun getOrStartSuspend() = mutex.withLock {
        // A finished or cancelled job counts as absent and a new run is launched.
        if (job == null || job!!.isCompleted)
            // Not tied to any caller's scope; the run continues after the caller is gone until
            // cancelJob.
            GlobalScope.launch(context = Dispatchers.IO + CoroutineExceptionLogger(CoroutineExceptionHandler)) {
                starter()
            }.also { job = it }
        job!!
    }

    /**
     * If a suspendable function wrapped by this instance is running, wait for it; if not, launch a new one and
     * wait for it. Different from [getOrStartSuspend], this function can be invoked from a non-suspending context
     * and the waiting is always done on a background thread.
     */
    fun getOrStart() = GlobalScope.launch(Dispatchers.IO) {
        // Waiting is done here so the caller never blocks; the returned job is the waiter, not the
        // run.
        getOrStartSuspend().join()
    }

    /**
     * Cancel the currently running coroutine executed by this instance.
     */
    fun cancelJob() = job?.cancel()
}
