/*
 * Shows the denied-camera-permission screen inside the shared setup parent layout. newInstance
 * stores a ParentTemplate as JSON in the argument bundle, and the viewModel field parses it back
 * to build the view model. createView adds this screen's binding to the base layout. render fills
 * the title, subtitle and buttons from the state, and onDestroyView drops the binding.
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
import app.ui.binding.OntCameraDeniedBinding

open class OntTechSeeCameraPermissionDeniedController(args: Bundle) : BaseSetupParentController<OntTechSeeCameraPermissionDeniedViewState, OntTechSeeCameraPermissionDeniedViewModel>(args) {

    /**
     * This runs during construction, so the bundle must already hold the JSON written by
     * newInstance.
     */
    override val viewModel: OntTechSeeCameraPermissionDeniedViewModel = Gson().fromJson<ParentTemplate>(args.getString(BASIC_TEMPLATE_ID_KEY, ""), ParentTemplate::class.java).let {
        OntTechSeeCameraPermissionDeniedViewModel(it)
    }

    override fun render(viewState: OntTechSeeCameraPermissionDeniedViewState) {
        // The first message is passed empty; only the two button labels come from the view state.
        updateMessages("", viewState.primaryButton, viewState.secondaryButton)
        // Visibility follows whether each text is non-empty, while the text itself is assigned
        // either way.
        bindingOntCameraDenied?.title?.setVisibleOrGone(viewState.title.isNotEmpty())
        bindingOntCameraDenied?.subTitle?.setVisibleOrGone(viewState.subTitle.isNotEmpty())
        bindingOntCameraDenied?.title?.text = viewState.title
        bindingOntCameraDenied?.subTitle?.text = viewState.subTitle
    }

    private var bindingOntCameraDenied: OntCameraDeniedBinding? = null

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        return super.createView(inflater, container).also {
            // This needs the base binding that super.createView has just created, because the
            // layout is attached to that binding's top container.
            bindingOntCameraDenied = OntCameraDeniedBinding.inflate(inflater, baseViewBinding!!.topContainer, true)
        }
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // The binding is cleared so it is not held after the view is destroyed.
        bindingOntCameraDenied = null
    }

    companion object {
        private const val BASIC_TEMPLATE_ID_KEY = "basicTemplateIdKey"

        fun newInstance(parentTemplate: ParentTemplate): OntTechSeeCameraPermissionDeniedController {
            return OntTechSeeCameraPermissionDeniedController(Bundle()
                    .apply {
                        putBoolean("shrinkBottomSheet", true)
                        putString(BASIC_TEMPLATE_ID_KEY, Gson().toJson(parentTemplate))
                    })
        }
    }
}
