/*
 * Each call sets a one-time tag with Timber.tag and then logs through Timber at the matching
 * level, so where the output goes depends on the planted trees. Short and long names of one level
 * call the same function, and every Throwable parameter accepts null.
 */
package logging

import timber.log.Timber

/**
 * Tagged logging for the SDK-side code (tag, message, optional cause); it hands on to Timber like
 * [Logger].
 */
object AppLog {

    @JvmStatic
    fun verbose(tag: String, message: String) = Timber.tag(tag).v(message)

    @JvmStatic
    fun debug(tag: String, message: String) = Timber.tag(tag).d(message)

    @JvmStatic
    fun d(tag: String, message: String) = debug(tag, message)

    @JvmStatic
    fun info(tag: String, message: String) = Timber.tag(tag).i(message)

    @JvmStatic
    fun i(tag: String, message: String) = info(tag, message)

    @JvmStatic
    @JvmOverloads
    fun warn(tag: String, message: String, error: Throwable? = null) = Timber.tag(tag).w(error, message)

    @JvmStatic
    fun warning(tag: String, message: String) = warn(tag, message)

    @JvmStatic
    fun w(tag: String, message: String) = warn(tag, message)

    @JvmStatic
    @JvmOverloads
    fun error(tag: String, message: String, error: Throwable? = null) = Timber.tag(tag).e(error, message)

    @JvmStatic
    @JvmOverloads
    fun e(tag: String, message: String, error: Throwable? = null) = error(tag, message, error)

    @JvmStatic
    @JvmOverloads
    fun failure(tag: String, message: String, error: Throwable? = null) = error(tag, message, error)

    @JvmStatic
    fun exception(tag: String, message: String, error: Throwable?) = error(tag, message, error)

    /**
     * wtf logs at Timber's ASSERT priority.
     */
    @JvmStatic
    fun critical(tag: String, message: String) = Timber.tag(tag).wtf(message)
}
