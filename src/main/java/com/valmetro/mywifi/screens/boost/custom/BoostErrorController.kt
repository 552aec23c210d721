/*
 * Shows an error step whose top area is a layout chosen by the caller, inflated into the base
 * controller's top container. newInstance puts that layout id, two button string ids and
 * shrinkBottomSheet into the Bundle given to BaseBoostController, and onCreateView reads topLayout
 * back out. A BoostCustomBaseScreen event opens an alert whose resume choice calls onRetryClick
 * and whose quit choice calls onCloseClick.
 */
package com.valmetro.mywifi.screens.boost.custom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.boost.BaseBoostController
import com.valmetro.mywifi.utils.ext.alert
import app.account.ScreenEvent

class BoostErrorController(args: Bundle) : BaseBoostController<BoostErrorViewState, BoostErrorViewModel>(args) {
    companion object{
        fun newInstance(
                layoutId: Int,
                primaryButtonRes: Int,
                secondaryButtonRes: Int
        ): BoostErrorController {
            return BoostErrorController(
                    Bundle().apply {
                        // onCreateView reads topLayout back under this exact key, so the two must
                        // stay in step; the other keys only travel to the base controller through
                        // the bundle.
                        putInt("topLayout", layoutId)
                        putInt("primary", primaryButtonRes)
                        putInt("secondary", secondaryButtonRes)
                        putBoolean("shrinkBottomSheet", true)
                    }
            )
        }
    }
    /**
     * This class never reassigns it, so isSwipeEnabled stays false.
     */
    private var showBackButton: Boolean = false
    override val viewModel: BoostErrorViewModel = BoostErrorViewModel()

    override fun render(viewState: BoostErrorViewState) {
    }
    private fun showExitSetupDialog() {
        activity?.alert(
                titleRes = R.string.resume_dialog_title,
                messageRes = R.string.resume_dialog_message,
                neutralRes = R.string.resume,
                positiveRes = R.string.quit,
                negativeAction = {},
                neutralAction = { viewModel.onRetryClick() },
                positiveAction = { viewModel.onCloseClick() }
        )
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
         val view = super.onCreateView(inflater, container)
         val topLayout: Int = args.getInt("topLayout")
         // This needs the base onCreateView to have set baseViewBinding first, or the !! throws.
         // Inflating with a parent attaches the chosen layout inside topContainer.
         baseViewBinding!!.topContainer.also { inflater.inflate(topLayout, it) }
         return view
     }

    override val isSwipeEnabled: Boolean
        get() = showBackButton
    /**
     * Returns true for every back press.
     */
    override fun handleBack(): Boolean = true
    /**
     * Only BoostCustomBaseScreen opens the exit dialog. Other event types are ignored and are not
     * passed on to super.
     */
    override fun onDialogShown(type: ScreenEvent) {
        when (type) {
            is BoostCustomBaseScreen -> showExitSetupDialog()
        }
    }
}
