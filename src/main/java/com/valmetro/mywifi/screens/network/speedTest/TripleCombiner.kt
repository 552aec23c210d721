/*
 * Packs the latest recommendation list, device list and CC-enabled device status into a Kotlin
 * Triple. The source order is kept for the view model's recommendation stream, which reads second
 * and third by position.
 */
package com.valmetro.mywifi.screens.network.speedTest

import com.valmetro.mywifi.service.CCEnabledDevicesStatusData
import com.valmetro.mywifi.service.FullDeviceListData
import com.valmetro.mywifi.service.RecommendationListDataV3
import io.reactivex.rxjava3.functions.Function3

class TripleCombiner : Function3<RecommendationListDataV3, FullDeviceListData, CCEnabledDevicesStatusData,
        Triple<RecommendationListDataV3, FullDeviceListData, CCEnabledDevicesStatusData>> {
    override fun apply(
        t1: RecommendationListDataV3,
        t2: FullDeviceListData,
        t3: CCEnabledDevicesStatusData
    ) = Triple(t1, t2, t3)
}
