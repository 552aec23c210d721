/*
 * Admin-password prompt screen built on the shared admin password controller, reading its toolbar
 * title resource and a boost-sync flag from its arguments. On view creation it passes the flag to
 * the view model and inflates its own content into the base layout's admin password container.
 * When the rendered state has boost sync on, the header text and image are chosen by modem type:
 * RG_FIBRE gets the hub variants, and any other type gets the booster variants. The content
 * binding lives from view creation until view destruction.
 */
package com.valmetro.mywifi.screens.wifi.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.boost.BaseAdminPasswordController
import com.valmetro.mywifi.screens.boost.BaseAdminPasswordViewState
import com.valmetro.mywifi.screens.boost.ErrorCheckPassword
import com.valmetro.mywifi.service.SelectedModemType
import com.valmetro.mywifi.utils.Screens
import com.valmetro.mywifi.views.ToolbarNameInt
import com.valmetro.mywifi.views.ViewHelperBase
import app.ui.binding.AdminPasswordHubOrBoosterBinding

class AdminPasswordController(
        args: Bundle
) : BaseAdminPasswordController<AdminPasswordViewModel>(args) {

    override val viewModel = AdminPasswordViewModel()
    override val title = Screens.ADMIN_PASSWORD.tag
    override var isInteractive = false
    var showBackButton = false

    /**
     * The factory always sets titleKey, defaulting to R.string.blank.
     */
    override var titleView: ViewHelperBase = ToolbarNameInt(args.getInt("titleKey"))
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val requireBinding: AdminPasswordHubOrBoosterBinding get() = binding!!

    private var binding: AdminPasswordHubOrBoosterBinding? = null

    private fun iconForModemType(selectedModemType: SelectedModemType) = when(selectedModemType) {
        SelectedModemType.RG_FIBRE -> R.drawable.hub_admin_password
        else -> R.drawable.admin_password
    }
    private fun titleForModemType(selectedModemType: SelectedModemType) = when(selectedModemType) {
        SelectedModemType.RG_FIBRE -> resources?.getString(R.string.modem_admin_password_header)
        else -> resources?.getString(R.string.boost_admin_missing_admin_password_header)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View =
            super.onCreateView(inflater, container).also {
                // Forwarded to the view model state so render knows whether to show the
                // modem-specific header.
                viewModel.startBoostSync(args.getBoolean("boostDataSync"))
                binding = AdminPasswordHubOrBoosterBinding.inflate(
                    inflater,
                    baseViewBinding!!.adminPasswordContent,
                    true
                )
            }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // Cleared so the destroyed view hierarchy is not held.
        binding = null
    }

    override fun getErrorMessage(errorType: ErrorCheckPassword) = when (errorType) {
        ErrorCheckPassword.REQUEST_PROBLEM -> R.string.boost_api_error_network
        ErrorCheckPassword.WRONG_PASSWORD -> R.string.boost_connect_wrong_admin_password
    }

    override fun render(state: BaseAdminPasswordViewState) {
        super.render(state)
        if (state.startBoostSync) {
            with(requireBinding) {
                passwordHeader.setText(titleForModemType(state.selectedModemType))
                passwordImage.setImageResource(iconForModemType(state.selectedModemType))
            }
        }
    }

    companion object AdminPasswordControllerFactory {
        fun newInstance(title: Int = R.string.blank, boostDataSync: Boolean = false) = AdminPasswordController(
            Bundle().apply {
                // These keys must match the ones read in the title property and in onCreateView.
                putInt("titleKey", title)
                putBoolean("boostDataSync", boostDataSync)
            })
    }
}
