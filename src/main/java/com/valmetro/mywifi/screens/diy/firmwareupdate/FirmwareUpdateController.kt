/*
 * Offers a modem firmware update. The screen's title, subtitle, button label and styled body are
 * rendered from FirmwareUpdateViewState, and user actions are forwarded to
 * FirmwareUpdateViewModel, which is built from the version that newInstance puts in args. Screen
 * events reaching onDialogShown choose the dialog to show: a confirmation, a progress dialog kept
 * so a later event can close it, an error dialog or a success dialog. Each dialog's buttons call
 * back into the view model. The binding is valid only between onCreateView and onDestroyView, and
 * onDestroyView also stops the view model's status checks.
 */
package com.valmetro.mywifi.screens.diy.firmwareupdate

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.account.BaseScreenController
import app.account.ScreenEvent
import app.ui.binding.FirmwareUpdateBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.main.MainActivity
import com.valmetro.mywifi.screens.network.details.modemDetail.ModemHeaderItem
import com.valmetro.mywifi.screens.support.welcome.howdoidetail.TextStyle
import com.valmetro.mywifi.screens.support.welcome.howdoidetail.applyStyle
import com.valmetro.mywifi.screens.support.welcome.howdoidetail.setContent
import com.valmetro.mywifi.utils.ext.alert
import com.valmetro.mywifi.utils.ext.showErrorDialog
import com.valmetro.mywifi.utils.ext.showSuccessDialog
import com.valmetro.mywifi.utils.ext.showUpgradeProgressDialog
import com.valmetro.mywifi.views.ToolbarIcon
import com.valmetro.mywifi.views.ToolbarNameInt
import com.valmetro.mywifi.views.ViewHelperBase

class FirmwareUpdateController(args: Bundle)
    : BaseScreenController<FirmwareUpdateViewState, FirmwareUpdateViewModel>(args) {

    override val isToolbarVisible: Boolean = false
    override val toolbarIcon: ToolbarIcon = ToolbarIcon.None

    /**
     * Non-null only between onCreateView and onDestroyView; reading viewBinding outside that
     * window throws.
     */
    private var _viewBinding: FirmwareUpdateBinding? = null
    /**
     * Holds the progress dialog so the ModemHeaderItem event can dismiss it later.
     */
    private var dialog: AlertDialog? = null

    private val viewBinding get() = _viewBinding!!

    /**
     * Reads the key written by newInstance; if the key is absent, getInt returns 0.
     */
    override val viewModel: FirmwareUpdateViewModel =
        FirmwareUpdateViewModel(args.getInt("FIRMWARE_VERSION_AVAILABLE"))

    /**
     * Each event type maps to one dialog, and events of any other type are ignored.
     */
    override fun onDialogShown(type: ScreenEvent) {
        if (type is FirmwareUpdateDialog) {
            // The progress dialog's callback hands control back to the view model through
            // dismissFirmwareUpdate.
            dialog = activity?.showUpgradeProgressDialog(600L) {
                viewModel.dismissFirmwareUpdate()
            }
        } else if (type is FirmwareUpdateScreen) {
            (activity?.alert(
                titleRes = R.string.title_confirm_firmware,
                messageRes = R.string.msg_internet_interruption,
                negativeRes = R.string.cancel,
                positiveRes = R.string.update,
                positiveAction = { viewModel.startFirmwareUpdate() },
                negativeAction = { viewModel.dismissFirmwareUpdate() }
            ) as? Dialog)?.setOnCancelListener { viewModel.onFirmwareUpdateClosed() }
        } else if (type is FirmwareUpdateFinishEvent) {
            // shouldFinish selects the firmware failure title and message, otherwise a generic
            // retry message; both variants dismiss with true on OK.
            activity?.showErrorDialog(
                titleRes = if (type.shouldFinish) R.string.firmware_update_failure_title
                                else R.string.update_failed,
                messageRes = if (type.shouldFinish) R.string.firmware_update_failure_message
                                else R.string.please_try_again,
                onClickOk = { viewModel.dismissFirmwareUpdate(true) }
            )
        } else if (type is FirmwareUpdateSheet) {
            // Passing 0 as the second argument gives this success dialog only its header string.
            activity?.showSuccessDialog(R.string.boost_join_new_network_header, 0,
                okClick = { viewModel.dismissFirmwareUpdate(true) })
        } else if (type is ModemHeaderItem) {
            // Closes the stored progress dialog; nothing happens if none was shown.
            dialog?.dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        _viewBinding = FirmwareUpdateBinding.inflate(inflater, container, false)

        // The primary button is the only view action and goes straight to the view model.
        viewBinding.buttonPrimary.setOnClickListener { viewModel.showUpdateDetails() }

        return viewBinding.root
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // Dropping the binding here releases the view hierarchy, and the view model's status
        // checks stop along with the view.
        _viewBinding = null
        viewModel.cancelStatusCheckingTask()
    }

    /**
     * The cast requires the host activity to be MainActivity.
     */
    override fun render(viewState: FirmwareUpdateViewState) {
        (activity as MainActivity).updateToolbar(this)
        viewBinding.tvTitle.setText(viewState.title)
        viewBinding.tvSubTitle.setText(viewState.subTitle)
        viewBinding.buttonPrimary.setText(viewState.primaryButton)

        // Body text takes its size, the shark colour and the regular font path from resources, and
        // the style is applied before the content is set.
        val textStyle = TextStyle().apply {
            textSize = viewBinding.tvDescription.resources.getDimensionPixelSize(R.dimen.fontsize_body)
            textColor = ContextCompat.getColor(viewBinding.tvDescription.context, R.color.shark)
            fontPath = viewBinding.tvDescription.context.getString(R.string.fontpath_regular)
        }
        viewBinding.tvDescription.applyStyle(textStyle)
        viewBinding.tvDescription.setContent(viewState.body)
    }

    override var titleView: ViewHelperBase = ToolbarNameInt(R.string.firmware_update)

    companion object {
        // Stores the available version under the key the constructor reads back.
        fun newInstance(modemVersion: Int) =
            FirmwareUpdateController(Bundle().apply {
                putInt("FIRMWARE_VERSION_AVAILABLE", modemVersion)
            })

    }
}
