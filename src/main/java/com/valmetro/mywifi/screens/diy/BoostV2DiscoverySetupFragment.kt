/*
 * Builds a setup screen from a ParentTemplate and an integer choice. newInstance serializes the
 * template to JSON in the args Bundle, and init reads it back into the view model. render fills
 * the title, subtitle, image and buttons from each view state, and plays a raw animation resource
 * when a video name is set. The binding exists only between createView and onDestroyView, so every
 * view access is null-safe. onViewCreated starts the view model's task and onDetach cancels it.
 */
package com.valmetro.mywifi.screens.diy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import com.valmetro.mywifi.R
import com.valmetro.mywifi.model.contentful.ParentTemplate
import com.valmetro.mywifi.utils.ext.loadImageOrPlaceholder
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import app.ui.binding.BasicAnimationBinding

@Instrumented
class BoostV2DiscoverySetupFragment(args: Bundle) :
    BaseSetupParentController<BoostV2DiscoverySetupViewState, BoostV2DiscoverySetupViewModel>(args) {

    override val viewModel: BoostV2DiscoverySetupViewModel

    private var binding: BasicAnimationBinding? = null

    init {
        val template = args.getString("basicTemplateIdKey", "")
        viewModel = BoostV2DiscoverySetupViewModel(
            Gson().fromJson(template, ParentTemplate::class.java),
            args.getInt("selectionChoiceKey", 0)
        )
    }


    override fun render(viewState: BoostV2DiscoverySetupViewState) {
        updateMessages(
            viewState.description,
            viewState.primaryButton,
            viewState.secondaryButton
        )

        binding?.titleText?.setVisibleOrGone(viewState.title.isNotEmpty())
        binding?.subtitleText?.setVisibleOrGone(viewState.subTitle.isNotEmpty())
        binding?.titleText?.text = viewState.title
        binding?.subtitleText?.text = viewState.subTitle
        // A video takes precedence over the image: with img "a" and video "b" the image is hidden,
        // though loadImageOrPlaceholder below still runs on it.
        binding?.contentImage?.setVisibleOrGone(viewState.img.isNotEmpty() && viewState.video.isEmpty())
        binding?.contentImage?.loadImageOrPlaceholder(
            viewState.img,
            R.drawable.ic_valmetro_apps_placeholder
        )

        playAnimation(viewState)
    }

    private fun playAnimation(viewState: BoostV2DiscoverySetupViewState) {
        // With an empty video name, this method leaves the animation view's visibility as it was.
        if (viewState.video.isNotEmpty()) {
            binding?.animationView?.setVisibleOrGone(viewState.video.isNotEmpty())

            // The video name refers to a Lottie file in res/raw
            val videoResource = resources?.getIdentifier(
                viewState.video,
                "raw",
                "com.valmetro.mywifi"
            )

            // getIdentifier returns 0 when no raw resource has that name, so nothing plays; the
            // result is null when resources is null.
            videoResource?.takeIf { it != 0 }?.let { file ->
                binding?.animationView?.setAnimation(file)
                binding?.animationView?.playAnimation()
            }
        }
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)

        viewModel.doNextTask()
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = super.createView(inflater, container)
        // Inflates and attaches into the base layout's topContainer; the !! requires
        // super.createView to have set baseViewBinding first.
        binding = BasicAnimationBinding.inflate(inflater, baseViewBinding!!.topContainer, true)
        return view
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // Dropping the binding turns any later render into a no-op instead of touching destroyed
        // views.
        binding = null
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        // Leaving the screen cancels the pending task; it runs again only from onViewCreated.
        viewModel.cancelTask()
    }

    companion object {

        fun newInstance(
            parentTemplate: ParentTemplate,
            choice: Int
        ) = BoostV2DiscoverySetupFragment(
            args = Bundle().apply {
                // These keys must match the ones read in init, or the defaults (empty template
                // string, choice 0) are used.
                putBoolean("shrinkBottomSheet", true)
                putInt("selectionChoiceKey", choice)
                putString("basicTemplateIdKey", Gson().toJson(parentTemplate))
            }
        )

    }

}
