package com.valmetro.mywifi.service.wifi

import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 *  Store all data related to the Wi-Fi networks
 */
class WifiNetworkStore {

    /** Use to set the 'loading' value  */
    private val loadingSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    /**
     * Only this class can replace the map, but callers can still change its entries.
     */
    var networkStates = mutableMapOf<WifiNetworkType, Boolean>()
        private set

    /**
     * Pushes the value to loadingSubject, which starts as false.
     */
    fun setLoading(value : Boolean) = loadingSubject.onNext(value)
}
