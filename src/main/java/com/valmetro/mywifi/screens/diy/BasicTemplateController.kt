/*
 * Shows one content-managed template screen built from a ParentTemplate. newInstance writes the
 * template into the argument Bundle as Gson JSON, along with an SSID string, and init reads both
 * keys back to build the BasicTemplateViewModel, so the key strings in the two places must match.
 * createView inflates this screen's binding into the base layout's top container. render copies
 * each view state into that binding, and onDestroyView clears it, so a render call that arrives
 * afterwards changes no views.
 */
package com.valmetro.mywifi.screens.diy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.BasicTemplateBinding
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.valmetro.mywifi.R
import com.valmetro.mywifi.model.contentful.ParentTemplate
import com.valmetro.mywifi.utils.ext.loadImageOrPlaceholder
import com.valmetro.mywifi.utils.ext.setVisibleOrGone

open class BasicTemplateController(args: Bundle) : BaseSetupParentController<BasicTemplateViewState, BasicTemplateViewModel>(args) {
    private var binding: BasicTemplateBinding? = null
    override val viewModel: BasicTemplateViewModel

    init {
        // Despite its name, this key holds the whole template as JSON, written by newInstance,
        // rather than an id.
        val basicTemplateId = args.getString("basicTemplateIdKey", "")
        val basicTemplate: ParentTemplate = GsonInstrumentation.fromJson(
            Gson(),
            basicTemplateId,
            ParentTemplate::class.java
        )
        val boostV2Ssid: String = args.getString("boostV2SsidKey", "")
        // viewModel is an override val with no initializer, so it must be assigned here, during
        // construction.
        viewModel = BasicTemplateViewModel(basicTemplate, boostV2Ssid)
    }

    private fun updateAnimation(viewState: BasicTemplateViewState) {
        if (viewState.video.isNotEmpty()) {
            binding?.avContent?.setVisibleOrGone(viewState.video.isNotEmpty())
            // Resolves the video name as a raw resource in the app package; getIdentifier returns
            // 0 when no such resource exists, and then no animation is set.
            val rawId = resources?.getIdentifier(viewState.video, "raw", "com.valmetro.mywifi")
            // rawId is null when resources is null, for example when the controller has no
            // attached context; the animation is then skipped.
            if (rawId != null && rawId != 0) {
                binding?.avContent?.setAnimation(rawId)
            }
        }
    }

    override fun render(viewState: BasicTemplateViewState) {
        // The description and button labels go to the inherited updateMessages instead of this
        // binding.
        updateMessages(
            viewState.description,
            viewState.primaryButton,
            viewState.secondaryButton
        )
        binding?.apply {
            tvTitle.setVisibleOrGone(viewState.title.isNotEmpty())
            tvSubTitle.setVisibleOrGone(viewState.subTitle.isNotEmpty())
            // A video takes precedence over an image: with img "a.png" and video "anim", the image
            // view's visibility gets false and the animation path runs.
            ivContent.setVisibleOrGone(viewState.img.isNotEmpty() && viewState.video.isEmpty())
            tvTitle.text = viewState.title
            tvSubTitle.text = viewState.subTitle
            // The image URL is passed on even when ivContent was just given a false visibility
            // flag.
            ivContent.loadImageOrPlaceholder(viewState.img, R.drawable.ic_valmetro_apps_placeholder)
            // The label and its value share one condition, so they appear or disappear together.
            tvMiniTitle.setVisibleOrGone(viewState.miniTitleValue.isNotEmpty())
            tvMiniTitleValue.setVisibleOrGone(viewState.miniTitleValue.isNotEmpty())
            tvMiniTitleValue.text = viewState.miniTitleValue
        }
        updateAnimation(viewState)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = super.createView(inflater, container)
        // This must run after super.createView, because baseViewBinding is used with !! and throws
        // if it is still null; attachToRoot is true, so the layout is added to topContainer
        // directly.
        binding = BasicTemplateBinding.inflate(inflater, baseViewBinding!!.topContainer, true)
        return view
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        binding = null
    }

    companion object {
        fun newInstance(parentTemplate: ParentTemplate, boostV2Ssid: String = ""): BasicTemplateController {
            val bundle = Bundle()
            bundle.putBoolean("shrinkBottomSheet", true)
            bundle.putString("boostV2SsidKey", boostV2Ssid)
            // This is the reverse of the Gson parse in init, and it puts the serialized template
            // under the key that init reads.
            bundle.putString("basicTemplateIdKey", GsonInstrumentation.toJson(Gson(), parentTemplate))
            return BasicTemplateController(bundle)
        }

    }
}
