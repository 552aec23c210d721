/*
 * Implements suppression by attaching the exception to cause's suppressed list.
 */
package app.error

import app.platform.PlatformSupport

open class ThrowableSuppressor : PlatformSupport() {
    override fun suppress(cause: Throwable, exception: Throwable) {
        cause.addSuppressed(exception)
    }
}
