/*
 * Holds a loading flag that starts false; new subscribers get the latest value, and reset sets
 * false.
 */
package com.valmetro.mywifi.service

import io.reactivex.rxjava3.subjects.BehaviorSubject

class LoadingStateStore {
    val loadingState: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    fun reset() {
        loadingState.onNext(false)
    }
}
