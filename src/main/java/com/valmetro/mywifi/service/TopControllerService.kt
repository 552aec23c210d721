/*
 * Holds the tag of the current top controller in a BehaviorSubject seeded with the empty-screen
 * tag, so each new subscriber immediately receives the latest value.
 */
package com.valmetro.mywifi.service

import logging.Logger
import com.valmetro.mywifi.utils.Screens
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.subjects.BehaviorSubject

class TopControllerService {
    val topControllerSubject = BehaviorSubject.createDefault(Screens.EMPTY.tag)

    init {
        Logger.info("TopControllerService")
    }

    fun setTopController(controller: String) {
        Logger.info("Top controller changed to $controller")
        topControllerSubject.onNext { controller }
    }
}
