/*
 * Packs the six latest values from a combineLatest call into one Sexatuple, so that a single
 * subscriber in the speed test view model receives them together and in the same order as the
 * sources.
 */
package com.valmetro.mywifi.screens.network.speedTest

import com.valmetro.mywifi.service.NetworkData
import com.valmetro.mywifi.service.NetworkStatusData
import com.valmetro.mywifi.service.SpeedTestData
import com.valmetro.mywifi.service.FullDeviceListData
import com.valmetro.mywifi.service.platform.NetworkConnectivityState
import com.valmetro.mywifi.utils.ext.Sexatuple
import io.reactivex.rxjava3.functions.Function6

/**
 * Combines the latest six values into a [Sexatuple].
 */
class SextupleCombiner: Function6<NetworkStatusData, NetworkConnectivityState,NetworkData, SpeedTestData, FullDeviceListData, String,
        Sexatuple<NetworkStatusData, NetworkConnectivityState, NetworkData, SpeedTestData, FullDeviceListData,String>> {
    /**
     * Order is kept as given: t1 through t6 become first through sixth, and onModemStateChanged
     * reads them back by position.
     */
    override fun apply(t1: NetworkStatusData, t2: NetworkConnectivityState, t3: NetworkData, t4: SpeedTestData, t5: FullDeviceListData, t6: String)  =
        Sexatuple(t1, t2, t3, t4, t5, t6)
}
