/*
 * Feeds a ViewPager from a list of in-app message items, building each page's view on demand in
 * instantiateItem and removing it in destroyItem. updateItems is the only way in, and it rebuilds
 * every page because getItemPosition reports each page as gone.
 */
package com.valmetro.mywifi.screens.loader

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.ui.binding.NewFeatureItemBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.model.contentful.InAppMessageItems
import com.valmetro.mywifi.utils.ext.loadImageOrPlaceholder
import com.valmetro.mywifi.utils.ext.parseHtml

/**
 * One page per in-app message item: its image, title and text.
 */
class ImagePagerAdapter : PagerAdapter() {

    private var items: List<InAppMessageItems> = emptyList()
    private var language = ""

    /**
     * A new language rebuilds the pages too, since the items then hold the other language's text.
     */
    fun updateItems(items: List<InAppMessageItems>, language: String) {
        // When both the list (compared with equals) and the language match, the method returns
        // without notifying, so the pager is not rebuilt.
        if (items == this.items && language == this.language) return
        this.items = items
        this.language = language
        notifyDataSetChanged()
    }

    override fun getCount() = items.size

    /**
     * instantiateItem returns the page view itself as its key, so identity with the view is the
     * match.
     */
    override fun isViewFromObject(view: View, item: Any) = view === item

    override fun getItemPosition(item: Any) = POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = items[position]
        val binding = NewFeatureItemBinding.inflate(LayoutInflater.from(container.context), container, false)
        binding.titleText.text = item.title
        binding.descriptionText.text = item.content.parseHtml()
        binding.image.loadImageOrPlaceholder(item.image?.url() ?: "", R.drawable.placeholder_tips)
        // The view is inflated with attachToRoot false, so it is added here by hand, as
        // instantiateItem must do.
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }
}
