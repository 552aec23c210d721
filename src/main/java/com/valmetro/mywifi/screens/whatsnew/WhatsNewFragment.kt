/*
 * Shows a swipeable pager of new-feature items with a tab indicator and two buttons, and renders
 * each WhatsNewViewState pushed by its view model. Swipes and Next presses go to the view model,
 * which decides the new page or closes the screen. Render then moves the pager to the state's
 * page. The binding exists only between createView and onDestroyView, so render and the click
 * handlers must run inside that window.
 */
package com.valmetro.mywifi.screens.whatsnew

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import app.account.BaseScreenController
import app.ui.binding.WhatsNewBinding
import com.valmetro.mywifi.screens.loader.ImagePagerAdapter
import com.valmetro.mywifi.utils.Screens
import com.valmetro.mywifi.utils.ext.setVisibleOrAlternate
import com.valmetro.mywifi.views.StringTextSource
import com.valmetro.mywifi.views.ToolbarIcon
import com.valmetro.mywifi.views.ViewHelperBase

class WhatsNewFragment : BaseScreenController<WhatsNewViewState, WhatsNewViewModel>() {

    private var viewBinding: WhatsNewBinding? = null
    override val viewModel = WhatsNewViewModel()
    override var titleView: ViewHelperBase = StringTextSource("")
    override val title = Screens.WHATS_NEW.tag
    override val toolbarIcon: ToolbarIcon
        get() = ToolbarIcon.Back
    override val isStateKept: Boolean
        get() = true
    override val isSwipeEnabled: Boolean
        get() = false
    override val isInteractive: Boolean
        get() = false
    override val isLoading: Boolean
        get() = false
    val viewModelInstance: WhatsNewViewModel
        get() = viewModel

    private val imagePagerAdapter = ImagePagerAdapter()

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val viewBinding = WhatsNewBinding.inflate(inflater, container, false)
        this.viewBinding = viewBinding
        viewBinding.viewPager.also { viewPager ->
            viewBinding.tabLayout.setupWithViewPager(viewPager)
            // Keeps the view model's page in step with swipes, so the button texts and tracking
            // keys follow the visible page.
            viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    viewModel.pageSelected(position)
                }
            })
            viewBinding.nextButton.setOnClickListener(this::onNextClicked)
            viewBinding.skipButton.setOnClickListener(this::onSkipClicked)
        }
        return viewBinding.root
    }

    override fun onDestroyView(view: View) {
        // Listeners are removed before the binding is dropped, so no swipe callback reaches the
        // view model after the view is gone.
        viewBinding!!.viewPager.clearOnPageChangeListeners()
        super.onDestroyView(view)
        viewBinding = null
    }

    override fun render(viewState: WhatsNewViewState) {
        viewBinding!!.run {
            // The adapter is attached only on the first render, and the current page is then sent
            // back to the view model.
            if (viewPager.adapter == null) {
                viewPager.adapter = imagePagerAdapter
                viewModel.pageSelected(viewState.page)
            }
            tabLayout.setVisibleOrAlternate(viewState.newFeatures.size > 1, View.INVISIBLE)
            // With an empty list or a page out of range, the buttons are left without text.
            val feature = viewState.newFeatures.getOrNull(viewState.page)
            nextButton.text = feature?.buttonPrimary
            skipButton.text = feature?.buttonSecondary
            imagePagerAdapter.updateItems(viewState.newFeatures, viewState.language)
            // Runs after updateItems, so the adapter already holds the target page when the pager
            // moves to it.
            viewPager.currentItem = viewState.page
        }
    }

    private fun onNextClicked(button: View) {
        viewModel.apply {
            // Sends the index one past the visible page; with three items, Next on index 2 sends 3
            // and the view model closes the screen.
            nextClick(viewBinding!!.viewPager.currentItem + 1)
        }
    }

    private fun onSkipClicked(button: View) {
        viewModel.apply {
            onSecondaryClick()
        }
    }
}
