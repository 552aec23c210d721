/*
 * A screen controller for one device profile's adult content setting. It builds its view model
 * from the deviceProfileId argument, inflates a binding with a toggle and a learn-more button, and
 * forwards user input to the view model. The base class passes view states to render and screen
 * events to onDialogShown. An AdultContentScreenBase event there opens a retry dialog. The binding
 * exists only between onCreateView and onDestroyView.
 */
package com.valmetro.mywifi.screens.adultcontrol

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.BaseScreenController
import app.account.ScreenEvent
import com.valmetro.mywifi.R
import com.valmetro.mywifi.utils.ext.setInvisibleIf
import com.valmetro.mywifi.utils.ext.setVisibleOrAlternate
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.utils.ext.alert
import com.valmetro.mywifi.views.ToolbarIcon
import com.valmetro.mywifi.views.ToolbarNameInt
import com.valmetro.mywifi.views.ViewHelperBase
import app.ui.binding.ScreenAdultDetailBinding

class AdultContentController(args: Bundle) : BaseScreenController<AdultContentViewState, AdultContentViewModel>() {
    /**
     * A missing argument becomes an empty id.
     */
    override val viewModel = AdultContentViewModel(args.getString("deviceProfileId", ""))

    /**
     * The binding is cleared in onDestroyView. Render and the listeners dereference it with !!, so
     * they rely on being called only while the view exists.
     */
    private var viewBinding: ScreenAdultDetailBinding? = null

    override val toolbarIcon = ToolbarIcon.Back
    override val titleView: ViewHelperBase = ToolbarNameInt(R.string.content_controls)

    override val isDialogAllowed: Boolean = true
    override val isInteractive: Boolean = false
    override val isStateKept: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        viewBinding = ScreenAdultDetailBinding.inflate(inflater, container, false)

        // React only to user presses, not to programmatic state updates
        viewBinding!!.adultToggle.setOnCheckedChangeListener { buttonView, _ ->
            if (buttonView.isPressed) {
                viewModel.toggleAdultCategory(viewBinding!!.adultToggle.isChecked)
            }
        }
        viewBinding!!.learnMoreButton.setOnClickListener {
            viewModel.onLearnMoreClicked()
        }

        return viewBinding!!.root
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        viewBinding = null
    }

    override fun render(viewState: AdultContentViewState) {
        viewBinding!!.let {
            it.adultToggle.setInvisibleIf(viewState.progressVisible.not())

            it.adultToggle.isChecked = viewState.isAdultContentEnable
            // The enable and disable description layouts switch only once loading ends. While
            // progress shows, the previous explanation stays on screen.
            if (viewState.progressVisible.not()) {
                it.layoutEnable.setVisibleOrGone(viewState.isAdultContentEnable)
                it.layoutDisable.setVisibleOrGone(viewState.isAdultContentEnable.not())
            }

            it.progressEnableDisable.setVisibleOrAlternate(viewState.progressVisible, View.INVISIBLE)
        }
    }

    override fun onDialogShown(type: ScreenEvent) {
        when (type) {
            is AdultContentScreenBase -> showErrorDialog()
        }
        super.onDialogShown(type)
    }

    private fun showErrorDialog() {
        // No dialog appears if the controller is not attached to an activity.
        activity?.let {
            // The dialog cannot be cancelled, so the retry button is the way out. Retry emits a
            // DismissEvent on the view model's dialogs stream.
            it.alert(
                titleRes = R.string.oops,
                messageRes = R.string.adult_error_message,
                positiveRes = R.string.try_again,
                positiveAction = { viewModel.onRetry() },
                cancelable = false
            )
        }
    }

    companion object {

        fun newInstance(deviceProfileId: String): AdultContentController {
            val bundle = Bundle()

            // An empty id is left out of the bundle rather than stored, and the constructor's
            // default turns it back into an empty string.
            if (deviceProfileId.isNotEmpty()) {
                bundle.putString("deviceProfileId", deviceProfileId)
            }

            return AdultContentController(bundle)
        }
    }
}
