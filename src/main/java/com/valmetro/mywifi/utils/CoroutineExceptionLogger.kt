/*
 * Coroutine exception handler that only logs the uncaught exception through Logger and uses the
 * key it is given as its context key.
 */
package com.valmetro.mywifi.utils

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import logging.Logger

class CoroutineExceptionLogger(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Logger.log("Exception caught in cancelled coroutine: " + exception)
    }

}
