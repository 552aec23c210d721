/*
 * Footer row whose only job is to wire the need-support button to the adapter's callback.
 */
package com.valmetro.mywifi.screens.devices.details

import app.ui.binding.DeviceDetailFooterBinding
import com.bignerdranch.expandablerecyclerview.ParentViewHolder

class SupportViewHolder(
    private val itemBinding: DeviceDetailFooterBinding
) : ParentViewHolder<DeviceDetailSubSection, DeviceDetailSubSectionItem>(itemBinding.root) {

    /**
     * Replaces any earlier listener, so rebinding a recycled holder calls only the latest
     * callback.
     */
    fun bindSupportClick(onSupportClick: () -> Unit) {
        itemBinding.needSupportButton.setOnClickListener {
            onSupportClick()
        }
    }
}
