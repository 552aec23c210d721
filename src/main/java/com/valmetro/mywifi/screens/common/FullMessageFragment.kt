/*
 * Shows a full message with a title, a body, an optional video card and yes/no feedback buttons,
 * taking the content from the view model's state. The view model is keyed by the bundle's key and
 * device name, and the toolbar title comes from the title resource. createView wires the buttons
 * and the video card, and render fills the text and shows or hides the video card. binding is
 * cleared in onDetach, so render must only run while the view is attached.
 */
package com.valmetro.mywifi.screens.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.BaseScreenController
import app.ui.binding.FullMessageBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.utils.ext.loadImageWithPlaceholders
import com.valmetro.mywifi.views.ToolbarNameInt
import com.valmetro.mywifi.views.ViewHelperBase

class FullMessageFragment(args: Bundle) : BaseScreenController<FullMessageViewState, FullMessageViewModel>() {

    private var expanded = false
    private var showBack = false
    private var showDone = false
    private var expandOnStart = false
    
    private var binding: FullMessageBinding? = null
    /**
     * A null key passed to newInstance is stored as null, and getString with a default returns the
     * empty string for it.
     */
    override val viewModel = FullMessageViewModel(args.getString("key", ""), args.getString("device_name", ""))
    private var toolbarConfig: ViewHelperBase = ToolbarNameInt(args.getInt("title", 0))

    override val isStateKept get() = showBack
    override val isInteractive get() = showDone
    override val isDialogAllowed get() = expanded
    override val titleView: ViewHelperBase get() = toolbarConfig

    fun setExpandOnStart(expandOnStart: Boolean) {
        this.expandOnStart = expandOnStart
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup
    ): View = FullMessageBinding.inflate(inflater, container, false).also { view ->
        binding = view

        // A yes answer shows the thank-you state right away.
        view.recoFeedback.viewBinding?.feedbackYes?.setOnClickListener {
            viewModel.sendRecommendationFeedback(true)
            binding!!.recoFeedback.showThankYou()
        }
        // A no answer only sets expandOnStart, so the thank-you state appears through the check
        // below the next time createView runs, not in the current view.
        view.recoFeedback.viewBinding?.feedbackNo?.setOnClickListener {
            viewModel.sendRecommendationFeedback(false)
            setExpandOnStart(true)
        }

        if (expandOnStart) {
            view.recoFeedback.showThankYou()
        }

        view.video.cardView.setOnClickListener {
            viewModel.openVideo()
        }
    }.root

    override fun onDetach(view: View) {
        super.onDetach(view)
        binding = null
    }

    override fun render(viewState: FullMessageViewState) {
        binding!!.title.text = viewState.content?.title
        binding!!.body.text = viewState.content?.body

        // The video card shows only when content has a video; a null content or video hides it,
        // and a missing thumbnail URL means no image is loaded.
        viewState.content?.video?.let { video ->
            binding!!.video.recoVideo.visibility = View.VISIBLE
            video.thumbnail?.url()?.let {
                binding!!.video.thumbnail.loadImageWithPlaceholders(
                    it,
                    R.drawable.placeholder_tips,
                    R.drawable.placeholder_tips
                )
            }
            binding!!.video.title.text = video.videoTitle
            binding!!.video.primaryAction.text = video.primaryActionText
        } ?: run {
            binding!!.video.recoVideo.visibility = View.GONE
        }
    }

    companion object {
        fun newInstance(key: String?, title: Int, deviceName: String) : FullMessageFragment {
            return FullMessageFragment(Bundle().apply {
                putString("key", key)
                putInt("title", title)
                putString("device_name", deviceName)
            })
        }

    }

}
