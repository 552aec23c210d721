// Result.Failure is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package versioning

import kotlin.Result

public fun createFailure(exception: Throwable): Any =
    Result.Failure(exception)

/**
 * Throws the stored exception if this value is a failure.
 */
public fun Any?.throwOnFailure() {
    // Any other value, including null, returns without throwing.
    if (this is Result.Failure) throw exception
}
