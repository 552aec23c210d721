/*
 * Wraps setup screens in a shared layout that has a bottom message area, and drives the call-back
 * dialogs for those screens. createView inflates the layout binding and builds a bottom sheet with
 * a call-back button and a support-line button. onDialogShown turns each ScreenEvent from the view
 * model into a bottom sheet, an alert dialog, a toast or a dismissal. Every button and link
 * forwards to viewModel, so the view model decides what happens next. updateMessages only has an
 * effect between createView and onDestroyView, because all binding access goes through safe calls
 * on a binding that is null outside that window.
 */
package com.valmetro.mywifi.screens.diy

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.account.DismissEvent
import app.account.ScreenEvent
import app.ui.binding.CallBackSheetBinding
import app.ui.binding.ScreenBaseSetupParentBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valmetro.mywifi.R
import com.valmetro.mywifi.utils.ext.isNotNullOrEmpty
import com.valmetro.mywifi.utils.ext.setGone
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.utils.ext.show
import com.valmetro.mywifi.utils.ext.showGetACallBackDialog
import com.valmetro.mywifi.utils.ext.showGetACallBackFailureDialog
import com.valmetro.mywifi.utils.ext.showGetACallBackSuccessDialog
import com.valmetro.mywifi.utils.ext.showResumeDialog
import com.valmetro.mywifi.views.ToolbarNameNone
import com.valmetro.mywifi.views.ViewHelperBase

/**
 * Subclasses choose the state type BVS and a view model built on BaseSetupParentViewModel for that
 * state.
 */
abstract class BaseSetupParentController<BVS, BVM : BaseSetupParentViewModel<BVS>>(bundle: Bundle? = null) :
    BaseSetupController<BVS, BVM>(bundle) {

    val cancelTextRes: Int = R.string.cancel
    private var isTallLayout = false
    private var isSkippable = false
    private val hasFooter = true
    private val messagesEnabled = true
    /**
     * Assigned in createView and cleared in onDestroyView; the private setter keeps writes inside
     * this class.
     */
    var baseViewBinding: ScreenBaseSetupParentBinding? = null
        private set

    /**
     * Subclasses can return false to hide the bottom area, and updateMessages checks this on every
     * call.
     */
    protected open fun isMessagesEnabled(): Boolean = messagesEnabled

    private var contentProvider: ViewHelperBase = ToolbarNameNone()
    /**
     * Stays null when createView runs without an activity, and then show and dismiss calls on it
     * do nothing.
     */
    var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Each show method overwrites this, so dismissDialogs closes only the most recently shown
     * alert dialog.
     */
    var alertDialog: AlertDialog? = null

    private fun showBottomSheet() {
        bottomSheetDialog?.show()
    }

    private fun showGetACallBackDialog() {
        // Submit passes the entered number to getACallBack, and cancel reports the cancellation to
        // cancelSubmitNumber.
        alertDialog = activity?.showGetACallBackDialog(
            submitClick = {
                viewModel.getACallBack(it)
            },
            cancelClick = {
                viewModel.cancelSubmitNumber()
            },
        )
    }

    private fun showGetACallBackFailureDialog(number: String) {
        alertDialog = activity?.showGetACallBackFailureDialog(
            tryAgain = {
                viewModel.getACallBack(number, fromTryAgain = true)
            },
            callSupportLine = {
                viewModel.callValmetroSupportLine(true)
            },
            cancel = {
                viewModel.dismissCallBackState()
            },
        )
    }

    private fun showGetACallBackSuccessDialog(number: String) {
        // The number fills the placeholder in msg_get_call_back_success; if resources is null, the
        // dialog gets an empty description.
        val maskedNum = resources?.getString(R.string.msg_get_call_back_success, number) ?: ""
        alertDialog = activity?.showGetACallBackSuccessDialog(
            description = maskedNum,
            okClick = {
                viewModel.dismissCallBackState()
            },
        )
    }

    private fun bindMessages(
        view: View?,
        description: String?,
        primary: String?,
        secondary: String?,
    ) {
        // A null or empty message hides its view, so text shown by an earlier call does not
        // stay visible.
        if (!description.isNullOrEmpty()) {
            baseViewBinding?.bottomDescription?.text = description
            baseViewBinding?.bottomDescription?.show()
        } else {
            baseViewBinding?.bottomDescription?.setGone()
        }

        if (!primary.isNullOrEmpty()) {
            baseViewBinding?.bottomPrimary?.text = primary
            baseViewBinding?.bottomPrimary?.show()
            // setOnClickListener replaces any earlier listener, so binding the messages again does
            // not stack click handlers.
            baseViewBinding?.bottomPrimary?.setOnClickListener { onPrimaryLinkClick(it) }
        } else {
            baseViewBinding?.bottomPrimary?.setGone()
        }

        if (!secondary.isNullOrEmpty()) {
            baseViewBinding?.bottomSecondary?.text = secondary
            baseViewBinding?.bottomSecondary?.show()
            baseViewBinding?.bottomSecondary?.setOnClickListener { onSecondaryLinkClick(it) }
        } else {
            baseViewBinding?.bottomSecondary?.setGone()
        }

        // The bottom area is only shown when at least one message is present
        baseViewBinding?.bottomSheet?.setVisibleOrGone(
            isNotNullOrEmpty(description) || isNotNullOrEmpty(primary) || isNotNullOrEmpty(secondary)
        )

        // Screens can ask for the bottom area to collapse to its content height
        if (args.getBoolean("shrinkBottomSheet", false)) {
            // updateMessages passes the bottomSheet view here, so this clears that area's minimum
            // height.
            view?.minimumHeight = 0
        }
    }

    private fun onPrimaryLinkClick(view: View) {
        // The tapped view is ignored, and the view model decides what the link does.
        viewModel
            .handlePrimaryAction()
    }

    private fun onSecondaryLinkClick(view: View) {
        viewModel
            .handleSecondaryAction()
    }

    private fun dismissDialogs() {
        alertDialog?.dismiss()
        bottomSheetDialog?.dismiss()
    }

    private fun onConfirmClick(view: View) {
        // The sheet closes before the view model starts the call-back flow; the support-line
        // button below follows the same order but calls callValmetroSupportLine with no argument.
        bottomSheetDialog?.dismiss()
        viewModel.onGetACall()
    }

    private fun onCancelClick(view: View) {
        bottomSheetDialog?.dismiss()
        viewModel.callValmetroSupportLine()
    }

    override val isStateKept: Boolean get() {
        // hasFooter is fixed at true, so this always reports true.
        return hasFooter
    }

    override val isInteractive: Boolean get() {
        // isTallLayout is private and starts false, and nothing in this class changes it.
        return isTallLayout
    }

    override val isDialogAllowed: Boolean get() {
        return isSkippable
    }

    override val titleView: ViewHelperBase get() {
        return contentProvider
    }

    override fun handleBack(): Boolean {
        // Back is always consumed by returning true, and exitFlow decides where the flow goes.
        viewModel
            .exitFlow()
        return true
    }

    override fun onReload() {
        // Quit records the page through trackPage, and Resume continues through proceedToNext.
        activity?.showResumeDialog(
            titleRes = R.string.resume_dialog_title,
            messageRes = R.string.resume_dialog_message,
            positiveButtonRes = R.string.resume,
            negativeButtonRes = R.string.quit,
            onQuit = {
                viewModel
                    .trackPage()
            },
            onResume = {
                viewModel
                    .proceedToNext()
            },
        )
    }

    override fun onDialogShown(type: ScreenEvent) {
        // This when is a statement, so event types not listed here are ignored.
        when (type) {
            is DiyPlaceholderViewModel -> showBottomSheet()
            is DiyAlternatePlaceholderViewModel -> showGetACallBackDialog()
            is NumberChanged -> showGetACallBackSuccessDialog(type.number)
            is NumberSelected -> showGetACallBackFailureDialog(type.number)
            is MessageHolder -> activity?.let {
                // A toast needs a context, so no message appears while the controller has no
                // activity.
                Toast.makeText(
                    it,
                    type.message,
                    Toast.LENGTH_SHORT
                ).show()
            }

            is DismissEvent -> dismissDialogs()
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View = run {
        baseViewBinding = ScreenBaseSetupParentBinding.inflate(inflater, container, false)
        activity?.let {
            // Built again on every createView, so the sheet field always points at a sheet tied to
            // the current activity.
            val calbackLayout = CallBackSheetBinding.inflate(inflater, container, false)
            calbackLayout.getCallBack.setOnClickListener(::onConfirmClick)
            calbackLayout.callSupportLine.setOnClickListener(::onCancelClick)
            bottomSheetDialog = BottomSheetDialog(it).apply {
                setContentView(calbackLayout.root)
            }
        }
        // The binding was assigned at the start of this block, so the non-null assertion holds.
        baseViewBinding!!.root
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // Clearing the binding makes later updateMessages calls do nothing until createView runs
        // again.
        baseViewBinding = null
    }

    open fun updateMessages(
        description: String?,
        primary: String?,
        secondary: String?,
    ) {
        // For example, updateMessages("Tip", null, "") shows only the description, hides both
        // links and keeps the bottom area visible, while a subclass that turns messages off hides
        // the bottom area whatever text it receives.
        if (isMessagesEnabled()) {
            bindMessages(baseViewBinding?.bottomSheet, description, primary, secondary)
        } else {
            baseViewBinding?.bottomSheet?.setGone()
        }
    }

    companion object
}
