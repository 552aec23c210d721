/*
 * Carries a device count and one measurement record per station; every constructor parameter has a
 * default (zero, false, empty string or empty list), and the class extends BaseDataCollection.
 */
package com.valmetro.mywifi.model.bff

data class StationListResponse(
	val numberOfDevices: Int = 0,
	val deviceMeasurement: List<DeviceMeasurement> = listOf()
) : BaseDataCollection() {

	/**
	 * hostName is the only var here, so it can be reassigned after construction; ipAddress and
	 * alias default to null rather than empty string.
	 */
	data class DeviceMeasurement(
		val deviceId: String? = "",
		val stationMac: String? = "",
		var hostName: String? = "",
		val vendorName: String? = "",
		val genericType: String? = "",
		val firstConnection: String? = "",
		val lastConnection: String? = "",
		val lastSeen: Long = 0,
		val connected: Boolean = false,
		val connectedInterface: String? = "",
		val ipAddress: String? = null,
		val pauseNotAllowed: Boolean = false,
		val model: String? = "",
		val operatingSystem: String? = "",
		val brand: String? = "",
		val cujo: Boolean = false,
		val alias: String? = null,
		val isExpired: Boolean = false,
		val iconUrl: String? = ""
	)
}
