/*
 * A Kotlin fun interface, so a lambda returning T can be passed where one is expected.
 */
package callback

/**
 * A click on a list row, handed to the row's view holder; onClick runs it.
 */
fun interface ClickCallback<T> {
    fun onClick(): T
}
