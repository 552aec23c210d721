/*
 * Hosts the tutorial pager screen. It forwards page swipes and Skip/Next clicks to
 * TutorialViewModel and redraws the pager and buttons from each TutorialViewState in render. The
 * adapter is attached and filled only on the first render; later renders only move the current
 * page and swap the button labels. Views can be reached only between onCreateView and
 * onDestroyView.
 */
package com.valmetro.mywifi.screens.tutorial

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import app.account.BaseScreenController
import app.ui.binding.TutorialScreenBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.utils.Screens
import com.valmetro.mywifi.utils.ext.setInvisible
import com.valmetro.mywifi.utils.ext.setTextRes
import com.valmetro.mywifi.utils.ext.show
import com.valmetro.mywifi.views.StringTextSource
import com.valmetro.mywifi.views.ViewHelperBase

class TutorialFragment :
    BaseScreenController<TutorialViewState, TutorialViewModel>() {

    private var binding: TutorialScreenBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing binding is
     * null then.
     */
    private val viewBinding: TutorialScreenBinding
        get() = binding!!

    override val title: String = Screens.TUTORIAL.tag
    override val viewModel = TutorialViewModel()
    val hasNavigation: Boolean = true
    private val pagerAdapter = TutorialPagerAdapter()

    override var titleView: ViewHelperBase = StringTextSource("")
    override var isInteractive: Boolean = false
    override var isSwipeEnabled: Boolean = false
    override var isStateKept: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = TutorialScreenBinding.inflate(inflater, container, false)

        viewBinding.run {
            viewPager.run {
                tabLayout.setupWithViewPager(this)
                addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                    override fun onPageSelected(position: Int) {
                        // Swipes reach the view model here, which keeps its page and page
                        // analytics in step with the pager.
                        viewModel.onPageSelected(position)
                    }
                })
            }

            tvSkip.setOnClickListener(this@TutorialFragment::onSkipClick)
            tvNext.setOnClickListener(this@TutorialFragment::onNextClick)
        }

        return viewBinding.root
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        binding = null
    }

    override fun render(viewState: TutorialViewState) {
        viewBinding.run {
            // A null adapter marks the first render for this pager view, so the pages are attached
            // and loaded only once.
            if (viewPager.adapter == null) {
                viewPager.adapter = pagerAdapter
                viewModel.onPageSelected(viewState.page)

                pagerAdapter.setItems(viewState.tutorials)
            }

            viewPager.currentItem = viewState.page

            // The last page shows Finish and hides Skip. With four items, pages 0 to 2 show Next
            // and page 3 shows Finish.
            if (viewState.page < viewState.tutorials.size - 1) {
                tvNext.setTextRes(R.string.boost_next)
                tvSkip.show()
            } else {
                tvNext.setTextRes(R.string.boost_finish)
                tvSkip.setInvisible()
            }
        }
    }

    private fun onSkipClick(view: View) {
        viewModel.onSkip()
    }

    private fun onNextClick(view: View) {
        // On the last of four pages this passes 4, which equals the item count and makes the view
        // model finish the tutorial.
        viewModel.onNext(viewBinding.viewPager.currentItem + 1)
    }
}
