/*
 * Shows the modem speed details screen, with the latest download and upload results, plan speeds,
 * past speed tests and an expandable "speed above limit" card. createView inflates the binding,
 * attaches the article adapter and registers this controller as the card's expand listener. render
 * copies each ModemSpeedDetailsViewState into the views and the adapter, and expand changes go
 * back to the view model through onExpandedChanged. The binding exists only between createView and
 * onDestroyView, and render asserts it is non-null.
 */
package com.valmetro.mywifi.screens.network.speedTest

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.BaseScreenController
import app.ui.binding.ScreenModemSpeedDetailsBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.model.contentful.MessagingContent
import com.valmetro.mywifi.screens.common.NetworkPerformance
import com.valmetro.mywifi.utils.ext.setGoneIf
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.views.ToolbarIcon
import com.valmetro.mywifi.views.ToolbarNameInt
import com.valmetro.mywifi.views.ValmetroExpandableCardView
import com.valmetro.mywifi.views.ViewHelperBase

class ModemSpeedDetailsController :
    BaseScreenController<ModemSpeedDetailsViewState, ModemSpeedDetailsViewModel>(),
    ValmetroExpandableCardView.OnExpandedListener {

    val hasDrawer = false
    val showsBottomNav = false
    val showsSettings = false

    private var viewBinding: ScreenModemSpeedDetailsBinding? = null

    override val viewModel = ModemSpeedDetailsViewModel()
    override var titleView: ViewHelperBase = ToolbarNameInt(R.string.title_modem_speed_detail)
    override val toolbarIcon: ToolbarIcon
        get() = ToolbarIcon.Back

    private val articleAdapter = SpeedTestAdapter()

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val binding = ScreenModemSpeedDetailsBinding.inflate(inflater, container, false)
        viewBinding = binding
        binding.recyclerArticle.setAdapter(articleAdapter)
        // The controller is its own listener, so expanding or collapsing the card reaches
        // onExpandedChanged.
        binding.cardSpeedAbove200.setOnExpandedListener(this)

        return binding.root
    }

    override fun onDestroyView(view: View) {
        // The adapter is detached while the binding still exists, and the binding is nulled only
        // after super runs, so any render after this point fails on the assertion.
        viewBinding?.recyclerArticle?.setAdapter(null)
        super.onDestroyView(view)
        viewBinding = null
    }

    override fun onArticleClick(content: MessagingContent?) {
        viewModel.openMessagingContent(content)
    }

    override fun render(viewState: ModemSpeedDetailsViewState) {
        val binding = viewBinding!!
        binding.progressContent.setVisibleOrGone(viewState.loading)
        binding.tvPlanDownload.setVisibleOrGone(viewState.planAvailable)
        binding.tvPlanUpload.setVisibleOrGone(viewState.planAvailable)

        // The divider and the card use the same condition, so they switch together, and both need
        // a toggle that is on and limit messaging that is present.
        binding.divider.setGoneIf(viewState.toggleSpeedAboveLimitCard && viewState.speedAboveLimit != null)
        binding.cardSpeedAbove200.setVisibleOrGone(viewState.toggleSpeedAboveLimitCard && viewState.speedAboveLimit != null)
        // The "unavailable" text waits until loading ends, so an empty list during the first fetch
        // shows only the progress view.
        binding.tvPastSpeedUnavailable.setVisibleOrGone(viewState.speedTests.isEmpty() && !viewState.loading)
        // The list is shown whenever it has items, even while loading is still true.
        binding.recyclerArticle.setVisibleOrGone(viewState.speedTests.isEmpty().not())

        binding.modemName.text = viewState.modemName
        binding.imageModem.setImageResource(viewState.modemIcon)
        binding.imageModem.setBackgroundResource(viewState.modemHalo)

        // Set download and upload arrow based on states
        binding.ivSpeedTestDownload.setImageResource(viewState.downloadArrowIcon)
        binding.ivSpeedTestUpload.setImageResource(viewState.uploadArrowIcon)

        // Both speeds are formatted for the modem type even when they are not shown.
        val (dtxt, utxt) = NetworkPerformance.formatSpeeds(
            viewState.lastDownloadSpeed,
            viewState.lastUploadSpeed,
            viewState.bffModemType
        )
        // With modemSpeedAvailable false, both fields show the double dash, and they are left null
        // if the controller has no resources.
        binding.tvSpeedTestDownload.text =
            if (viewState.modemSpeedAvailable) dtxt else resources?.getString(R.string.double_dash)
        binding.tvSpeedTestUpload.text =
            if (viewState.modemSpeedAvailable) utxt else resources?.getString(R.string.double_dash)

        binding.tvPlanDownload.text =
            resources?.getString(R.string.plan_place_holder, viewState.planDownloadSpeed)

        binding.tvPlanUpload.text =
            resources?.getString(R.string.plan_place_holder, viewState.planUploadSpeed)

        // The card is bound only when messaging is present, and the stored expanded flag restores
        // its open or closed state.
        viewState.speedAboveLimit?.let { messaging ->
            binding.cardSpeedAbove200.bindContent(
                messaging,
                viewState.speedAboveLimitCardExpended
            )
        }

        articleAdapter.setBffModemType(viewState.bffModemType)

        articleAdapter.setSpeedTests(viewState.speedTests)
    }

    override fun onExpandedChanged(view: View?, isExpanded: Boolean) {
        // The new expanded state goes to the view model, which returns it as
        // speedAboveLimitCardExpended on the next render.
        viewModel.setExpanded(isExpanded)
    }
}
