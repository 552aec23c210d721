/*
 * Builds the ViewPager pages for the in-app message flow from a list of InAppMessageItems, using
 * one layout for position 0 and another for every later position. The controller supplies four
 * callbacks, and each page's buttons call them, so the adapter itself does no navigation. setItems
 * replaces the list, and getItemPosition returns POSITION_NONE, so every notifyDataSetChanged
 * makes the pager destroy and rebuild all pages instead of keeping stale ones.
 */
package com.valmetro.mywifi.screens.migratetocujo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.ui.binding.MigrateToCujoFirstBinding
import app.ui.binding.MigrateToCujoSecondBinding
import com.valmetro.mywifi.model.contentful.InAppMessageItems
import com.valmetro.mywifi.utils.ext.loadImageUrl
import com.valmetro.mywifi.utils.ext.parseHtml
import com.valmetro.mywifi.utils.ext.setGone
import com.valmetro.mywifi.utils.ext.show

class MigrateToCujoAdapter(
    private val nextClick: (Int) -> Unit,
    private val createProfile: () -> Unit,
    private val doThisLater: () -> Unit,
    private val sendAnalytics: (String) -> Unit,
) : PagerAdapter() {

    private val items = mutableListOf<InAppMessageItems>()
    fun setItems(items: List<InAppMessageItems>) {
        // Clearing before adding means repeated renders replace the pages rather than append to
        // them.
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The key here is the root view returned by instantiateItem, so casting it back to View
        // and removing it undoes that call.
        container.removeView(`object` as View?)
    }

    override fun getCount(): Int {
        return items.size
    }

    /**
     * ViewPager only asks for positions below getCount, so items[position] stays in range.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(container.context)
        val binding1 = MigrateToCujoFirstBinding.inflate(inflater, container, false)
        val bindingSwitched = MigrateToCujoSecondBinding.inflate(inflater, container, false)

        //default is keep first page until on the second page the switch will take place
        if (position == 0) {
            bindFirstPage(binding1, items[position], position)
        } else {
            bindLaterPage(bindingSwitched, items[position], position)
        }
        val view = if (position == 0) binding1 else bindingSwitched
        // The bindings are inflated with attachToParent false, so the adapter adds the root
        // itself, as PagerAdapter expects, and returns that root as the page key.
        container.addView(view.root)
        return view.root
    }


    private fun bindFirstPage(
        binding: MigrateToCujoFirstBinding,
        inAppMessageItems: InAppMessageItems,
        position: Int
    ) {

        binding.title.text = inAppMessageItems.title
        binding.description.text = inAppMessageItems.content.parseHtml()
        binding.buttonPrimary.text = inAppMessageItems.buttonPrimary
        // On page 0 the primary action advances the pager, and elsewhere it starts profile
        // creation; the tracking key is sent afterwards, and only if it is non-empty.
        binding.buttonPrimary.setOnClickListener {
            if (position == 0) {
                nextClick(position)
            } else {
                createProfile()
            }
            if (!inAppMessageItems.trackingKeyButtonPrimary.isNullOrEmpty()) {
                sendAnalytics(inAppMessageItems.trackingKeyButtonPrimary!!)
            }
        }

        // The image view is hidden when the item has no image or an empty URL, so an empty
        // placeholder takes no space.
        if (!inAppMessageItems.image?.url().isNullOrEmpty()) {
            binding.image.loadImageUrl(inAppMessageItems.image!!.url())
        } else {
            binding.image.setGone()
        }
        // The secondary button appears only when the item provides a label; its click dismisses
        // the flow first and then reports its own tracking key.
        if (!inAppMessageItems.buttonSecondary.isNullOrEmpty()) {
            binding.buttonSecondary.show()
            binding.buttonSecondary.text = inAppMessageItems.buttonSecondary
            binding.buttonSecondary.setOnClickListener {
                doThisLater()
                if (!inAppMessageItems.trackingKeyButtonSecondary.isNullOrEmpty()) {
                    sendAnalytics(inAppMessageItems.trackingKeyButtonSecondary!!)
                }
            }
        } else {
            binding.buttonSecondary.setGone()
        }
    }

    /**
     * Mirrors bindFirstPage against the second layout, whose buttons are named primaryButton and
     * secondaryButton instead.
     */
    private fun bindLaterPage(
        binding: MigrateToCujoSecondBinding,
        inAppMessageItems: InAppMessageItems,
        position: Int
    ) {

        binding.title.text = inAppMessageItems.title
        binding.description.text = inAppMessageItems.content.parseHtml()
        binding.primaryButton.text = inAppMessageItems.buttonPrimary
        binding.primaryButton.setOnClickListener {
            if (position == 0) {
                nextClick(position)
            } else {
                createProfile()
            }
            if (!inAppMessageItems.trackingKeyButtonPrimary.isNullOrEmpty()) {
                sendAnalytics(inAppMessageItems.trackingKeyButtonPrimary!!)
            }
        }

        if (!inAppMessageItems.image?.url().isNullOrEmpty()) {
            binding.image.loadImageUrl(inAppMessageItems.image!!.url())
        } else {
            binding.image.setGone()
        }

        if (!inAppMessageItems.buttonSecondary.isNullOrEmpty()) {
            binding.secondaryButton.show()
            binding.secondaryButton.text = inAppMessageItems.buttonSecondary
            binding.secondaryButton.setOnClickListener {
                doThisLater()
                if (!inAppMessageItems.trackingKeyButtonSecondary.isNullOrEmpty()) {
                    sendAnalytics(inAppMessageItems.trackingKeyButtonSecondary!!)
                }
            }
        } else {
            binding.secondaryButton.setGone()
        }
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Because instantiateItem returns the root view as the key, a page matches only when it is
        // that same view.
        return view == `object`
    }

    /*
    * this method handles when changing views
    * */
    override fun getItemPosition(`object`: Any): Int {
        // Marks every existing page as gone after notifyDataSetChanged, which forces
        // re-instantiation with the current items; with the default POSITION_UNCHANGED, new items
        // would leave the old pages on screen.
        return POSITION_NONE
    }
}
