/*
 * Builds the symptom detail screen from a device name and a symptom group that travel in a Bundle,
 * with the group stored there as Gson JSON. The init block creates the view model and a list
 * adapter once, before any view exists. Each new view reuses that adapter, and render pushes new
 * items into it. Taps on list items and on the feedback buttons go to the view model. A flag kept
 * on the controller decides whether the thank-you state is shown again when the view is rebuilt.
 */
package com.valmetro.mywifi.screens.devices.details.symptoms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.BaseScreenController
import com.google.gson.Gson
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.devices.details.troubleshootdevice.SymptomGroup
import com.valmetro.mywifi.views.ToolbarNameInt
import com.valmetro.mywifi.views.ViewHelperBase
import app.ui.binding.SymptomDetailBinding2

/**
 * A controller to show symptom recommendations
 */
class SymptomDetailController(args: Bundle) : BaseScreenController<SymptomDetailViewState, SymptomDetailViewModel>() {

    override val viewModel: SymptomDetailViewModel

    override var isStateKept = false

    override var isInteractive = false

    override var isDialogAllowed = false

    override var titleView: ViewHelperBase = ToolbarNameInt(R.string.device_details)

    private val adapter: SymptomAdapter

    private var binding: SymptomDetailBinding2? = null

    private var feedbackNoSelected = false // Restores the feedback state when the view is created again

    init {

        val deviceName = args.getString("deviceName", "")
        // This reads back the JSON written by newInstance. Any Bundle built elsewhere must store
        // the group under the same key in the same form.
        val symptoms = Gson().fromJson<SymptomGroup>(args.getString("symptoms", ""), SymptomGroup::class.java)

        viewModel = SymptomDetailViewModel(deviceName, symptoms)

        // The adapter is made here, not in onCreateView, so it outlives each view and keeps its
        // items while the view is rebuilt.
        adapter = SymptomAdapter { item -> viewModel.onItemClick(item) }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {

        binding = SymptomDetailBinding2.inflate(inflater, container, false)
        binding?.apply {
            rvSymptomDetail.adapter = adapter
            // These `!!` calls assume the feedback view has its own binding ready as soon as this
            // layout is inflated.
            trfFeedback.viewBinding!!.feedbackYes.setOnClickListener {
                viewModel.submitFeedback(true)
                binding!!.trfFeedback.showThankYou()
            }
            // The no answer only records the flag here. The thank-you state for that answer is
            // applied in onCreateView, that is, when the view is next created.
            trfFeedback.viewBinding!!.feedbackNo.setOnClickListener {
                viewModel.submitFeedback(false)

                setFeedbackNoSelected(true)
            }

            //for feedback no selected
            if (feedbackNoSelected)
                trfFeedback.showThankYou()

        }

        return binding!!.root
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // The binding is dropped so the controller holds no views between onDestroyView and the
        // next onCreateView.
        binding = null
    }

    override fun render(viewState: SymptomDetailViewState) {
        // Every render hands the adapter the whole item list from the state.
        adapter.setItems(viewState.items)
    }

    fun setFeedbackNoSelected(value: Boolean) {
        this.feedbackNoSelected = value
    }

    companion object {
        /**
         * Packs the arguments in the same form the init block unpacks: the device name as is, and
         * the group as Gson JSON.
         */
        fun newInstance(deviceName: String, symptom: SymptomGroup): SymptomDetailController {

            val bundle = Bundle()
            bundle.putString("deviceName", deviceName)
            bundle.putString("symptoms", Gson().toJson(symptom))
            return SymptomDetailController(bundle)
        }
    }
}
