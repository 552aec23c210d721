/*
 * Compound view showing an icon and a title, inflated into itself from ViewImageTextBinding, with
 * a circleView that only setTitleAndCircle fills and calls show on. Layout attributes give the
 * starting title and icon, and the setters replace them later. Every setter goes through the
 * nullable viewBinding, so all of them do nothing if it is set to null; both setTitle overloads
 * call setGone on circleView.
 */
package com.valmetro.mywifi.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.valmetro.mywifi.utils.ext.setGone
import com.valmetro.mywifi.utils.ext.show
import app.resources.StyleableAttrs
import app.ui.binding.ViewImageTextBinding

class ValmetroImageTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ClickEventFrameLayout(context, attrs, defStyleAttr) {

    var viewBinding: ViewImageTextBinding? = null

    init {
        viewBinding = ViewImageTextBinding.inflate(LayoutInflater.from(context), this, true)
        attrs?.let {
            // Index 1 of the ValmetroNavigationViewItem array gives the title and index 0 the
            // icon; recycle must come after both reads.
            val typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.ValmetroNavigationViewItem)
            viewBinding?.tvTitle?.text = typedArray.getString(1)
            viewBinding?.itemIcon?.setImageDrawable(typedArray.getDrawable(0))
            typedArray.recycle()
        }
    }

    fun setIcon(@DrawableRes icon: Int) {
        viewBinding?.itemIcon?.setImageResource(icon)
    }

    fun setTitle(@StringRes title: Int) {
        viewBinding?.tvTitle?.text = resources.getString(title)
        viewBinding?.circleView?.setGone()
    }

    fun setTitleAndCircle(title: String) {
        viewBinding?.tvTitle?.text = title
        viewBinding?.circleView?.run {
            setText(title)
            show()
        }
    }

    fun setTitle(title: String) {
        viewBinding?.tvTitle?.text = title
        viewBinding?.circleView?.setGone()
    }
}
