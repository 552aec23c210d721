/*
 * Shows a camera-permission-denied screen with a title, a subtitle and two button labels, taken
 * from a view model built from a JSON ParentTemplate in the Bundle. The binding is inflated into
 * the base layout's top container when the view is created and cleared when it is destroyed, so
 * render only fills views between those two calls.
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

open class OntCameraPermissionDeniedController(args: Bundle) : BaseSetupParentController<OntCameraPermissionDeniedViewState, OntCameraPermissionDeniedViewModel>(args) {
    private var binding : OntCameraDeniedBinding? = null

    override val viewModel: OntCameraPermissionDeniedViewModel

    init {
        viewModel = OntCameraPermissionDeniedViewModel(Gson().fromJson(args.getString("basicTemplateIdKey", ""), ParentTemplate::class.java))
    }

    override fun render(viewState: OntCameraPermissionDeniedViewState) {
        // Passes an empty first message and the two button labels to the base class before the
        // local views are filled.
        updateMessages("", viewState.primaryButton, viewState.secondaryButton)

        // Hides the title or subtitle when its text is empty, so no blank space is left.
        binding?.title?.setVisibleOrGone(viewState.title.isNotEmpty())
        binding?.subTitle?.setVisibleOrGone(viewState.subTitle.isNotEmpty())

        binding?.title?.text = viewState.title
        binding?.subTitle?.text = viewState.subTitle
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        // The base view must exist first, because the next line asserts baseViewBinding is
        // non-null.
        val view = super.createView(inflater, container)
        binding = OntCameraDeniedBinding.inflate(inflater, baseViewBinding!!.topContainer, true)
        return view
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // With the binding cleared, later render calls do nothing through the safe calls.
        binding = null
    }

    companion object {
        fun newInstance(parentTemplate: ParentTemplate): OntCameraPermissionDeniedController {
            return OntCameraPermissionDeniedController(
                Bundle().apply {
                    putBoolean("shrinkBottomSheet", true)
                    putString("basicTemplateIdKey", Gson().toJson(parentTemplate))
                }
            )
        }
    }
}
