/*
 * A single-method interface, so a Kotlin lambda can stand in for it.
 */
package functions

/** An action on one argument, the type the state reducers of DeviceGroupsService implement. */
fun interface ActionWithArg<T, R> {
    operator fun invoke(arg: T): R
}
