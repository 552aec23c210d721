/*
 * Packs the five latest values from the details screen's combineLatest into one Quintuple, so
 * showDeviceDetails receives them as a single object in source order.
 */
package com.valmetro.mywifi.screens.devices.details

import com.valmetro.mywifi.screens.overview.DataUsage
import com.valmetro.mywifi.service.DeviceGroupState
import com.valmetro.mywifi.service.FullDeviceListData
import com.valmetro.mywifi.service.NetworkStatusData
import com.valmetro.mywifi.utils.ext.Quintuple
import io.reactivex.rxjava3.functions.Function5

class StateCombiner :
    Function5<FullDeviceListData, String, DeviceGroupState, DataUsage, NetworkStatusData,
            Quintuple<FullDeviceListData, String, DeviceGroupState, DataUsage, NetworkStatusData>> {
    override fun apply(
        t1: FullDeviceListData,
        t2: String,
        t3: DeviceGroupState,
        t4: DataUsage,
        t5: NetworkStatusData
    ): Quintuple<FullDeviceListData, String, DeviceGroupState, DataUsage, NetworkStatusData> {
        // No copying or checks are done. t1 to t5 map to first through fifth.
        return Quintuple(t1, t2, t3, t4, t5)
    }
}
