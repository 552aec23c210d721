/*
 * Shows one recommendation for a device: a title, a description and a set of resolution steps you
 * can page through, with back and next buttons and a yes/no feedback prompt. Factory.newInstance
 * puts the device name and the recommendation, serialized to JSON, into a Bundle. init turns them
 * back into objects and uses them to build the view model and the pager adapter. Page swipes,
 * button clicks and feedback taps all go to the view model, and render applies each view state it
 * emits. The binding exists only between onCreateView and onDestroyView.
 */
package com.valmetro.mywifi.screens.devices.details.recommendation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import app.account.BaseScreenController
import app.ui.binding.RecommendationDetailBinding
import com.google.gson.Gson
import com.valmetro.mywifi.R
import com.valmetro.mywifi.model.contentful.RecommendationsContent
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.views.ToolbarNameInt
import com.valmetro.mywifi.views.ViewHelperBase

class RecommendationDetailController(args: Bundle)
: BaseScreenController<RecommendationDetailViewState, RecommendationDetailViewModel>() {

    override val isStateKept: Boolean = false

    override val isDialogAllowed: Boolean = false

    override val isFullscreen: Boolean = false

    override val titleView: ViewHelperBase = ToolbarNameInt(R.string.troubleshoot)

    override val viewModel: RecommendationDetailViewModel
    private val recommendationPageAdapter: RecommendationPagerAdapter

    private var binding: RecommendationDetailBinding? = null
    /**
     * Throws if read while binding is null, which is before onCreateView or after onDestroyView.
     */
    private val viewBinding: RecommendationDetailBinding
        get() = binding!!

    // Set after negative feedback so the feedback view is refreshed when the view is created again.
    var refreshPending = false

    init {
        val deviceName = args.getString("deviceName", "")
        val recommendationJson = args.getString("recommendation", "")
        // Reverses the Gson serialization done in newInstance.
        val recommendation = Gson().fromJson(recommendationJson, RecommendationsContent::class.java)
        viewModel = RecommendationDetailViewModel(deviceName, recommendation)
        // Each step the adapter binds is passed to the view model.
        recommendationPageAdapter = RecommendationPagerAdapter { item ->
            viewModel.onTemplateBound(item)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = RecommendationDetailBinding.inflate(inflater, container, false)
        viewBinding.stepsPager.run {
            adapter = recommendationPageAdapter
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                // A swipe reports the new page, and the view model stores it as currentPosition.
                // Render then calls setCurrentItem with that same position.
                override fun onPageSelected(position: Int) {
                    viewModel.onPageSelected(position)
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        }

        viewBinding.back.setOnClickListener {
            // Back and next send the pager's actual page, not the stored state. The view model
            // works out the neighbouring page, and render moves the pager there.
            viewModel.onBackClick(viewBinding.stepsPager.currentItem)
        }
        viewBinding.next.setOnClickListener {
            viewModel.onNextClick(viewBinding.stepsPager.currentItem)
        }
        viewBinding.feedback.viewBinding!!.run {
            feedbackYes.setOnClickListener {
                viewModel.onFeedbackClick(true)
                viewBinding.feedback.showThankYou()
            }
            feedbackNo.setOnClickListener {
                viewModel.onFeedbackClick(false)
                // "No" does not show the thank-you at once, because the view model may open a
                // feedback web page. When the view is created again, the flag shows the thank-you.
                refreshPending = true
            }
        }
        if (refreshPending) {
            viewBinding.feedback.showThankYou()
        }

        return viewBinding.root
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        binding = null
    }


    override fun render(viewState: RecommendationDetailViewState) {
        with(viewBinding) {
            title.setVisibleOrGone(viewState.title.isNotEmpty())
            description.setVisibleOrGone(viewState.description.isNotEmpty())
            // With totalSteps 4, position 3 is the last step, so next is hidden.
            next.setVisibleOrGone(viewState.currentPosition != viewState.totalSteps - 1)
            back.setVisibleOrGone(viewState.currentPosition != 0)
            steps.setVisibleOrGone(viewState.totalSteps > 0)
            title.text = viewState.title
            description.text = viewState.description
            // Positions are zero-based but shown one-based: position 0 displays "1".
            pagePosition.text = "${viewState.currentPosition + 1}"
            pageTotal.text = "${viewState.totalSteps}"
            // The adapter is filled only once, from the first state that has steps. The offscreen
            // limit equals the step count, so every page stays attached. Calling onPageSelected(0)
            // records the first step without a swipe. Every later state just animates the pager to
            // currentPosition.
            if (recommendationPageAdapter.count == 0 && !viewState.resolutionSteps.isNullOrEmpty()) {
                stepsPager.offscreenPageLimit = viewState.resolutionSteps.size
                recommendationPageAdapter.setSteps(viewState.resolutionSteps)
                viewModel.onPageSelected(0)
            } else {
                stepsPager.setCurrentItem(viewState.currentPosition, true)
            }
        }
    }

    companion object Factory {
        fun newInstance(deviceName: String, recommendation: RecommendationsContent): RecommendationDetailController {
            val args = Bundle()
            args.putString("deviceName", deviceName)
            // The Bundle carries the recommendation as a JSON string, and init parses it back.
            args.putString("recommendation", Gson().toJson(recommendation))
            return RecommendationDetailController(args)
        }
    }
}
