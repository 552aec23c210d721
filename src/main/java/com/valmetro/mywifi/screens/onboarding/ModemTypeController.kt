/*
 * Screen where the user picks one of three modem radio buttons and passes the choice to
 * ModemTypeViewModel. createView inflates the binding and wires the two bottom buttons, and render
 * only toggles the progress view from the loading flag. The binding exists only from createView to
 * onDestroyView, so render and toModemType must run in that window. When the view model emits a
 * ModelErrorDialog, onDialogShown answers with a login prompt.
 */
package com.valmetro.mywifi.screens.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import com.valmetro.mywifi.R
import com.valmetro.mywifi.service.SelectedModemType
import com.valmetro.mywifi.utils.SingleSelectRadioGroup
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.utils.ext.alert
import com.valmetro.mywifi.views.ToolbarIcon
import com.valmetro.mywifi.views.ToolbarNameInt
import com.valmetro.mywifi.views.ViewHelperBase
import app.ui.binding.OnboardingWhichModemBinding
import app.account.ScreenEvent

class ModemTypeController : BaseHubOnBoardingController<ModemTypeViewState, ModemTypeViewModel>() {
    private var isReady = false
    private var viewBinding: OnboardingWhichModemBinding? = null

    override val viewModel: ModemTypeViewModel = ModemTypeViewModel()
    override val titleView: ViewHelperBase = ToolbarNameInt(R.string.getting_started)
    override val toolbarIcon: ToolbarIcon = ToolbarIcon.Back

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        viewBinding = OnboardingWhichModemBinding.inflate(inflater, container, false)

        // Keeps at most one of the three radios checked; toModemType maps these same three buttons
        // back to modem types.
        val whichModem = SingleSelectRadioGroup(
            viewBinding!!.radioRgFibre,
            viewBinding!!.radioT3200,
            viewBinding!!.radioOlder
        )

        viewBinding!!.bottomPrimary.setOnClickListener {
            // With nothing checked the tap does nothing; otherwise the checked button is mapped,
            // e.g. radioT3200 becomes T3200.
            whichModem.getCheckedButton()?.let { modem ->
                viewModel.selectedModem(modem.toModemType())
            }
        }
        viewBinding!!.bottomSecondary.setOnClickListener {
            viewModel.onSecondaryAction()
        }
        return viewBinding!!.root
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // Clearing the binding stops the controller holding the destroyed views; a render after
        // this would throw on the null binding.
        viewBinding = null
    }

    override fun render(viewState: ModemTypeViewState) {
        viewBinding!!.progressContent.setVisibleOrGone(viewState.loading)
    }

    override val isToolbarVisible: Boolean get() = isReady

    /**
     * Matches by identity against the bound buttons; any other RadioButton throws
     * IllegalArgumentException.
     */
    private fun RadioButton.toModemType(): SelectedModemType = when (this) {
        viewBinding!!.radioRgFibre -> SelectedModemType.RG_FIBRE
        viewBinding!!.radioT3200 -> SelectedModemType.T3200
        viewBinding!!.radioOlder -> SelectedModemType.OLDER_MODEL
        else -> throw IllegalArgumentException("$this")
    }

    private fun showLoginDialog() {
        activity?.let { activity ->
            activity.alert(
                cancelable = false,
                titleRes = R.string.login,
                messageRes = R.string.login_required_detail,
                negativeRes = R.string.cancel,
                positiveRes = R.string.login,
                negativeAction = { it.dismiss() },
                positiveAction = { viewModel.navigateToLogin() },
            )
        }
    }

    /**
     * Any ModelErrorDialog, whatever its error type, gets the non-cancelable login prompt before
     * the base handling runs.
     */
    override fun onDialogShown(type: ScreenEvent) {
        when (type) {
            is ModelErrorDialog -> showLoginDialog()
        }
        super.onDialogShown(type)
    }
}
