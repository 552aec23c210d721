/*
 * Frame layout base that carries an open clickEvents PublishSubject of Int, so subclasses inherit
 * or override one stream for reporting clicks.
 */
package com.valmetro.mywifi.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import io.reactivex.rxjava3.subjects.PublishSubject

open class ClickEventFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    open val clickEvents: PublishSubject<Int> = PublishSubject.create()

}
