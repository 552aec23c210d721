/*
 * Hosts the message pager for one screen and applies view-model state to it. Adapter clicks go
 * through the private forwarders to the view model, which emits new state that render applies,
 * while swipes report the page back without emitting. The adapter lives as long as the controller,
 * but the binding exists only between onCreateView and onDestroyView, so render needs the view to
 * exist.
 */
package com.valmetro.mywifi.screens.migratetocujo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import app.account.BaseScreenController
import app.ui.binding.MigrateToCujoBinding
import com.valmetro.mywifi.utils.ext.isVisible
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.views.StringTextSource
import com.valmetro.mywifi.views.ViewHelperBase

class MigrateToCujoController : BaseScreenController<MigrateToCujoViewState, MigrateToCujoViewModel>() {
    private var binding: MigrateToCujoBinding? = null
    private var titleSource: ViewHelperBase = StringTextSource("")
    override val viewModel: MigrateToCujoViewModel = MigrateToCujoViewModel()
    override val isStateKept: Boolean = true
    override val titleView: ViewHelperBase
        get() = titleSource
    override val isSwipeEnabled: Boolean
        get() = false

    /**
     * The adapter is created once and reused when the view is recreated; render attaches it to a
     * pager lazily.
     */
    private val adapter =
        MigrateToCujoAdapter(
            this::nextClick,
            this::createProfile,
            this::doThisLater,
            this::sendAnalytics)

    override val isInteractive: Boolean
        get() = false

    override val isLoading: Boolean
        get() = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = MigrateToCujoBinding.inflate(inflater, container, false)
        binding!!.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // swiping only records the page, without emitting a new state
                viewModel.next(position, false)
            }
        })
        return binding!!.root
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        binding = null
    }

    override fun render(viewState: MigrateToCujoViewState) {
        val viewPager = binding!!.viewPager

        viewPager.setVisibleOrGone(viewState.isMigrateToCujoVisible)
        // When the state hides the pager, nothing else is updated, so the items and page of a
        // hidden state are ignored.
        if(viewPager.isVisible()) {
            if (viewPager.adapter == null) {
                viewPager.adapter = adapter
            }
            adapter.setItems(viewState.migrateToCujoList)
            // For example, tapping the first page's primary button emits page 1 and the pager
            // moves there; that fires onPageSelected(1), which records 1 without another render.
            viewPager.setCurrentItem(viewState.page)
        }
    }

    private fun doThisLater() {
        viewModel.doThisLater()
    }

    private fun createProfile() {
        viewModel.createProfile()
    }

    private fun nextClick(position: Int) {
        viewModel.next(position)
    }

    /**
     * Analytics tracking
     */
    private fun sendAnalytics(actionName: String) {
        viewModel.sendAnalytics(actionName)
    }
}
