/*
 * Singleton RxJava Consumer that logs any received value through Logger, prefixed with
 * "Rendering".
 */
package com.valmetro.mywifi.screens

import io.reactivex.rxjava3.functions.Consumer
import logging.Logger

object RenderLogger : Consumer<Any> {
    override fun accept(t: Any) {
        Logger.log("Rendering $t")
    }
}
