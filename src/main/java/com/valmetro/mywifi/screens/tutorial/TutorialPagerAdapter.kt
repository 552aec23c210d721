/*
 * Supplies a ViewPager with one inflated page per TutorialItem and uses each page's root view as
 * that page's key. setItems replaces the whole list and makes the pager rebuild every page.
 */
package com.valmetro.mywifi.screens.tutorial

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.ui.binding.ItemTutorialAdapterBinding
import com.valmetro.mywifi.utils.ext.setImageRes

class TutorialPagerAdapter : PagerAdapter() {

    private val items: MutableList<TutorialItem> = mutableListOf()

    override fun getCount(): Int {
        return items.size
    }

    override fun isViewFromObject(view: View, objectToCheck: Any): Boolean {
        // instantiateItem returns the page's root view as its key, so here the key and the view
        // are the same object.
        return view == objectToCheck
    }

    // Makes the pager rebuild all pages after notifyDataSetChanged
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun destroyItem(container: ViewGroup, position: Int, objectToDestroy: Any) {
        // The key is the root view added in instantiateItem, so the cast to View holds.
        container.removeView(objectToDestroy as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val viewBinding =
            ItemTutorialAdapterBinding.inflate(LayoutInflater.from(container.context), container, false)

        viewBinding.run {
            tvTitle.text = container.context.getString(items[position].title)
            tvDescription.text = container.context.getString(items[position].description)
            ivTutorial.setImageRes(items[position].resId)
        }

        // The page was inflated without attaching, so it is added here by hand before its root is
        // returned as the key.
        container.addView(viewBinding.root)
        return viewBinding.root
    }

    fun setItems(items: List<TutorialItem>){
        this.items.run {
            clear()
            addAll(items)
        }
        notifyDataSetChanged()
    }
}
