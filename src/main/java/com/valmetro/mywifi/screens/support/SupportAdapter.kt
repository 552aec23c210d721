/*
 * Turns a list of Support sections into RecyclerView rows of four kinds. getItemViewType picks the
 * kind from the item: a ViewMoreSupportArticle becomes the footer, and an InternetSupport chooses
 * card, headed list or plain list by its type string. onCreateViewHolder inflates the matching
 * binding and builds the holder, giving the item-click callback to section holders.
 * onBindViewHolder then casts each item by holder class and passes the more-link callback only to
 * the footer. The rows come straight from the ArrayList the caller passes in, which updateSections
 * refills.
 */
package com.valmetro.mywifi.screens.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmetro.mywifi.model.contentful.InternetSupport
import com.valmetro.mywifi.model.contentful.InternetSupportItems
import com.valmetro.mywifi.model.contentful.Support
import com.valmetro.mywifi.model.contentful.ViewMoreSupportArticle
import app.ui.binding.ItemTroubleshootCardBinding
import app.ui.binding.ItemTroubleshootListBinding
import app.ui.binding.TroubleshootFooterBinding

class SupportAdapter(
    private val supportSections: ArrayList<Support>,
    private val onClick: (item: InternetSupportItems) -> Unit,
    private val onMoreLink: (url: String) -> Unit,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val ITEM_WIFI_TROUBLESHOOT_CARD = 1
        const val ITEM_WIFI_LIST_WITH_HEADER = 2
        const val ITEM_WIFI_LIST = 3
        const val ITEM_FOOTER = 4
    }

    /**
     * Clears and refills the constructor's list in place, so any other holder of that same list
     * sees the new contents too.
     */
    fun updateSections(sections: List<Support>) {
        supportSections.clear()
        supportSections.addAll(sections)
    }

    override fun getItemCount(): Int = supportSections.size

    /**
     * Only ViewMoreSupportArticle and InternetSupport items are expected; any other Support
     * subtype fails the cast and throws ClassCastException. An InternetSupport whose type matches
     * neither string, for example an empty one, falls through to the plain list (3).
     */
    override fun getItemViewType(position: Int): Int = when {
        supportSections[position] is ViewMoreSupportArticle -> ITEM_FOOTER
        (supportSections[position] as InternetSupport).type == "CARD_WITH_ICON_LIST" -> ITEM_WIFI_TROUBLESHOOT_CARD
        (supportSections[position] as InternetSupport).type == "LIST_WITH_HEADER" -> ITEM_WIFI_LIST_WITH_HEADER
        else -> ITEM_WIFI_LIST
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = supportSections[position]
        // The cast inside each branch is correct only because onCreateViewHolder builds each
        // holder class for exactly the view types that getItemViewType assigns to that item class.
        when (holder) {
            is ViewMoreArticleViewHolder -> holder.bind(item as ViewMoreSupportArticle, onMoreLink)
            is SupportSectionViewHolder -> holder.bind(item as InternetSupport)
            is SupportSectionWithItemsViewHolder -> holder.bind(item as InternetSupport)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            ITEM_WIFI_TROUBLESHOOT_CARD -> {
                val binding =
                    ItemTroubleshootCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SupportSectionViewHolder(binding, onClick)
            }

            ITEM_WIFI_LIST_WITH_HEADER -> {
                val binding =
                    ItemTroubleshootListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // Both list kinds share one layout; isTitleVisible is the only difference, true
                // here for the headed list.
                SupportSectionWithItemsViewHolder(binding, isTitleVisible = true, onClick = onClick)
            }

            ITEM_WIFI_LIST -> {
                val binding =
                    ItemTroubleshootListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SupportSectionWithItemsViewHolder(binding, isTitleVisible = false, onClick = onClick)
            }

            else -> {
                // Any view type other than 1 to 3 gets the footer; in practice that is
                // ITEM_FOOTER, and this holder receives the parent's context.
                val binding =
                    TroubleshootFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewMoreArticleViewHolder(binding, parent.context)
            }
        }
}
