/*
 * Backs a non-interactive setup step that shows a title and a description from its view model's
 * state and toggles the base screen's progress indicator. The factory writes the parent template
 * into the argument bundle as JSON, and the view model is built by reading it back, so the
 * controller must be given a bundle holding that key. createView inflates this screen's layout
 * into the base top container after the base view exists. onDestroyView clears the binding, so
 * render may only run while the view is alive.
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
import com.valmetro.mywifi.views.ToolbarIcon
import app.ui.binding.ScreenOntRegisterTerminalBinding

class OntRegisterTerminalController(args: Bundle) :
    BaseSetupParentController<OntRegisterTerminalViewState, OntRegisterTerminalViewModel>(args) {
    companion object OntRegisterTerminalFactory {
        fun create(parentTemplate: ParentTemplate): OntRegisterTerminalController {
            return OntRegisterTerminalController(
                Bundle().also {
                    it.putBoolean("shrinkBottomSheet", true)
                    it.putString("parentTemplateIdKey", Gson().toJson(parentTemplate))
                }
            )
        }
    }

    // The parent template travels in the arguments as JSON.
    override val viewModel: OntRegisterTerminalViewModel = run {
        val parentTemplate: ParentTemplate =
            Gson().fromJson(args.getString("parentTemplateIdKey", ""), ParentTemplate::class.java)
        OntRegisterTerminalViewModel(parentTemplate = parentTemplate)
    }

    private val binding: ScreenOntRegisterTerminalBinding
        get() = _binding!!
    private var _binding: ScreenOntRegisterTerminalBinding? = null


    override val isInteractive: Boolean get() {
        return false
    }

    override val isDialogAllowed: Boolean get() {
        return false
    }

    override val toolbarIcon: ToolbarIcon get() {
        return ToolbarIcon.Back
    }

    override fun render(viewState: OntRegisterTerminalViewState) {
        // The description and button labels go to the base class's message area, not into this
        // screen's own layout.
        updateMessages(viewState.description, viewState.primaryButton, viewState.secondaryButton)
        binding.title.text = viewState.title
        binding.description.text = viewState.subTitle
        baseViewBinding?.progressBase?.setVisibleOrGone(viewState.inProgress)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        return super.createView(inflater, container).also {
            // Attaches the layout into the base top container, which requires baseViewBinding to
            // be non-null once super.createView returns.
            ScreenOntRegisterTerminalBinding.inflate(inflater, baseViewBinding!!.topContainer, true)
                .also { _binding = it }
        }
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // Dropping the binding keeps no reference to the destroyed view.
        _binding = null
    }
}
