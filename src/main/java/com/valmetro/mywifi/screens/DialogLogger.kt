/*
 * Singleton RxJava Consumer that logs each received ScreenEvent through Logger, prefixed with
 * "Dialog".
 */
package com.valmetro.mywifi.screens

import app.account.ScreenEvent
import io.reactivex.rxjava3.functions.Consumer
import logging.Logger

object DialogLogger : Consumer<ScreenEvent> {
    override fun accept(t: ScreenEvent) {
        Logger.log("Dialog $t")
    }
}
