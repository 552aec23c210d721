/*
 * Inflates one menu row and fills it once at construction; after that, only its count badge
 * changes, through setBadge.
 */
package com.valmetro.mywifi.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources.StyleableAttrs
import app.ui.binding.NavMenuItemBinding
import com.valmetro.mywifi.utils.ext.visibilityOf

/**
 * Menu row whose icon and title come from the XML attributes of the ValmetroNavigationViewItem
 * styleable.
 */
class ValmetroNavigationViewItem @JvmOverloads constructor(
    context: Context, set: AttributeSet? = null, i: Int = 0
) : ConstraintLayout(context, set, i) {

    var viewBinding: NavMenuItemBinding? = null

    init {
        viewBinding = NavMenuItemBinding.inflate(LayoutInflater.from(context), this)
        set?.let {
            // Values are read by position, so the styleable must list the icon at index 0 and the
            // title at 1. recycle must come after the reads.
            val typedArray = context.obtainStyledAttributes(it, StyleableAttrs.ValmetroNavigationViewItem)
            viewBinding?.iconImage?.setImageDrawable(typedArray.getDrawable(0))
            viewBinding?.titleText?.text = typedArray.getText(1)
            typedArray.recycle()
        }
    }

    fun setBadge(newCnt: Int) {
        // Counts above 9 show "9+", and zero or negative counts hide the badge. For example, 12
        // shows "9+" and 0 hides it.
        viewBinding?.badgeText?.text = if (newCnt > 9) "9+" else newCnt.toString()
        viewBinding?.badgeText?.visibilityOf(newCnt > 0)
    }
}
