/*
 * Exposes a ViewGroup's children as a lazy sequence, with removal while iterating.
 */
package app.views

import android.view.View
import android.view.ViewGroup

val ViewGroup.childViews: Sequence<View>
    get() = object : Sequence<View> {
        override fun iterator(): Iterator<View> = this@childViews.childIterator()
    }

// Walks the children by index; remove() drops the child returned last
fun ViewGroup.childIterator(): MutableIterator<View> = object : MutableIterator<View> {
    private var index = 0

    override fun next(): View = getChildAt(index ++) ?: throw IndexOutOfBoundsException()

    override fun hasNext(): Boolean = index < childCount

    override fun remove() {
        // Stepping index back keeps the child that shifts into the removed slot from being
        // skipped.
        removeViewAt(-- index)
    }

}
