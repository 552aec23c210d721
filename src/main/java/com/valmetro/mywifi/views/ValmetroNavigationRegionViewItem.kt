/*
 * A ConstraintLayout row for a navigation menu that inflates its item layout into itself. It sets
 * the icon and title from the ValmetroNavigationViewItem attributes, and leaves the region label
 * to be filled in code through setRegionText.
 */
package com.valmetro.mywifi.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui.binding.NavMenuRegionItemBinding
import app.resources.StyleableAttrs

class ValmetroNavigationRegionViewItem (
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0
) : androidx.constraintlayout.widget.ConstraintLayout(context, attr, defStyle) {

    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)

    var viewBinding: NavMenuRegionItemBinding? =
        NavMenuRegionItemBinding.inflate(LayoutInflater.from(context), this)


    init {
        attr?.let { attributeSet ->
            context.obtainStyledAttributes(
                attributeSet,
                StyleableAttrs.ValmetroNavigationViewItem
            ).apply {
                // Index 0: icon, index 1: title
                viewBinding?.itemIcon?.setImageDrawable(
                    this.getDrawable(0)
                )
                // getText keeps any styling in the resource text, which getString would drop.
                viewBinding?.itemTitle?.text =
                    this.getText(1)

                this.recycle()
            }
        }
    }

    /**
     * The region label has no XML attribute, so this method is the only way it gets text.
     */
    fun setRegionText(value:String){
        viewBinding?.itemRegion?.text = value
    }
}
