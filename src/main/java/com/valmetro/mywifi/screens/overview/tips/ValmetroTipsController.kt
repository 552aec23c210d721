/*
 * Shows the tips the view model publishes as a vertical list of cards. Each render swaps the
 * adapter's whole list, and each card's link button hands its tip back to the view model, which
 * reports it and opens its link.
 */
package com.valmetro.mywifi.screens.overview.tips

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.BaseScreenController
import app.ui.binding.ItemValmetroTipsBinding
import app.ui.binding.ValmetroTipsBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.model.contentful.MessagingContent
import com.valmetro.mywifi.utils.ext.loadImageOrPlaceholder
import com.valmetro.mywifi.utils.ext.parseHtml
import com.valmetro.mywifi.views.ToolbarNameInt
import com.valmetro.mywifi.views.ViewHelperBase

/**
 * The list of Valmetro tips, one card each; a card's link runs its primary action.
 */
class ValmetroTipsController : BaseScreenController<ValmetroTipsViewState, ValmetroTipsViewModel>() {

    /**
     * Created along with the controller, so the adapter's click handlers and render share this one
     * instance.
     */
    override val viewModel = ValmetroTipsViewModel()
    override val titleView: ViewHelperBase = ToolbarNameInt(R.string.info_valmetro_tips)

    /**
     * One adapter for the controller's lifetime; createView attaches it, and render only changes
     * its data.
     */
    private val adapter = TipsAdapter()

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val binding = ValmetroTipsBinding.inflate(inflater, container, false)
        binding.tipsList.layoutManager = LinearLayoutManager(binding.root.context)
        binding.tipsList.adapter = adapter
        return binding.root
    }

    /**
     * The whole list is replaced and every row is rebound, so any number of added or removed tips
     * is handled without diffing.
     */
    override fun render(viewState: ValmetroTipsViewState) {
        adapter.tips = viewState.tips
        adapter.notifyDataSetChanged()
    }

    private inner class TipsAdapter : RecyclerView.Adapter<TipsAdapter.TipHolder>() {
        var tips: List<MessagingContent> = emptyList()

        inner class TipHolder(val binding: ItemValmetroTipsBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            TipHolder(ItemValmetroTipsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = tips.size

        /**
         * A tip with no body shows no description, and a tip with no image link gets the
         * placeholder image.
         */
        override fun onBindViewHolder(holder: TipHolder, position: Int) {
            val tip = tips[position]
            holder.binding.tvTitle.text = tip.title
            holder.binding.tvSubTitle.text = tip.subTitle
            holder.binding.tvDescription.text = tip.body?.parseHtml()
            holder.binding.ivTips.loadImageOrPlaceholder(tip.imageLink ?: "", R.drawable.placeholder_tips)
            holder.binding.buttonLink.text = tip.primaryActionText
            // The click captures this row's tip, so a recycled row always acts on the tip it was
            // last bound to.
            holder.binding.buttonLink.setOnClickListener { viewModel.onTipClicked(tip) }
        }
    }
}
