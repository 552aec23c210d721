/*
 * Shows a single-choice list and keeps the view model's selected index and the adapter's checked
 * row in step. The parent template travels through the Bundle as JSON and is rebuilt for the view
 * model. The binding exists only between createView and onDestroyView, and render depends on it
 * being set.
 */
package com.valmetro.mywifi.screens.diy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.valmetro.mywifi.model.contentful.ParentTemplate
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import app.ui.binding.SingleChoiceTemplateBinding

open class SingleChoiceTemplateController(args: Bundle) :
    BaseSetupParentController<SingleChoiceTemplateViewState, SingleChoiceTemplateViewModel>(args) {

    companion object {
        /**
         * The template is serialized with Gson under the key the viewModel property reads back, so
         * bundles built elsewhere must carry that key.
         */
        fun newInstance(parentTemplate: ParentTemplate): SingleChoiceTemplateController {
            val bundle = Bundle()
            bundle.putBoolean("shrinkBottomSheet", true)
            bundle.putString(
                "singleChoiceTemplateIdKey",
                Gson().toJson(parentTemplate)
            )
            return SingleChoiceTemplateController(bundle)
        }
    }

    /**
     * An empty or absent key leaves Gson with no template to build.
     */
    override val viewModel =
        SingleChoiceTemplateViewModel(Gson().fromJson(args.getString("singleChoiceTemplateIdKey", ""), ParentTemplate::class.java))
    private val adapter: ItemListAdapter = ItemListAdapter { onItemSelected(it) }
    private var viewBinding: SingleChoiceTemplateBinding? = null

    fun onItemSelected(selected: Int) {
        viewModel.setSelected(selected)
        adapter.selectItem(selected)
    }

    override fun render(viewState: SingleChoiceTemplateViewState) {
        updateMessages(
            viewState.description,
            viewState.primaryButton,
            viewState.secondaryButton
        )

        viewBinding!!.rvSingleChoices.setVisibleOrGone(true)
        adapter.setItems(viewState.items)

        // Applies the model's preselection only while nothing is checked, so re-renders keep an
        // existing choice; one-row lists get no preselection.
        if (!adapter.hasCheckedItem() && viewState.items.size > 1) {
            adapter.selectItem(viewState.selected)
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = super.createView(inflater, container)
        // Attaches the choice list inside the base layout's top container rather than returning it
        // as the root view.
        viewBinding = SingleChoiceTemplateBinding.inflate(inflater, baseViewBinding!!.topContainer, true)
        viewBinding!!.rvSingleChoices.adapter = adapter
        return view
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        viewBinding = null
    }
}
