package com.valmetro.mywifi.screens

import io.reactivex.functions.Consumer
import k.a.a_2

/**
 * Typed as Any so one logger fits every view-state type.
 */
object RenderLogger : Consumer<Any> {
    override fun accept(t: Any) {
        a_2.a("Rendering $t")
    }
}
