/*
 * Shows a parent template's items as a list inside the base setup layout. The template arrives as
 * JSON under "listTemplateIdKey" and the view model turns it into ListTemplateViewState. render
 * sends the description and buttons to updateMessages and the items to a single TemplateAdapter,
 * whose clicks go to viewModel.trackItemClick.
 */
package com.valmetro.mywifi.screens.diy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import com.valmetro.mywifi.model.contentful.ParentTemplate
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import app.ui.binding.ListTemplateBinding

@Instrumented
class ListTemplateController(args: Bundle) :
    BaseSetupParentController<ListTemplateViewState, ListTemplateViewModel>(args) {

    override val viewModel = ListTemplateViewModel(
        template = GsonInstrumentation.fromJson(
            Gson(),
            args.getString("listTemplateIdKey", ""),
            ParentTemplate::class.java
        )
    )

    private var viewBinding: ListTemplateBinding? = null
    /**
     * Property initializers run in order and the bound reference reads viewModel here, so
     * viewModel must stay declared above. The adapter outlives each view and is attached again on
     * every createView.
     */
    private val templateAdapter = TemplateAdapter(viewModel::trackItemClick)


    override fun render(viewState: ListTemplateViewState) {
        updateMessages(viewState.description, viewState.primaryButton, viewState.secondaryButton)
        // This relies on createView having run already; a bind after onDestroyView would
        // throw here.
        viewBinding!!.rvItems.setVisibleOrGone(true)
        templateAdapter.setItems(viewState.items)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        // super.createView must run first because it sets baseViewBinding, which the next line
        // dereferences.
        val view = super.createView(inflater, container)
        // The list is inflated into the base layout's top container
        viewBinding = ListTemplateBinding.inflate(inflater, baseViewBinding!!.topContainer, true).apply {
            rvItems.adapter = templateAdapter
        }
        return view
    }

    override fun onDestroyView(view: View) {
        // Detaching the adapter before the view is destroyed keeps the long-lived adapter from
        // holding on to the destroyed RecyclerView.
        viewBinding?.rvItems?.adapter = null
        super.onDestroyView(view)
        viewBinding = null
    }

    companion object {
        fun newInstance(parentTemplate: ParentTemplate): ListTemplateController {
            return ListTemplateController(Bundle().apply {
                putBoolean("shrinkBottomSheet", true)
                putString("listTemplateIdKey", GsonInstrumentation.toJson(Gson(), parentTemplate))
            })
        }

    }

}
