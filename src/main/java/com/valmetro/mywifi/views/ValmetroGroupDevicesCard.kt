/*
 * A card that shows either an empty-state panel inviting the user to create a profile or a list of
 * device groups, depending on the GroupDeviceData passed to render. The init block inflates the
 * layout and attaches one DeviceGroupAdapter that lives as long as the view. The listener setters
 * route callbacks into that adapter or onto the panel buttons. render can be called again for each
 * new state; it sets the texts and titles, switches which panel is visible and pushes the group
 * list into the adapter.
 */
package com.valmetro.mywifi.views

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.deviceGroups.DeviceGroupAdapter
import com.valmetro.mywifi.screens.overview.GroupDeviceData
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.utils.ext.toBulletPoint

import app.ui.binding.DeviceGroupBinding

class ValmetroGroupDevicesCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    var viewBinding: DeviceGroupBinding? = null
    /**
     * The adapter starts with empty callbacks; setGroupPairClickListener and
     * setGroupSelectListener later assign its itemClick and deviceGroupPauseClick.
     */
    private val adapter = DeviceGroupAdapter({ _, _ -> }, {})

    init {
        // Inflating with attachToParent true makes the layout a child of this FrameLayout.
        viewBinding = DeviceGroupBinding.inflate(LayoutInflater.from(context), this, true)
        viewBinding?.deviceGroupsView?.deviceGroupsList?.adapter = adapter
    }

    /**
     * The empty-state create button and the list's add button run the same callback.
     */
    fun setProfileClickListener(profileClick: () -> Unit) {
        viewBinding?.noDeviceGroupsView?.createProfileButton?.setOnClickListener { profileClick() }
        viewBinding?.deviceGroupsView?.addButton?.setOnClickListener { profileClick() }
    }

    fun setGroupPairClickListener(click: (String, String) -> Unit) {
        adapter.itemClick = click
    }

    fun setGroupSelectListener(click: (String) -> Unit) {
        adapter.deviceGroupPauseClick = click
    }

    /**
     * Builds a heading followed by three bullet lines; TextUtils.concat keeps the spans that
     * toBulletPoint adds.
     */
    fun getBulletPoint(): CharSequence {
        val addToGroupProfile = resources.getString(R.string.pause_multiple_devices).toBulletPoint(context)
        val setSchedule = resources.getString(R.string.set_wifi_schedule).toBulletPoint(context)
        val adultControl = resources.getString(R.string.enable_content_controls).toBulletPoint(context)

        return TextUtils.concat(
            resources.getString(R.string.add_device_to_profile),
            addToGroupProfile, setSchedule, adultControl
        )
    }

    fun render(viewState: GroupDeviceData, isTQuilEnabled: Boolean, isStreamingContentRestrictionsEnable: Boolean) {
        viewBinding?.noDeviceGroupsView?.noDevicesGroupDescription?.text = if (isStreamingContentRestrictionsEnable) getBulletPoint() else resources?.getString(R.string.no_group_devices_description)
        viewBinding?.noDeviceGroupsView?.root?.setVisibleOrGone(viewState.groups.isEmpty())
        val titleResource = if (isTQuilEnabled) R.string.device_group_card_title_tq else R.string.device_group_card_title
        viewBinding?.noDeviceGroupsView?.noGroupDeviceTitle?.setText(titleResource)
        viewBinding?.deviceGroupsView?.cardTitle?.setText(titleResource)
        viewBinding?.deviceGroupsView?.root?.setVisibleOrGone(viewState.groups.isNotEmpty())
        adapter.update(viewState.groups)
        // The loader's visibility depends only on the loading flag, so it can appear over either
        // panel.
        viewBinding?.groupDevicesLoader?.setVisibleOrGone(viewState.loading)
    }
}
