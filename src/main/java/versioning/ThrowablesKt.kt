/*
 * Records a suppressed exception through the platform, never on itself.
 */
package versioning

public fun Throwable.addSuppressed(exception: Throwable) {
    if (this !== exception) {
        platform.PlatformSupport.implementations.addSuppressed(this, exception)
    }
}
