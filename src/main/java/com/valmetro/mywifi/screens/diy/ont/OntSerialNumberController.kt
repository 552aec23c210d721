/*
 * Shows the serial-number entry screen. It rebuilds its ParentTemplate from the JSON that
 * newInstance stores under "parentTemplateIdKey", so both sides must use the same key. createView
 * inflates the registration layout into the base view's topContainer and forwards each edit to the
 * viewModel. render then maps every state onto the texts, progress bar and primary button. binding
 * exists only between createView and onDestroyView.
 */
package com.valmetro.mywifi.screens.diy.ont

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.valmetro.mywifi.model.contentful.ParentTemplate
import com.valmetro.mywifi.screens.diy.BaseSetupParentController
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.views.ValmetroEditText
import com.valmetro.mywifi.views.ToolbarIcon
import app.ui.binding.ScreenOntRegistrationBinding

class OntSerialNumberController(args: Bundle) :
    BaseSetupParentController<OntSerialNumberViewState, OntSerialNumberViewModel>(args) {


    /**
     * This decodes the template JSON that newInstance wrote under the same key.
     */
    override val viewModel = OntSerialNumberViewModel(
        Gson().fromJson(
            args.getString("parentTemplateIdKey", ""),
            ParentTemplate::class.java
        )
    )

    private var binding: ScreenOntRegistrationBinding? = null


    /**
     * render dereferences binding with !!, so it expects to run only while the view exists.
     */
    override fun render(viewState: OntSerialNumberViewState) {
        updateMessages(viewState.description, viewState.primaryButton, viewState.secondaryButton)

        binding!!.apply {

            networkTitle.setText(viewState.title)
            description.setText(viewState.subTitle)

            // An empty serial in state is not written to the field, so it does not clear what is
            // already shown there.
            if (viewState.inputSerialNumber.isNotEmpty())
                serialNumberInput.setText(viewState.inputSerialNumber)
        }

        baseViewBinding?.progressBase?.setVisibleOrGone(viewState.inProgress)

        // The button is enabled only for a non-empty serial in the view model's state. For
        // example, "A" enables it and "" disables it.
        baseViewBinding?.bottomPrimary?.isEnabled = viewModel.isSerialNumberEntered()
    }

    override val isInteractive get() = false

    override val isDialogAllowed get() = false

    override val toolbarIcon: ToolbarIcon get() = ToolbarIcon.Back

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {

        val view = super.createView(inflater, container)

        // Uses baseViewBinding!!, so this line must follow super.createView. The layout is
        // attached to topContainer, not to the returned view's root.
        binding = ScreenOntRegistrationBinding.inflate(inflater, baseViewBinding!!.topContainer, true)

        binding!!.apply {
            (serialNumberLayout.editText as ValmetroEditText).setTextChangedListener { input ->
                viewModel.onSerialNumberInputChange(input)
            }
        }

        return view
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // Clearing the reference drops the destroyed views until createView runs again.
        binding = null
    }

    companion object {
        fun newInstance(parentTemplate: ParentTemplate) =
            OntSerialNumberController(Bundle().apply {
                // The "shrinkBottomSheet" flag is stored alongside the template JSON.
                putBoolean("shrinkBottomSheet", true)
                putString(
                    "parentTemplateIdKey",
                    Gson().toJson(parentTemplate)
                )
            })
    }

}
