/*
 * Screen controller for entering a new wifi name and password in the boost flow, owning its own
 * BoostNewWifiViewModel and a toolbar with no name. Its overridden base-class flags all read
 * private fields fixed at false. The custom toolbar action asks the user whether to resume or
 * quit, and quitting is handed to viewModel.onFlowCompleted.
 */
package com.valmetro.mywifi.screens.boost.custom

import androidx.annotation.StringRes
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.boost.BaseNewWifiController
import com.valmetro.mywifi.utils.ext.showConfirmDialog
import com.valmetro.mywifi.views.ToolbarNameNone
import com.valmetro.mywifi.views.ViewHelperBase

class BoostNewWifiController: BaseNewWifiController<BoostNewWifiViewModel>() {
    override val viewModel: BoostNewWifiViewModel = BoostNewWifiViewModel()

    private var toolbarConfig: ViewHelperBase = ToolbarNameNone()
    override val titleView: ViewHelperBase
        get() = toolbarConfig

    /**
     * Each of the three flag overrides reads a private var that nothing in this class changes, so
     * all of them report false.
     */
    override val isStateKept: Boolean
        get() = cancelAllowed
    private var cancelAllowed = false

    override val isInteractive: Boolean
        get() = skipAllowed
    private var skipAllowed = false

    override val isDialogAllowed: Boolean
        get() = backAllowed

    override val layoutRes: Int
        get() = cancelLabelRes

    @StringRes
    private val cancelLabelRes: Int = R.string.cancel

    private var backAllowed = false

    /**
     * Nothing is shown when the controller has no activity, since the call goes through activity?.
     */
    override fun customToolbarAction() {
        // Resume only dismisses the dialog; quit ends the flow
        this.activity?.showConfirmDialog(
                title = R.string.resume_dialog_title,
                message = R.string.resume_dialog_message,
                positiveButtonCaption = R.string.resume,
                negativeButtonCaption = R.string.quit,
                positiveButtonClickListener = { },
                negativeButtonClickListener = { viewModel.onFlowCompleted() }
        )
    }
}
