/*
 * RecyclerView adapter for the article rows. setItems replaces its private list and redraws every
 * row. onCreateViewHolder inflates a row binding, and onBindViewHolder fills it from an item and
 * wires its clicks to readMoreClick with the item's tag, its tracking name (empty if null) and its
 * title. Each row's image-load status goes straight to changeImageFailStatus.
 */
package com.valmetro.mywifi.screens.wifi.article

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.OptimizeWifiItemBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.model.contentful.OptimizeWiFi
import com.valmetro.mywifi.utils.ext.loadImageWithFailCallback
import com.valmetro.mywifi.utils.ext.setVisibleOrGone

class WifiArticleAdapter(private val readMoreClick: (tag: String, actionTracking: String, title: String) -> Unit,
                         private val changeImageFailStatus: (Boolean) -> Unit) :
    RecyclerView.Adapter<WifiArticleAdapter.ArticleViewHolder>() {
    /**
     * The adapter keeps its own copy, so later changes to the caller's list don't reach the rows
     * until setItems runs again.
     */
    private var items: MutableList<OptimizeWiFi> = mutableListOf()

    override fun onBindViewHolder(holder: ArticleViewHolder, position: Int) {
        val optimizeItem = items[position]
        // This lambda ignores the string that bind passes and uses the tag, tracking name and
        // title captured here.
        holder.bind(optimizeItem) {
            readMoreClick(optimizeItem.tag, optimizeItem.primaryActionTracking.orEmpty(), optimizeItem.title)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ArticleViewHolder(OptimizeWifiItemBinding.inflate(inflater, parent, false))
    }

    fun setItems(items: List<OptimizeWiFi>) {
        // Clear and then addAll replaces the whole list, and notifyDataSetChanged rebinds every
        // row without diffing.
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ArticleViewHolder(private val itemBinding: OptimizeWifiItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(optimizeItem: OptimizeWiFi, readMoreClick: (String) -> Unit) {
            // categoryImage must be non-null here. The same default drawable is passed for both
            // drawable slots.
            itemBinding.image.loadImageWithFailCallback(optimizeItem.categoryImage!!.url(),
                changeImageFailStatus,
                R.drawable.contentful_default,
                R.drawable.contentful_default)
            itemBinding.tvTitle.text  = optimizeItem.title
            // Each text view is hidden when its text is null or empty; for example, an item
            // without linkText shows no button.
            itemBinding.tvTitle.setVisibleOrGone(optimizeItem.title.isNullOrEmpty().not())
            itemBinding.buttonLink.text = optimizeItem.linkText
            itemBinding.buttonLink.setVisibleOrGone(optimizeItem.linkText.isNullOrEmpty().not())
            itemBinding.tvDescription.text = optimizeItem.description
            itemBinding.tvDescription.setVisibleOrGone(optimizeItem.description.isNullOrEmpty().not())
            // Tapping the row and tapping the link button invoke the same callback.
            itemBinding.root.setOnClickListener { readMoreClick(optimizeItem.primaryActionTracking.orEmpty()) }

            itemBinding.buttonLink.setOnClickListener {
                readMoreClick(optimizeItem.primaryActionTracking.orEmpty())
            }
        }
    }
}
