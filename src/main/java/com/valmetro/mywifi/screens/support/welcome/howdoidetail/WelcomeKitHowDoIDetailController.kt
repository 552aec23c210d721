/*
 * Screen controller for one "how do I" topic. It reads the topic tag, the tracking name and the
 * title from its Bundle, builds the view model from them, and sets the title. It inflates a layout
 * holding a progress view and a recycler wired to TaskSectionAdapter. Each view state shows or
 * hides those two views and pushes the task list into the adapter. Link taps in step rows go
 * through the adapter callback to viewModel.openUrl.
 */
package com.valmetro.mywifi.screens.support.welcome.howdoidetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.BaseScreenController
import app.ui.binding.WelcomeKitHowDoIBinding
import com.bluelinelabs.conductor.Controller
import com.valmetro.mywifi.model.contentful.Tasks
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.views.StringTextSource
import com.valmetro.mywifi.views.ViewHelperBase

class WelcomeKitHowDoIDetailController(args: Bundle) : BaseScreenController<WelcomeKitHowDoIDetailViewState, WelcomeKitHowDoIDetailViewModel>(args) {
    override val viewModel: WelcomeKitHowDoIDetailViewModel
    private val toolbarState: ViewHelperBase
    /**
     * This is the same ArrayList the adapter keeps and mutates in place, so the two share it.
     */
    private val taskList = ArrayList<Tasks>()
    private val adapter: TaskSectionAdapter

    private var showsToolbar: Boolean = false
    private var showsBottomBar: Boolean = false
    private var showsFooter: Boolean = false

    /**
     * Only valid between onCreateView and onDestroyView. Outside that window _binding is null and
     * this getter throws.
     */
    private val viewBinding: WelcomeKitHowDoIBinding get() { return _binding!! }
    private var _binding: WelcomeKitHowDoIBinding? = null

    override val isStateKept: Boolean get() {
        return showsBottomBar
    }

    override val isInteractive: Boolean get() {
        return showsFooter
    }

    override val isDialogAllowed: Boolean get() {
        return showsToolbar
    }

    override val titleView: ViewHelperBase get() {
        return toolbarState
    }

    /**
     * The adapter is built once in init and reused, so a recreated view reattaches the same
     * adapter and data.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        _binding = WelcomeKitHowDoIBinding.inflate(inflater, container, false)
        viewBinding.recyclerArticle.adapter = adapter

        // RETAIN_DETACH tells Conductor to keep this view when the controller detaches, instead of
        // destroying it.
        retainViewMode = Controller.RetainViewMode.RETAIN_DETACH

        return viewBinding.root
    }

    /**
     * Drops the binding after the base cleanup so the destroyed view is not held.
     */
    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        _binding = null
    }


    /**
     * The recycler is shown only when not loading and when there is more than the intro item. For
     * example, a size of 1 (intro only) keeps it gone, and a size of 4 shows it. The adapter is
     * updated either way.
     */
    override fun render(viewState: WelcomeKitHowDoIDetailViewState) {
        viewBinding.progressContent.setVisibleOrGone(viewState.loading)
        viewBinding.recyclerArticle.setVisibleOrGone(!viewState.loading && viewState.taskList.size > 1)
        adapter.updateTasks(viewState.taskList)
    }

    /**
     * Each missing argument defaults to an empty string. viewModel is assigned before the adapter
     * callback is created, so the callback can use it.
     */
    init {
        val serviceName = args.getString(TAG_KEY, "")
        val pageTracking = args.getString(PAGE_TRACKING_KEY, "")
        viewModel = WelcomeKitHowDoIDetailViewModel(serviceName, pageTracking)
        val title = args.getString(PAGE_TITLE_KEY, "")
        toolbarState = StringTextSource(title)
        adapter = TaskSectionAdapter(taskList, object : Function1<String, Unit> {
            override fun invoke(url: String) {
                viewModel.openUrl(url)
            }
        })
    }


    /**
     * newInstance writes the same three keys that init reads back. Use it rather than building the
     * Bundle by hand.
     */
    companion object ControllerFactory {
        private val TAG_KEY = "tagKey"
        private val PAGE_TRACKING_KEY = "pageTrackingKey"
        private val PAGE_TITLE_KEY = "pageTitleKey"

        fun newInstance(tag: String, pageTracking: String, pageTitle: String): WelcomeKitHowDoIDetailController {
            val bundle = Bundle()
            bundle.putString(TAG_KEY, tag)
            bundle.putString(PAGE_TRACKING_KEY, pageTracking)
            bundle.putString(PAGE_TITLE_KEY, pageTitle)
            return WelcomeKitHowDoIDetailController(bundle)
        }
    }
}
