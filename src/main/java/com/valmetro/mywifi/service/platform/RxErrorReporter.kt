package com.valmetro.mywifi.service.platform

import io.reactivex.rxjava3.subjects.PublishSubject

class RxErrorReporter {

    /**
     * A PublishSubject only reaches current subscribers, so errors raised before anyone subscribes
     * are not delivered to anyone.
     */
    val errorSubject: PublishSubject<Throwable> = PublishSubject.create<Throwable>()

    init {
        // Every RxJava error that no subscriber handles is logged and then re-emitted on
        // errorSubject.
        th.a_2.w { e ->
            am.a_2.i(e, "Unhandled RX error")
            errorSubject.c(e)
        }
    }

}
