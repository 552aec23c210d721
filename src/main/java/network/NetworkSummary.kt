package network

/**
 * The handset's own place in the network as a DiscoveryManager reports it: gateway, mask, subnet
 * and this device's name, serial and vendor.
 */
class NetworkSummary(
    val gatewayAddress: String?,
    val subnetMask: String?,
    val subnetAddress: String?,
    val deviceName: String?,
    val serialNumber: String?,
    val vendorName: String?
)
