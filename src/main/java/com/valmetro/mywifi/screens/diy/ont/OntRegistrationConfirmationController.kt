/*
 * Shows an ONT registration confirmation screen with the chosen address, serial number, title,
 * subtitle and button labels taken from a view state. newInstance stores a ParentTemplate as JSON
 * in the arguments Bundle, and the view model is built by parsing that JSON back. createView
 * inflates the binding and routes taps on the address and serial-number areas to the view model's
 * edit actions. render copies each state into the views, and onDialogShown turns screen events
 * into success or failure dialogs whose buttons call back into the view model. The binding exists
 * only between createView and onDestroyView.
 */
package com.valmetro.mywifi.screens.diy.ont

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import app.ui.binding.OntRegistrationConfirmationBinding
import app.account.ScreenEvent
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import com.valmetro.mywifi.model.contentful.ParentTemplate
import com.valmetro.mywifi.screens.diy.BaseSetupParentController
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.utils.ext.showRegistrationFailureDialog
import com.valmetro.mywifi.utils.ext.showSuccessDialog
import com.valmetro.mywifi.views.ToolbarIcon

@Instrumented
class OntRegistrationConfirmationController(args: Bundle) : BaseSetupParentController<OntRegistrationConfirmationViewState,
        OntRegistrationConfirmationViewModel>(args) {

    private var binding: OntRegistrationConfirmationBinding? = null
    /**
     * The ParentTemplate is parsed from the JSON that newInstance stores under this key, so both
     * sides must keep the same key and class.
     */
    override val viewModel: OntRegistrationConfirmationViewModel =
        OntRegistrationConfirmationViewModel(GsonInstrumentation.fromJson(Gson(), args.getString("parentTemplateIdKey", ""), ParentTemplate::class.java))

    private fun onPrimaryClick(view: View) {
        viewModel.onEditAddressClick()
    }

    private fun onSecondaryClick(view: View) {
        viewModel.onEditSerialNumberClick()
    }


    /**
     * The binding fields use safe calls, so a state that arrives while no view exists updates none
     * of them.
     */
    override fun render(viewState: OntRegistrationConfirmationViewState) {
        updateMessages(viewState.description,
            viewState.primaryButton,
            viewState.secondaryButton)

        val ontNumber = viewState.serialNumber
        binding?.networkTitle?.text = viewState.title
        binding?.tvDescription?.text = viewState.subTitle
        // A state with no selected entry shows an empty address rather than null text.
        val address = viewState.selected?.address ?: ""
        binding?.tvAddress?.text = address
        binding?.tvSerialNumberValue?.text = ontNumber

        baseViewBinding?.progressBase?.setVisibleOrGone(viewState.inProgress)
    }

    override fun onDialogShown(type: ScreenEvent) {
        var dialog: AlertDialog? = null
        // This when has no else branch, so other event types open no dialog here and go straight
        // to the base handler.
        when (type) {
            is OntIndexPair -> {
                dialog = activity?.showSuccessDialog(
                    type.firstValue,
                    type.secondValue,
                    okClick = {
                        viewModel.onSuccessDialogOkClick()
                    }
                )
                // Each dialog shown is kept in alertDialog before the base handler runs.
                alertDialog = dialog
            }
            is OntScreen -> {
                // Both contact actions first dismiss the callback state in the view model and then
                // start their own request, while cancel only reports the cancel.
                dialog = activity?.showRegistrationFailureDialog(
                    getCallBack = {
                        viewModel.dismissCallBackState()
                        viewModel.onGetACall()
                    },
                    callSupportLine = {
                        viewModel.dismissCallBackState()
                        viewModel.callValmetroSupportLine()
                    },
                    cancel = {
                        viewModel.onFailureDialogCancelClick()
                    }
                )
                alertDialog = dialog
            }
        }

        super.onDialogShown(type)
    }

    override val isInteractive: Boolean get() {
        return shrinkBottomSheet
    }

    override val isDialogAllowed: Boolean get() {
        return dismissible
    }

    override val toolbarIcon: ToolbarIcon get() {
        return ToolbarIcon.Back
    }

    private var shrinkBottomSheet = false
    private var dismissible = false

    @Instrumented
    companion object Factory {
        fun newInstance(parentTemplate: ParentTemplate) =
            OntRegistrationConfirmationController(
                Bundle().apply {
                    putBoolean("shrinkBottomSheet", true)
                    putString("parentTemplateIdKey", GsonInstrumentation.toJson(Gson(), parentTemplate))
                }
            )
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = super.createView(inflater, container)
        // This inflates into the base layout's top container and relies on super.createView having
        // already set baseViewBinding.
        this.binding = OntRegistrationConfirmationBinding
            .inflate(inflater,
                baseViewBinding!!.topContainer,
                true)

        // Tapping the address starts the address edit, and tapping the serial-number row starts
        // the serial-number edit.
        binding!!.tvAddress.setOnClickListener { onPrimaryClick(it) }
        binding!!.clSerialNumber.setOnClickListener { onSecondaryClick(it) }
        return view
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // The binding is cleared after the base teardown so the destroyed view is not held, and
        // later render calls then skip the view updates.
        binding = null
    }
}
