/*
 * Untagged logging straight to Timber. log, timber and debug all write at debug level; the other
 * names map one to one onto Timber's info, warn and error calls, some of which take a Throwable.
 */
package logging

import timber.log.Timber

/**
 * The app's logger; it hands every message on to Timber (a tree is planted at start-up).
 */
object Logger {

    @JvmStatic
    fun log(message: String) = Timber.d(message)

    @JvmStatic
    fun timber(message: String) = Timber.d(message)

    @JvmStatic
    fun debug(message: String) = Timber.d(message)

    @JvmStatic
    fun info(message: String) = Timber.i(message)

    @JvmStatic
    fun i(error: Throwable?, message: String) = Timber.i(error, message)

    @JvmStatic
    fun warn(message: String) = Timber.w(message)

    @JvmStatic
    fun w(message: String) = Timber.w(message)

    @JvmStatic
    fun error(message: String?) = Timber.e(message)

    /**
     * The context goes in front, so error("timeout", "Sync") logs "Sync: timeout", and a null
     * message prints as "null".
     */
    @JvmStatic
    fun error(message: String?, context: String) = Timber.e("$context: $message")

    /**
     * Logs the Throwable with its stack trace and no message of its own.
     */
    @JvmStatic
    fun error(error: Throwable?) = Timber.e(error)

    @JvmStatic
    fun e(message: String?) = error(message)

    @JvmStatic
    fun e(message: String?, context: String) = error(message, context)

    @JvmStatic
    fun e(error: Throwable?) = error(error)

    @JvmStatic
    fun logError(error: Throwable?) = Timber.e(error)

    @JvmStatic
    fun exception(error: Throwable?) = Timber.e(error)
}
