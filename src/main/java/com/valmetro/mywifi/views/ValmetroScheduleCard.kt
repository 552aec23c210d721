/*
 * Shows a schedules card whose title and description come from layout attributes, and whose action
 * label, description and loader are then driven by bindViewState from the overview tab view state.
 * Taps on the add-or-manage label are pushed as that view's id into the inherited clickEvents
 * stream, so subscribers receive an id rather than a callback.
 */
package com.valmetro.mywifi.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui.binding.DeviceGroupScheduleCardBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.deviceGroups.overview.DeviceProfileOverviewTabViewState
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import app.resources.StyleableAttrs

class ValmetroScheduleCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ClickEventFrameLayout(context, attrs, defStyleAttr) {

    var viewBinding: DeviceGroupScheduleCardBinding? = null

    init {
        viewBinding = DeviceGroupScheduleCardBinding.inflate(LayoutInflater.from(getContext()), this, true)
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                StyleableAttrs.TextAttributes,
            )
            // Index 1 of the TextAttributes array fills the title and index 0 the description;
            // recycle must come after these reads, since a recycled array can no longer be read.
            viewBinding?.tvTitle?.text = typedArray.getString(1)
            viewBinding?.tvDescription?.text = typedArray.getString(0)
            typedArray.recycle()
        }

        viewBinding?.tvAddOrManage?.setOnClickListener { view ->
            clickEvents.onNext(R.id.tv_add_or_manage)
        }
    }

    fun bindViewState(viewState: DeviceProfileOverviewTabViewState) {
        // Example: an empty list with scheduleCount 3 takes the second branch, so the label reads
        // manage and the second description is set; a non-empty list falls to else, where the
        // description text is left alone because the last line hides it.
        when {
            viewState.schedules.isEmpty() && viewState.scheduleCount == 0 -> {
                viewBinding?.tvAddOrManage?.text = resources?.getString(R.string.label_add_schedule)
                viewBinding?.tvDescription?.text = resources?.getString(R.string.label_schedules_description_1)
            }

            viewState.schedules.isEmpty() && viewState.scheduleCount > 0 -> {
                viewBinding?.tvAddOrManage?.text = resources?.getString(R.string.label_manage)
                viewBinding?.tvDescription?.text = resources?.getString(R.string.label_schedules_description_2)
            }

            else -> {
                viewBinding?.tvAddOrManage?.text = resources?.getString(R.string.label_manage)
            }
        }

        // The label and the loader get opposite flags, so the loader takes the label's place while
        // loading.
        viewBinding?.tvAddOrManage?.setVisibleOrGone(viewState.loading.not())
        viewBinding?.tpbLoader?.setVisibleOrGone(viewState.loading)
        viewBinding?.tvDescription?.setVisibleOrGone(viewState.schedules.isEmpty())
    }
}
