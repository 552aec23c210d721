/*
 * Turns speed numbers and the modem type into display labels, arrow drawables and a colour state
 * for network performance. All members are stateless companion functions that share two constants,
 * both 200000. For a T3200, speeds at or above the cap are labelled as the cap followed by a plus.
 * A maximum above the threshold switches grading from percent-of-max to a plain
 * below-or-at-threshold check. Other cases are graded by percent: at least 50 is green, above 0 is
 * yellow, otherwise red.
 */
package com.valmetro.mywifi.screens.common

import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.overview.NetworkPerformanceState
import com.valmetro.mywifi.service.BffModemState
import com.valmetro.mywifi.service.BffModemType
import com.valmetro.mywifi.utils.ext.PercentUtils
import com.valmetro.mywifi.utils.ext.formatUnitValue

class NetworkPerformance {

    companion object {

        private const val CAPPED_SPEED_THRESHOLD_KBPS = 200000
        /**
         * Equal to the cap constant, but it is used separately to clamp the maximum speed before
         * computing percentages, so changing one leaves the other untouched.
         */
        private const val MAX_SPEED_THRESHOLD_KBPS = 200000

        /**
         * Format speeds for view. For a T3200 modem, speeds at or above the threshold are shown as capped.
         */
        fun formatSpeeds(
            downloadSpeed: Int = 0,
            uploadSpeed: Int = 0,
            bffModemType: BffModemType
        ): Pair<String, String> {
            // Capping applies only to the T3200, so every other modem type falls through to the
            // raw-speed branch.
            val isCapableOnlyModem = bffModemType == BffModemType.T3200

            // The both-capped branch must come first; otherwise a pair with both speeds at the cap
            // would match the download-only branch and leave the upload uncapped. For example, a
            // T3200 with 250000 down and 50000 up skips this branch and gets the capped label plus
            // the formatted 50000.
            return if (downloadSpeed >= CAPPED_SPEED_THRESHOLD_KBPS && uploadSpeed >= CAPPED_SPEED_THRESHOLD_KBPS && isCapableOnlyModem) {
                // Both speeds are maxed out, display speeds as capped
                Pair(
                    "${CAPPED_SPEED_THRESHOLD_KBPS.formatUnitValue()}+",
                    "${CAPPED_SPEED_THRESHOLD_KBPS.formatUnitValue()}+"
                )
            } else if (downloadSpeed >= CAPPED_SPEED_THRESHOLD_KBPS && isCapableOnlyModem) {
                // Download speed is maxed out, display capped download speed
                Pair(
                    "${CAPPED_SPEED_THRESHOLD_KBPS.formatUnitValue()}+",
                    uploadSpeed.formatUnitValue()
                )
            } else if (uploadSpeed >= CAPPED_SPEED_THRESHOLD_KBPS && isCapableOnlyModem) {
                // Upload speed is maxed out, display capped upload speed
                Pair(
                    downloadSpeed.formatUnitValue(),
                    "${CAPPED_SPEED_THRESHOLD_KBPS.formatUnitValue()}+"
                )
            } else {
                // Don't limit speeds, display raw speeds
                Pair(downloadSpeed.formatUnitValue(), uploadSpeed.formatUnitValue())
            }
        }

        fun getTrendArrowRes(
            curValue: Int,
            maxValue: Int,
            isUpload: Boolean,
            bffModemType: BffModemType,
            isDisabled: Boolean = false
        ): Int {
            // isDisabled picks the up-arrow set and otherwise the down-arrow set; for download
            // (isUpload false) the result is always this green arrow.
            var res = if (isDisabled) R.drawable.ic_arrow_green_up else R.drawable.ic_arrow_green_down

            if (isUpload) {
                // For example, a T3200 with max 300000 clamps value to 200000. The branch below
                // then decides by curValue alone: 150000 gives yellow and 200000 gives green.
                val value = if (bffModemType == BffModemType.T3200 && maxValue > MAX_SPEED_THRESHOLD_KBPS) MAX_SPEED_THRESHOLD_KBPS else maxValue
                val percent =
                    PercentUtils.percentOf(curValue.toFloat(), value)
                if (bffModemType == BffModemType.T3200 && maxValue > MAX_SPEED_THRESHOLD_KBPS) {
                    res = if (curValue < MAX_SPEED_THRESHOLD_KBPS) {
                        if (isDisabled) R.drawable.ic_arrow_yellow_up else R.drawable.ic_arrow_yellow_down
                    } else {
                        if (isDisabled) R.drawable.ic_arrow_green_up else R.drawable.ic_arrow_green_down
                    }
                } else {
                    // Here the arrow follows the percent of curValue over the unclamped max. A
                    // percent of zero or less lands on the red arrow.
                    res = if (percent >= 50) {
                        if (isDisabled) R.drawable.ic_arrow_green_up else R.drawable.ic_arrow_green_down
                    } else if (percent > 0 && percent < 50) {
                        if (isDisabled) R.drawable.ic_arrow_yellow_up else R.drawable.ic_arrow_yellow_down
                    } else {
                        if (isDisabled) R.drawable.ic_arrow_red_up else R.drawable.ic_arrow_red_down
                    }
                }
            }

            return res
        }

        /**
         * Returns true if either speed is at least [CAPPED_SPEED_THRESHOLD_KBPS] and the modem is a T3200.
         * Otherwise, returns false
         */
        fun isSpeedCapped(
            maxDownloadSpeed: Int,
            maxUploadSpeed: Int,
            bffModemType: BffModemType
        ): Boolean {
            return (maxDownloadSpeed >= CAPPED_SPEED_THRESHOLD_KBPS || maxUploadSpeed >= CAPPED_SPEED_THRESHOLD_KBPS) && bffModemType == BffModemType.T3200
        }

        fun isLessThan(currentSpeed: Int, maxSpeedThreshold: Int) =
            currentSpeed < maxSpeedThreshold

        fun getPerformanceState(
            bffModemState: BffModemState,
            bffModemType: BffModemType,
            currentSpeed: Int,
            maxSpeed: Int,
            isOnline: Boolean
        ): NetworkPerformanceState {
            // For a T3200 the max speed is capped at the threshold for percentage calculations
            val value = if (bffModemType == BffModemType.T3200 && maxSpeed > MAX_SPEED_THRESHOLD_KBPS) MAX_SPEED_THRESHOLD_KBPS else maxSpeed
            // The percent is consulted only in the branches that are not clamped, the same way as
            // in getTrendArrowRes.
            val percent = PercentUtils.percentOf(currentSpeed.toFloat(), value)

            // This check comes first, so an unsupported modem or an offline flag yields NONE even
            // when the modem state is not ONLINE.
            return if (bffModemType != BffModemType.UNSUPPORTED && isOnline) {
                // A supported and online modem whose state is anything but ONLINE is always red,
                // whatever its speed.
                if (bffModemState != BffModemState.ONLINE) {
                    NetworkPerformanceState.RED
                } else {
                    // For a T3200 above the threshold, the green range starts at the threshold
                    if (bffModemType == BffModemType.T3200 && maxSpeed > MAX_SPEED_THRESHOLD_KBPS) {
                        // For example, a T3200 with max 300000 and current 199999 is yellow, while
                        // a current of 200000 is green; the percent is ignored here.
                        if (currentSpeed < MAX_SPEED_THRESHOLD_KBPS) NetworkPerformanceState.YELLOW else NetworkPerformanceState.GREEN
                    } else if (percent >= 50) {
                        NetworkPerformanceState.GREEN
                    } else if (percent > 0 && percent < 50) {
                        NetworkPerformanceState.YELLOW
                    } else {
                        NetworkPerformanceState.RED
                    }
                }
            } else {
                // Unsupported modem or not online
                NetworkPerformanceState.NONE
            }
        }
    }
}
