/*
 * Shows one page per recommendation step in a ViewPager. Each page shows the step's title and
 * text, plus either an image or a raw-resource animation. setSteps replaces the whole list and
 * refreshes the pager. Each page view is also its own key object, so instantiateItem,
 * isViewFromObject and destroyItem all work on that same root view.
 */
package com.valmetro.mywifi.screens.devices.details.recommendation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.valmetro.mywifi.R
import com.valmetro.mywifi.model.contentful.BasicTemplate
import com.valmetro.mywifi.utils.ext.loadImageOrPlaceholder
import com.valmetro.mywifi.utils.ext.setGone
import com.valmetro.mywifi.utils.ext.show
import app.ui.binding.ItemRecommendationStepBinding

class RecommendationPagerAdapter(private val itemClick: (BasicTemplate) -> Unit) : PagerAdapter() {

    private val steps = arrayListOf<BasicTemplate>()

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // instantiateItem returns the page's root view as its key, so a page matches only when it
        // is that exact view instance.
        return view === obj
    }

    override fun getCount(): Int {
        return steps.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return steps[position].title
    }

    override fun instantiateItem(viewGroup: ViewGroup, position: Int): Any {
        val model = steps[position]
        val inflater = LayoutInflater.from(viewGroup.context)
        val itemBinding = ItemRecommendationStepBinding.inflate(inflater, viewGroup, false)
        // The page is inflated without attaching and then added by hand, because the PagerAdapter
        // contract makes instantiateItem add its view to the container.
        viewGroup.addView(itemBinding.root)
        with (itemBinding) {
            title.text = model.title
            subtitle.text = model.desciption
            // A missing image or video is treated as an empty string, so the checks below only
            // need to test for empty text.
            val resolutionImageUrl = model.image?.url() ?: ""
            val resolutionVideoName = model.video ?: ""
            // An image wins over a video: a step with both shows only the icon. A step with
            // neither hides both views.
            if (resolutionImageUrl.isNotEmpty()) {
                icon.show()
                icon.loadImageOrPlaceholder(resolutionImageUrl, R.drawable.ic_valmetro_apps_placeholder)
            } else if (resolutionVideoName.isNotEmpty()) {
                animation.show()
                // Looks up a raw resource by name; an unknown name yields 0, and then no animation
                // is set.
                val id = root.context.resources.getIdentifier(resolutionVideoName, "raw", "com.valmetro.mywifi")
                if (id != 0) animation.setAnimation(id)
            } else {
                icon.setGone()
                animation.setGone()
            }
            // A tap anywhere on the page passes that page's step to the callback given to the
            // constructor.
            root.setOnClickListener { itemClick(model) }
        }
        return itemBinding.root
    }

    /**
     * Copies the given steps into the adapter's own list, so later changes to the caller's list do
     * not affect the pager.
     */
    fun setSteps(steps: List<BasicTemplate>) {
        this.steps.clear()
        this.steps.addAll(steps)
        notifyDataSetChanged()
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Undoes the addView from instantiateItem. The key object is the page view itself.
        container.removeView(obj as View)
    }
}
