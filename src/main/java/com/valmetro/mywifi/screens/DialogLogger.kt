package com.valmetro.mywifi.screens

import io.reactivex.functions.Consumer
import k.a.a_2

/**
 * Logs each dialog type the controller receives before it is shown.
 */
object DialogLogger : Consumer<DialogType> {
    override fun accept(t: DialogType) {
        a_2.a("Dialog $t")
    }
}
