/*
 * Row showing a user name, a device icon and a tinted dot. XML attributes set the initial text,
 * line limit, icon and dot colour, and setUserInfo later replaces the name and shows or hides the
 * icon loaded from the network.
 */
package com.valmetro.mywifi.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.valmetro.mywifi.utils.ext.loadImage
import com.valmetro.mywifi.utils.ext.setImageTintColor
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import app.ui.binding.TrafficUserInfoRowBinding
import app.resources.StyleableAttrs

class ValmetroWifiTrafficUserInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ClickEventFrameLayout(context, attrs, defStyleAttr) {

    val viewBinding: TrafficUserInfoRowBinding = TrafficUserInfoRowBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, StyleableAttrs.ValmetroWifiTrafficUserInfoView).apply {
                viewBinding.userName.text = getString(3)
                // maxLines falls back to 1 and the dot tint to white when those attributes are
                // absent; the icon keeps the layout's drawable unless one is given.
                viewBinding.userName.maxLines = getInt(2, 1)
                val deviceIcon = getDrawable(1)
                if (deviceIcon != null) {
                    viewBinding.ivOtherDeviceIcon.setImageDrawable(deviceIcon)
                }
                viewBinding.ivDotColor.setImageTintColor(getColor(0, Color.WHITE))
                recycle()
            }
        }
    }

    fun setUserInfo(userName: String, deviceIconUrl: String?, showDeviceIcon: Boolean) {
        viewBinding.userName.text = userName
        viewBinding.ivOtherDeviceIcon.setVisibleOrGone(showDeviceIcon)
        if (showDeviceIcon) {
            // deviceIconUrl is appended to a fixed base path; the string template turns null into
            // the text null.
            viewBinding.ivOtherDeviceIcon.loadImage("https://www.isp.example/api/app/mywifi4/$deviceIconUrl")
        }
    }

}
