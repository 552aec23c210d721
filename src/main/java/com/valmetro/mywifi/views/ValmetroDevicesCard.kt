/*
 * Renders a traffic card that ranks up to three devices by their share of data, with a segmented
 * graph and one more segment for the rest. bindDevices is the single entry point and redraws the
 * card from its arguments. While loading or while the free trial is shown, it only hides the usage
 * layout. Otherwise it fills the three device rows, adds up their percentages and gives 100 minus
 * that sum to the "all other" segment. Taps on a row are published on onClickEvents as the device
 * MAC and its row number.
 */
package com.valmetro.mywifi.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.ui.binding.ItemDevicesCardBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.overview.DeviceTraffic
import com.valmetro.mywifi.utils.ext.setGone
import com.valmetro.mywifi.utils.ext.setGoneIf
import com.valmetro.mywifi.utils.ext.setVisibleOrAlternate
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.utils.ext.show
import io.reactivex.rxjava3.subjects.PublishSubject

class ValmetroDevicesCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // View
    val viewBinding: ItemDevicesCardBinding = ItemDevicesCardBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The setter only formats the text: the count is passed to getQuantityString both to pick the
     * plural form and as the format argument.
     */
    var pausedDevice: Int = 0
        set(value) {
            viewBinding.devicesPausedText.text = resources.getQuantityString(R.plurals.pause_devices, value, value)
        }
    /**
     * Each item is the tapped device's MAC with its row number, 1 to 3, so subscribers can tell
     * which row was tapped without holding a view.
     */
    val onClickEvents: PublishSubject<Pair<String, Int>> = PublishSubject.create()


    // FUNCTIONS
    fun bindDevices(
        devices: List<DeviceTraffic>?,
        showIcons: Boolean,
        showFreeTrial: Boolean,
        isLoading: Boolean,
        isError: Boolean,
        hasNoDevices: Boolean,
    ) {
        viewBinding.progress.setVisibleOrGone(showFreeTrial)
        viewBinding.devicesPausedText.setVisibleOrGone(isError)
        when {
            isLoading || showFreeTrial -> {
                viewBinding.dataUsageLayout.setGone()
            }
            else -> {
                // Sum of the percentages of the first three devices only, used below to size the
                // remainder segment.
                var total = 0.0
                // Indices above 2 match no branch, so from the fourth device on only the list size
                // counts, not the devices' own data.
                devices?.forEachIndexed { index, data ->
                    when (index) {
                        0 -> {
                            viewBinding.firstDevice.also { it.show() }.setUserInfo(data.name, data.icon, showIcons)
                            viewBinding.dataUsesGraph.setProgress1Value(data.percentage.toFloat())
                            // The listener is replaced on every bind so that it captures this
                            // call's device and not one from an earlier bind.
                            viewBinding.firstDevice.setOnClickListener { onFirstDeviceClick(this, data, it) }
                            total += data.percentage
                        }
                        1 -> {
                            viewBinding.secondDevice.also { it.show() }.setUserInfo(data.name, data.icon, showIcons)
                            viewBinding.dataUsesGraph.setProgress2Value(data.percentage.toFloat())
                            viewBinding.secondDevice.setOnClickListener { onSecondDeviceClick(this, data, it) }
                            total += data.percentage
                        }
                        2 -> {
                            viewBinding.thirdDevice.also { it.show() }.setUserInfo(data.name, data.icon, showIcons)
                            viewBinding.dataUsesGraph.setProgress3Value(data.percentage.toFloat())
                            viewBinding.thirdDevice.setOnClickListener { onThirdDeviceClick(this, data, it) }
                            total += data.percentage
                        }
                    }
                }

                // The fourth bar covers whatever the first three devices leave of 100
                (100 - total).also { otherValue ->
                    if ((devices?.size ?: 0) > 3) viewBinding.dataUsesGraph.setProgress4Value(otherValue.toFloat())
                    // Example: four or more devices at 40, 25 and 15 give a total of 80 and a
                    // remainder of 20, so the row is shown. With three or fewer devices, or a
                    // remainder of zero or less, the row gets the alternate state 4 instead.
                    viewBinding.allOtherDevice.setVisibleOrAlternate(otherValue > 0.0 && (devices?.size ?: 0) > 3, 4)
                    viewBinding.allOtherDevice.viewBinding.ivOtherDeviceIcon.setVisibleOrGone(showIcons)
                }

                // A null list and an empty list both count as empty here.
                devices.isNullOrEmpty().also { isDevicesDataEmpty ->
                    viewBinding.currentTrafficEmptyText.setVisibleOrGone(isDevicesDataEmpty && !hasNoDevices)
                    // This text follows hasNoDevices alone, whatever the list holds.
                    viewBinding.loadingErrorText.setVisibleOrGone(hasNoDevices)
                    viewBinding.dataUsesGraph.setGoneIf(isDevicesDataEmpty)
                    viewBinding.topDevicesTitle.setGoneIf(isDevicesDataEmpty)
                    viewBinding.wifiTrafficDevice.setGoneIf(isDevicesDataEmpty)
                }
            }
        }
    }

    private fun onFirstDeviceClick(view: ValmetroDevicesCard, data: DeviceTraffic, it: View?) {
        view.onClickEvents.onNext(Pair(data.mac, 1))
    }

    private fun onSecondDeviceClick(view: ValmetroDevicesCard, data: DeviceTraffic, it: View?) {
        view.onClickEvents.onNext(Pair(data.mac, 2))
    }

    private fun onThirdDeviceClick(view: ValmetroDevicesCard, data: DeviceTraffic, it: View?) {
        view.onClickEvents.onNext(Pair(data.mac, 3))
    }

}
