/*
 * Shows the details of one threat, chosen by an id carried in the argument Bundle that newInstance
 * builds. createView attaches a long-lived adapter and sends allow/block clicks to the view model.
 * render pushes each state into the progress, list, error and bottom-button views. Dialog events
 * from the view model arrive in onDialogShown. A confirmation becomes a two-button dialog
 * reporting onConfirmToggle or onDismiss, and a threat info event becomes a one-button dialog
 * reporting onFailureDialogOk.
 */
package com.valmetro.mywifi.screens.network.threatdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.BaseScreenController
import app.account.ScreenEvent
import app.ui.binding.ScreenThreatDetailBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.utils.ext.showErrorDialogWithButtons
import com.valmetro.mywifi.views.ResourceToolbarTitle
import com.valmetro.mywifi.views.ToolbarIcon
import com.valmetro.mywifi.views.ViewHelperBase

class ThreatDetailController(args: Bundle) : BaseScreenController<ThreatDetailViewState, ThreatDetailViewModel>() {
    private var viewBinding: ScreenThreatDetailBinding? = null
    /**
     * If the key is missing, Bundle.getInt returns 0 and the view model receives id 0.
     */
    override val viewModel = ThreatDetailViewModel(args.getInt(threatIdKey))
    override val isStateKept = true
    override var isInteractive = false
    override var isDialogAllowed = false
    override val toolbarIcon = ToolbarIcon.Back
    override var titleView: ViewHelperBase = ResourceToolbarTitle(R.string.threat_detail)

    /**
     * The adapter belongs to the controller and outlives each view, which is why onDestroyView
     * detaches it.
     */
    private val threatAdapter = ThreatAdapter()

    companion object {
        private const val threatIdKey = "threatIdKey"

        fun newInstance(id : Int): ThreatDetailController = ThreatDetailController(Bundle().apply {
            putInt(threatIdKey, id)
        })
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val viewBinding = ScreenThreatDetailBinding.inflate(inflater, container, false).also {
            viewBinding = it
        }
        viewBinding.threatRecycler.adapter = threatAdapter
        viewBinding.allowBlockButton.setOnClickListener { viewModel.onActionClick() }
        return viewBinding.root
    }

    override fun onDestroyView(view: View) {
        // Detaching first stops the RecyclerView being destroyed from staying registered with the
        // adapter that outlives it.
        viewBinding?.threatRecycler?.adapter = null
        super.onDestroyView(view)
        viewBinding = null
    }

    override fun render(viewState: ThreatDetailViewState) {
        val viewBinding = viewBinding!!

        viewBinding.progress.setVisibleOrGone(viewState.progressVisible)

        // An empty threat list hides the whole recycler, header included.
        viewBinding.threatRecycler.setVisibleOrGone(viewState.threatList.isNotEmpty())
        // The adapter is refreshed on every render, even while the recycler is hidden.
        threatAdapter.updateContent(viewState.threatDetailsHeader, viewState.threatList)

        viewBinding.errorView.setVisibleOrGone(viewState.showError)

        viewBinding.bottomSheet.setVisibleOrGone(viewState.bottomButtonVisible)
        // The button offers the opposite of the current status: a blocked threat shows "allow",
        // and an unblocked one shows "block".
        viewBinding.allowBlockButton.setText(if (viewState.isThreatBlocked) R.string.allow else R.string.block)
    }

    private fun showAllowConfirmationDialog(title: String, message: String, negativeButtonText: String, positiveButtonText: String) {
        // Without an attached activity the dialog is silently skipped, so none of the view model
        // callbacks fire.
        val activity = activity ?: return

        // Because the dialog cannot be cancelled, the user must press a button, and the view model
        // hears either onConfirmToggle or onDismiss.
        activity.showErrorDialogWithButtons(
                title = title,
                message = message,
                okButtonText = positiveButtonText,
                cancelButtonText = negativeButtonText,
                okAction = { viewModel.onConfirmToggle() },
                cancelAction = { viewModel.onDismiss() },
                cancelable = false
        )
    }

    /**
     * A single-button dialog, whose only way out reports onFailureDialogOk.
     */
    private fun showToggleFailureDialog(title: String, message: String, positiveButtonText: String){
        val activity = activity ?: return

        activity.showErrorDialogWithButtons(
                title = title,
                message = message,
                okButtonText = positiveButtonText,
                okAction = { viewModel.onFailureDialogOk() },
                cancelable = false
        )
    }

    override fun onDialogShown(type: ScreenEvent) {
        // Any other ScreenEvent type is ignored here.
        when (type) {
            is ShowConfirmationDialog -> showAllowConfirmationDialog(
                    type.title,
                    type.message,
                    type.negativeButtonText,
                    type.positiveButtonText
                )
            is ThreatInfoDialog -> showToggleFailureDialog(type.title, type.message, type.positiveButtonText)
        }
    }
}
