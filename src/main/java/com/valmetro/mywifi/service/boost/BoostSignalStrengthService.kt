/*
 * Turns booster status data into per-node connection states and icons.
 * getNetworkTopologyListWithStates finds the segment of workingBand equal to tokenIndex and maps
 * it through arrayWorkBand to a power-table name. It then matches each installed node to its
 * active topology entry by MAC address. resolveSignalType grades that entry's RSSI against the
 * named table's thresholds, and toConnectionState reduces the grade to OK, POOR or DISCONNECTED,
 * which picks the drawables.
 */
package com.valmetro.mywifi.service.boost

import com.valmetro.mywifi.R
import com.valmetro.mywifi.model.boost.tools.AndroidTable
import com.valmetro.mywifi.model.boost.tools.IosTable
import com.valmetro.mywifi.model.boost.tools.PowerTable
import com.valmetro.mywifi.model.boost.status.StatusNode
import com.valmetro.mywifi.screens.network.ConnectType
import com.valmetro.mywifi.service.platform.WifiService
import com.valmetro.mywifi.utils.ext.isNumeric
import io.reactivex.rxjava3.subjects.BehaviorSubject

class BoostSignalStrengthService(
    private val wifiService: WifiService,
    private val boostStatusService: BoostStatusService,
    private val boostSyncFlowService: BoostSyncFlowService
) {
    private val timeoutMs = 10L
    private val tokenIndex = 5
    private val tableNameSubject = BehaviorSubject.createDefault("")
    private val topologyStateSubject = BehaviorSubject.createDefault(SignalStrengthState())

    /**
     * Booster colour follows the state alone: yellow for POOR, red for DISCONNECTED, blue for
     * anything else.
     */
    private fun getStateIcon(state: BoostConnectionState): Int {
        return when (state) {
            BoostConnectionState.POOR -> R.drawable.ic_boost_yellow
            BoostConnectionState.DISCONNECTED -> R.drawable.ic_boost_red
            else -> R.drawable.ic_boost_blue
        }
    }

    /**
     * An Ethernet interface is checked first, so a wired node gets the Ethernet icon even when its
     * state is POOR or DISCONNECTED.
     */
    fun getConnectionIcon(connectedInterface: String, connectionState: BoostConnectionState): Int {
        return when {
            connectedInterface == ConnectType.ETHER.type -> R.drawable.ic_ethernet
            connectionState == BoostConnectionState.POOR -> R.drawable.ic_wireless_poor
            connectionState == BoostConnectionState.DISCONNECTED -> R.drawable.ic_no_internet
            else -> R.drawable.ic_wireless_good
        }
    }

    /**
     * Uses the same order of checks as getConnectionIcon; the DISCONNECTED case reuses the same
     * ic_no_internet drawable rather than a large variant.
     */
    fun getLargeConnectionIcon(connectedInterface: String, connectionState: BoostConnectionState): Int {
        return when {
            connectedInterface == ConnectType.ETHER.type -> R.drawable.ic_ethernet_large
            connectionState == BoostConnectionState.POOR -> R.drawable.ic_wireless_poor_large
            connectionState == BoostConnectionState.DISCONNECTED -> R.drawable.ic_no_internet
            else -> R.drawable.ic_wireless_good_large
        }
    }

    /**
     * Returns null when the key is absent, which lets callers choose between an empty-string
     * fallback and an early return.
     */
    private fun findTableName(map: Map<String, String>, s: String): String? {
        return if(map.containsKey(s)) {
            map[s]
        } else {
            null
        }
    }

    // Returns the first comma-separated segment whose trimmed value is the number i.
    private fun findMatchingSegment(s: String, i: Int): String? {
        val segments = s.split(",")
        return segments.firstOrNull {
            // The segment is returned untrimmed, so for "3, 5" and i = 5 it yields " 5" with its
            // space, and that exact text becomes the arrayWorkBand key.
            it.isNotEmpty() && isNumeric(it.trim()) && it.trim().toInt() == i
        }
    }

    /**
     * Assumes alv1 > alv2 > alv3 > alv4, each a lower band edge. With -30/-50/-70/-85, an RSSI of
     * -20 is TOO_CLOSE, -60 falls in (-70, -50] and is GOOD, and -90 is NO_SIGNAL. A missing level
     * counts as 0.
     */
    private fun androidSignalType(i: Int, table: AndroidTable?): SignalStrengthType {
        if (table == null) {
            return SignalStrengthType.NO_SIGNAL
        }
        when {
            (table.alv1?.toInt() ?: 0) < i -> {
                return SignalStrengthType.TOO_CLOSE_SIGNAL
            }
            (table.alv2?.toInt() ?: 0) < i && i <= (table.alv1?.toInt() ?: 0) -> {
                return SignalStrengthType.EXCELLENT_SIGNAL
            }
            (table.alv3?.toInt() ?: 0) < i && i <= (table.alv2?.toInt() ?: 0) -> {
                return SignalStrengthType.GOOD_SIGNAL
            }
            (table.alv4?.toInt() ?: 0) < i && i <= (table.alv3?.toInt() ?: 0) -> {
                return SignalStrengthType.POOR_SIGNAL
            }
            else -> {
                return SignalStrengthType.NO_SIGNAL
            }
        }
    }

    /**
     * Works like androidSignalType but only reads ilv1, ilv3, ilv4 and ilv8 as band edges; the
     * other iOS levels play no part.
     */
    private fun iosSignalType(i: Int, table: IosTable?): SignalStrengthType {
        if (table == null) {
            return SignalStrengthType.NO_SIGNAL
        }
        when {
            (table.ilv1?.toInt() ?: 0) < i -> {
                return SignalStrengthType.TOO_CLOSE_SIGNAL
            }
            (table.ilv3?.toInt() ?: 0) < i && i <= (table.ilv1?.toInt() ?: 0) -> {
                return SignalStrengthType.EXCELLENT_SIGNAL
            }
            (table.ilv4?.toInt() ?: 0) < i && i <= (table.ilv3?.toInt() ?: 0) -> {
                return SignalStrengthType.GOOD_SIGNAL
            }
            (table.ilv8?.toInt() ?: 0) < i && i <= (table.ilv4?.toInt() ?: 0) -> {
                return SignalStrengthType.POOR_SIGNAL
            }
            else -> {
                return SignalStrengthType.NO_SIGNAL
            }
        }
    }

    fun resolveSignalType(tableName: String, connectType: String, signalStrength: String, powerTableList: List<PowerTable>, powerTableType: PowerTableType): SignalStrengthType {
        // A case-insensitive "Ether" connection counts as EXCELLENT before any table or RSSI is
        // looked at.
        if(connectType.equals("Ether", ignoreCase = true)){
            return SignalStrengthType.EXCELLENT_SIGNAL
        } else {
            // The first table whose index equals tableName decides the result; later tables with
            // the same index are never read.
            for (table in powerTableList) {
                if(table.index == tableName) {
                    // An empty or non-numeric RSSI string (callers pass "" when connectRssi
                    // is null) resolves to NO_SIGNAL.
                    val rssi = signalStrength.toIntOrNull() ?: return SignalStrengthType.NO_SIGNAL
                    return when (powerTableType) {
                        PowerTableType.IOS -> {
                            iosSignalType(rssi, table.iosTable)
                        }

                        PowerTableType.ANDROID -> {
                            androidSignalType(rssi, table.androidTable)
                        }
                    }
                }
            }
        }
        // Reached when no table matches tableName.
        return SignalStrengthType.NO_SIGNAL
    }

    fun getNetworkTopologyListWithStates(boostStatusData: BoostStatusData): MutableList<NetworkNode> {
        // When no segment matches, both lookups continue with an empty key instead of stopping, so
        // nodes are still listed.
        val tableIndex = findMatchingSegment(boostStatusData.workingBand, tokenIndex) ?: ""

        val tableName = findTableName(boostStatusData.arrayWorkBand, tableIndex) ?: ""

        // Without topology data no node can be matched, so every installed node ends up
        // DISCONNECTED.
        val activeNodes: List<StatusNode> = boostStatusData.topologyData?.apNodes ?: listOf()

        val deviceList = mutableListOf<NetworkNode>()
        // The installed list, not the topology, decides which nodes appear. The let block yields
        // Unit, so the early empty return only fires when nodes is null.
        boostStatusData.installedList?.nodes?.let {
            for(node in it){
                // Takes the first active entry with the same MAC; no entry means DISCONNECTED.
                var state = activeNodes.asSequence().filter {
                    it.deviceMac == node.mac
                }.map {
                    // Always grades against the Android thresholds.
                    toConnectionState(
                        resolveSignalType(
                            tableName,
                            it.connectType ?: "",
                            it.connectRssi ?: "",
                            boostStatusData.powerTableList,
                            PowerTableType.ANDROID
                        )
                    )
                }.firstOrNull() ?: BoostConnectionState.DISCONNECTED
                // Repeats the MAC search to read the interface type, which stays empty for nodes
                // absent from the topology.
                val connectedInterface = activeNodes.firstOrNull {
                    it.deviceMac == node.mac
                }?.connectType ?: ""
                // Stale data forces DISCONNECTED after grading, so both icons show disconnected
                // while connectType still holds the last interface.
                if (boostStatusData.stale) {
                    state = BoostConnectionState.DISCONNECTED
                }
                deviceList.add(
                    NetworkNode(
                        locationName = node.name ?: "",
                        boostMac = node.mac ?: "",
                        connectionState = state,
                        connectType = connectedInterface,
                        connectedInterfaceImage = getConnectionIcon(connectedInterface, state),
                        boosterImage = getStateIcon(state),
                    )
                )
            }
        } ?: return mutableListOf()

        return deviceList
    }

    fun getNodeSignalType(boostStatusData: BoostStatusData, node: StatusNode): SignalStrengthType? {
        val tableIndex = findMatchingSegment(boostStatusData.workingBand, tokenIndex) ?: ""
        // Unlike the topology list, this returns null when workingBand/arrayWorkBand yield no
        // table name.
        val tableName = findTableName(boostStatusData.arrayWorkBand, tableIndex) ?: return null
        return resolveSignalType(
            tableName,
            node.connectType ?: "",
            node.connectRssi ?: "",
            boostStatusData.powerTableList,
            PowerTableType.ANDROID
        )
    }

    fun toConnectionState(signalStrengthType: SignalStrengthType): BoostConnectionState {
        return when(signalStrengthType) {
            // UNSUPPORTED and NO_SIGNAL collapse to DISCONNECTED.
            SignalStrengthType.UNSUPPORTED,
            SignalStrengthType.NO_SIGNAL -> BoostConnectionState.DISCONNECTED

            // Every other type, including TOO_CLOSE, EXCELLENT and GOOD, maps to OK.
            SignalStrengthType.POOR_SIGNAL -> BoostConnectionState.POOR

            else -> BoostConnectionState.OK
        }
    }
}
