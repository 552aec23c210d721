/*
 * Mutable per-station traffic record, with totals as strings and usage share as a Double.
 */
package com.valmetro.mywifi.model.bff

class DeviceData {
     var trafficUsageInPercentage: Double = 0.0
     var stationMac : String = ""
     var totalDownLinkTraffic : String = ""
     var totalUpLinkTraffic : String = ""
     var totalTraffic : String = ""
}
