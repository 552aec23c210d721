/*
 * Builds the mobility-account screen from its arguments Bundle, turns card clicks into view-model
 * calls and renders view state into the binding. Creating the view may start the view model's
 * customer-summary check, and detaching cancels it. Dialog events emitted by the view model arrive
 * through onDialogShown and become activity dialogs whose buttons call back into the view model.
 * The binding exists only between createView and onDestroyView.
 */
package com.valmetro.mywifi.screens.mobilityaccount

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.BaseScreenController
import app.account.ScreenEvent
import app.ui.binding.ScreenMobilityAccountBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.utils.ext.showErrorDialogWithButtons
import com.valmetro.mywifi.utils.ext.showErrorMessageDialog
import com.valmetro.mywifi.views.ToolbarIcon
import com.valmetro.mywifi.views.ToolbarNameInt
import com.valmetro.mywifi.views.ViewHelperBase

class MobilityAccountController(args: Bundle) :
        BaseScreenController<MobilityAccountViewState, MobilityAccountViewModel>(args) {

    /**
     * Null outside the createView to onDestroyView window; render dereferences it, so render must
     * only run while the view exists.
     */
    private var viewBinding: ScreenMobilityAccountBinding? = null

    /**
     * Reads the email and next-screen key from the same Bundle keys that Factory.newInstance
     * writes; a missing key yields an empty string.
     */
    override val viewModel: MobilityAccountViewModel =
            MobilityAccountViewModel(
                args.getString("EmailId", ""),
                args.getString("nextScreenKey", "")
            )

    // Lifecycle

    @SuppressLint("CheckResult")
    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val binding = ScreenMobilityAccountBinding.inflate(inflater, container, false)
        viewBinding = binding
        run {
            // Both cards feed onViewClicked, which dispatches on the emitted view id.
            binding.loginDifferentEmailCard.clickEvents.subscribe {
                onViewClicked(it)
            }
            binding.linkMobilityCard.clickEvents.subscribe {
                onViewClicked(it)
            }
            // The check starts only when the screen was not opened with fromLoginkey and no
            // earlier check is still showing progress, so recreating the view mid-check does not
            // launch a second request.
            if (!args.getBoolean("fromLoginkey", false) && !viewModel.isProgressVisible()) {
                viewModel.checkCustomerSummary()
            } else {
                // Clearing the flag in args means the next createView does run the check; for
                // example, newInstance(email, true, key) skips it on the first createView and,
                // with progress hidden, calls checkCustomerSummary on the second.
                args.putBoolean("fromLoginkey", false)
            }

        }
        return binding.root
    }


    override fun onDetach(view: View) {
        super.onDetach(view)

        // Stops any running check and hides progress so the request does not outlive the attached
        // view.
        viewModel.cancelTask()
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        viewBinding = null
    }

    /**
     * These base-class flags read the private fields below: isStateKept and isLoading are true,
     * while isSwipeEnabled and isInteractive follow showsDrawer and showsCloseButton, both false.
     */
    override val isStateKept get() = showsBackButton

    override val isSwipeEnabled get() = showsDrawer
    override val isInteractive get() = showsCloseButton
    override val isLoading get() = showsToolbar

    // Rendering

    override fun render(viewState: MobilityAccountViewState) {
        val binding = viewBinding!!
        binding.userName.text = viewState.emailId
        binding.progressIndicator.setVisibleOrGone(viewState.progressVisible)
        // Blocks touches on the content while the check runs, so the cards cannot be clicked
        // during it.
        binding.content.setTouchable(!viewState.progressVisible)
    }

    private fun onViewClicked(id: Int) {
        // Ids that match neither card are ignored.
        when (id) {
            R.id.card_link_mobility_account -> {
                viewModel.onLinkMobilityAccountClick()
            }

            R.id.card_login_with_different_email -> {
                viewModel.onLoginWithDifferentEmailClick()
            }
        }
    }
    // Toolbar

    override val isDialogAllowed get() = showsProgress

    /**
     * The toolbar shows no icon and an empty title string.
     */
    override val toolbarIcon: ToolbarIcon
        get() = toolbarIcon20

    private var toolbarTitle: ViewHelperBase = ToolbarNameInt(R.string.empty)

    private val toolbarIcon20 = ToolbarIcon.None
    private val showsBackButton = true

    private var showsProgress = false
    private var showsCloseButton = false
    private var showsDrawer = false
    private val showsToolbar = true
    override val titleView: ViewHelperBase get() = toolbarTitle

    private fun showErrorDialog(
        title: String,
        errorMessage: String,
        positiveButtonText: String,
        negativeButtonText: String
    ) {
        // With no activity attached, no dialog appears, but onDialogShown still passes the event
        // to the base handler.
        activity?.let {
            // Not cancelable, so the user must choose: OK starts a support call, and cancel
            // records analytics and emits a dismiss event.
            it.showErrorDialogWithButtons(
                title = title,
                message = errorMessage,
                okButtonText = positiveButtonText,
                cancelButtonText = negativeButtonText,

                okAction = {
                    viewModel.onCallSupportClick()
                },
                cancelAction = {
                    viewModel.onCancelErrorClick()
                },
                cancelable = false
            )
        }
    }

    private fun showInvalidPermissionErrorDialog(
        errorMessage: String
    ) {
        activity?.let {
            // Closing the dialog calls dismissError, which pushes DismissEvent into the view
            // model's dialogs stream.
            it.showErrorMessageDialog(
                message = errorMessage,
                titleRes = R.string.oops,
                onCloseCallBack = {
                    viewModel.dismissError()
                },
                isCancelButtonEnabled = false
            )
        }
    }

    override fun onDialogShown(type: ScreenEvent) {

        // Other event types skip both branches and reach only the base handler.
        when (type) {
            is LinkErrorDialogEvent -> {
                showErrorDialog(
                    type.title,
                    type.message,
                    type.positiveButtonText,
                    type.negativeButtonText
                )
            }
            is ErrorMessageEvent -> {
                showInvalidPermissionErrorDialog(type.message)
            }
        }
        // The base handler runs after the dialog for every event type.
        super.onDialogShown(type)
    }
    // Factory

    companion object Factory {
        /**
         * loginRequired is stored as fromLoginkey; true makes the first createView skip the
         * summary check.
         */
        fun newInstance(email: String, loginRequired: Boolean, nextScreen: String) =
            MobilityAccountController(Bundle().apply {
                putString("EmailId", email)
                putBoolean("fromLoginkey", loginRequired)
                putString("nextScreenKey", nextScreen)

            })
    }


}
