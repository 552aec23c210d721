/*
 * Extends BaseDataCollection with optional measurements and an SSID map, both null by default.
 */
package com.valmetro.mywifi.model.bff

data class NetworkCollectionDevice(
    val objectMeasurements: ObjectMeasurements? = null,
    val ssidMap: SsidMap? = null
) : BaseDataCollection()
