/*
 * Supplies a ViewPager with tip pages built from MessagingContent items, each showing a title, a
 * subtitle and an optional image. setItems replaces the whole list and notifies the pager only
 * when the items or the language differ. Pages repeat: the reported count is effectively
 * unbounded, and each position maps back onto the list by modulo.
 */
package com.valmetro.mywifi.screens.boost.custom

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.ui.binding.BoostTipsItemBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.model.contentful.MessagingContent
import com.valmetro.mywifi.utils.ext.loadImageWithPlaceholders
import com.valmetro.mywifi.utils.ext.setGone

class MessagingPagerAdapter : PagerAdapter() {
    private val items = mutableListOf<MessagingContent>()
    private var language: String = ""

    private val itemCount get() = items.size

    private fun bindItem(viewBinding: BoostTipsItemBinding, item: MessagingContent) {
        viewBinding.tvTitle.setText(item.title)
        viewBinding.tvDescription.setText(item.subTitle)
        // A page whose image link is null or empty hides the image view instead of loading the
        // placeholder.
        if (item.imageLink?.isNotEmpty() == true) {
            viewBinding.ivTips.loadImageWithPlaceholders(item.imageLink!!, R.drawable.ic_boost_back_illustration, R.drawable.ic_boost_back_illustration)
        } else {
            viewBinding.ivTips.setGone()
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    // Effectively endless paging; positions wrap around the item list
    override fun getCount(): Int = if (itemCount == 0) 0 else Int.MAX_VALUE

    /**
     * Returning POSITION_NONE makes the pager rebuild every page after notifyDataSetChanged, so
     * new items replace the old views.
     */
    override fun getItemPosition(item: Any): Int = POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Wraps the position onto the list: with 3 items, position 7 maps to index 1.
        val ipos = position % itemCount
        val currItem = items[ipos]
        val viewBinding = BoostTipsItemBinding.inflate(LayoutInflater.from(container.context), container, false)
        bindItem(viewBinding, currItem)
        container.addView(viewBinding.root)
        return viewBinding.root
    }

    override fun isViewFromObject(view: View, item: Any): Boolean {
        return view == item
    }

    fun setItems(items: List<MessagingContent>, language: String) {
        if (this.items != items || this.language != language) {
            this.language = language
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        }
    }
}
