/*
 * Card that shows one of two states of an adult content restriction. updateState picks the action
 * label and decides which of two child views shows.
 */
package com.valmetro.mywifi.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.valmetro.mywifi.R
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import app.ui.binding.ViewAdultCardBinding

class ValmetroAdultContentCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ClickEventFrameLayout(context, attrs, defStyle) {

    var viewBinding: ViewAdultCardBinding? = null

    init {
        viewBinding = ViewAdultCardBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * When highlight is true, the label is manage, highlight goes to the status container and
     * !highlight to the description. When it is false, the label is add-restriction and the two
     * swap. Every access uses a safe call on the nullable binding, which init sets.
     */
    fun updateState(highlight: Boolean) {
        if (highlight) {
            viewBinding?.addRestrictionText?.setText(R.string.label_manage)
        } else {
            viewBinding?.addRestrictionText?.setText(R.string.add_restriction)
        }
        viewBinding?.adultStatusContainer?.setVisibleOrGone(highlight)
        viewBinding?.descriptionText?.setVisibleOrGone(!highlight)
    }

}
