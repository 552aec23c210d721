/*
 * On construction, installs the process-wide RxJava error handler, which logs each otherwise
 * undeliverable error and re-emits it on errorSubject.
 */
package com.valmetro.mywifi.service.platform

import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.subjects.PublishSubject
import logging.Logger

class RxErrorReporter {

    val errorSubject: PublishSubject<Throwable> = PublishSubject.create<Throwable>()

    init {
        RxJavaPlugins.setErrorHandler { e ->
            Logger.i(e, "Unhandled RX error")
            errorSubject.onNext(e)
        }
    }

}
