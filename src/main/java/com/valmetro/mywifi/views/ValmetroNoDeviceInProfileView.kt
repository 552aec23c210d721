/*
 * Switches one screen between two layouts depending on whether the profile already has a device.
 * setScreenText can be called repeatedly, because each call sets every view it affects.
 */
package com.valmetro.mywifi.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.ui.binding.NoDeviceProfileBinding
import com.valmetro.mywifi.utils.ext.setGoneIf
import com.valmetro.mywifi.utils.ext.setVisibleOrAlternate
import com.valmetro.mywifi.utils.ext.setVisibleOrGone

class ValmetroNoDeviceInProfileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ClickEventFrameLayout(
    context,
    attrs,
    defStyleAttr
) {

    var viewBinding: NoDeviceProfileBinding = NoDeviceProfileBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * True hides the manage button and body and shows noDeviceTitle. The title goes INVISIBLE
     * rather than gone, so it keeps its space in the layout.
     */
    fun setScreenText(hasDeviceInProfile: Boolean) {
        viewBinding.manageProfileButton.setGoneIf(hasDeviceInProfile)
        viewBinding.title.setVisibleOrAlternate(!hasDeviceInProfile, View.INVISIBLE)
        viewBinding.body.setGoneIf(hasDeviceInProfile)
        viewBinding.noDeviceTitle.setVisibleOrGone(hasDeviceInProfile)
    }
}
