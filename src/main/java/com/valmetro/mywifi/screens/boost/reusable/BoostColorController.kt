/*
 * Offers a list of five boost light colours and forwards the tapped one to
 * BoostColorListViewModel. onCreateView inflates the list into the base top container and fills
 * each row with an icon, a label and a click handler. Every handler only calls selectColor with
 * its own BoostLightColor. The view model is built from the boostIndex argument when the
 * controller is created, and render leaves the UI unchanged.
 */
package com.valmetro.mywifi.screens.boost.reusable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.BoostColorListBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.boost.BaseBoostController
import com.valmetro.mywifi.utils.ext.setImageRes
import com.valmetro.mywifi.utils.ext.setTextRes

class BoostColorController(args: Bundle) : BaseBoostController<BoostColorListViewState, BoostColorListViewModel>(args) {

    companion object Factory {
        /**
         * boostIndex defaults to 0 and is the only argument; the view model reads it once, when
         * the controller is constructed.
         */
        fun newInstance(boostIndex: Int = 0) = BoostColorController(
            Bundle().apply {
                putInt("boostIndex", boostIndex)
            }
        )
    }

    /**
     * Starts false and is not assigned elsewhere in this class, so usesBottomSheet reports false
     * here.
     */
    private var ready = false
    private val colorViewModel: BoostColorListViewModel = BoostColorListViewModel(
        args.getInt("boostIndex")
    )
    private var viewBinding: BoostColorListBinding? = null

    /**
     * Each row handler ignores the clicked view; the colour sent is fixed by which handler the row
     * was given.
     */
    private fun onNoColorClicked(view: View) {
        viewModel.selectColor(BoostLightColor.NO_COLOR)
    }

    private fun onRedClicked(view: View) {
        viewModel.selectColor(BoostLightColor.RED)
    }

    private fun onPurpleClicked(view: View) {
        viewModel.selectColor(BoostLightColor.PURPLE)
    }

    private fun onBlueClicked(view: View) {
        viewModel.selectColor(BoostLightColor.BLUE)
    }

    private fun onAmberClicked(view: View) {
        viewModel.selectColor(BoostLightColor.AMBER)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        super.onCreateView(inflater, container)

        viewBinding = BoostColorListBinding.inflate(
            inflater,
            baseViewBinding!!.topContainer,
            true,
        ).apply {

            // Adding a colour means another row configured like these, plus a handler that passes
            // the matching BoostLightColor.
            noColor.apply {
                boostColorImage.setImageRes(R.drawable.ic_boost_light_no_color)
                boostColorName.setTextRes(R.string.boost_light_no_color)
                root.setOnClickListener(::onNoColorClicked)
            }

            redColor.apply {
                boostColorImage.setImageRes(R.drawable.ic_boost_light_red)
                boostColorName.setTextRes(R.string.boost_light_red)
                root.setOnClickListener(::onRedClicked)
            }

            purpleColor.apply {
                boostColorImage.setImageRes(R.drawable.ic_boost_light_purple)
                boostColorName.setTextRes(R.string.boost_light_purple)
                root.setOnClickListener(::onPurpleClicked)
            }

            blueColor.apply {
                boostColorImage.setImageRes(R.drawable.ic_boost_light_blue)
                boostColorName.setTextRes(R.string.boost_light_blue)
                root.setOnClickListener(::onBlueClicked)
            }

            amberColor.apply {
                boostColorImage.setImageRes(R.drawable.ic_boost_light_amber)
                boostColorName.setTextRes(R.string.boost_light_amber)
                root.setOnClickListener(::onAmberClicked)
            }
        }

        return baseViewBinding!!.root
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // Cleared after super so the binding is not held past the view's lifetime.
        viewBinding = null
    }

    override fun render(viewState: BoostColorListViewState) {
        // Add any Ui updates here
    }

    override fun usesBottomSheet() = ready

    /**
     * Returns the instance created with the controller, so the same view model is kept if the view
     * is recreated.
     */
    override val viewModel: BoostColorListViewModel
        get() = colorViewModel
}
