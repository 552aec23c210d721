/*
 * Shows the support sections for a single troubleshooting type in a list. The Factory packs a
 * title resource, a tag and an analytics page into a Bundle, and the constructor unpacks them to
 * build the view model and toolbar title. The view binding exists only between createView and
 * onDestroyView. render dereferences it with !!, so it must only be called while a view exists.
 */
package com.valmetro.mywifi.screens.support

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.BaseScreenController
import app.ui.binding.ScreenInternetSupportBinding
import com.valmetro.mywifi.screens.main.LordetoActivity
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.views.ToolbarNameInt
import com.valmetro.mywifi.views.ViewHelperBase

class TroubleshootTypeController(args: Bundle) :
    BaseScreenController<TroubleshootTypeViewState, TroubleshootTypeViewModel>(args) {

    override val isStateKept: Boolean
        get() = showBackButton
    override val isInteractive: Boolean
        get() = showToolbar
    override val isDialogAllowed: Boolean
        get() = showProgress
    private var showBackButton = false
    private var showToolbar = false
    private var showProgress = false
    private var viewBinding: ScreenInternetSupportBinding? = null
    /**
     * Both !! fail with an exception if the Bundle lacks the tag or page, so instances should come
     * from newInstance.
     */
    override val viewModel =
        TroubleshootTypeViewModel(args.getString(tagKey)!!, args.getSerializable(actionKey)!! as AnalyticsPage)
    override var titleView: ViewHelperBase
    private val troubleshootTypeAdapter = SupportAdapter(
        supportSections = arrayListOf(),
        onClick = {
            viewModel.handleItemClick(it) {
                startActivity(
                    Intent(activity, LordetoActivity::class.java)
                )
            }
        },
        onMoreLink = {
            viewModel.openSupportWebsite(it)
        }
    )

    init{
        titleView = ToolbarNameInt(args.getInt(titleKey))
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup
    ): View {
        viewBinding = ScreenInternetSupportBinding.inflate(inflater, container, false)
        viewBinding!!.recyclerInternetSupport.adapter = troubleshootTypeAdapter
        return viewBinding!!.root
    }

    override fun onDestroyView(view: View) {
        // The adapter is a field that outlives the view, so it is detached before the binding is
        // dropped.
        viewBinding?.recyclerInternetSupport?.adapter = null
        super.onDestroyView(view)
        viewBinding = null
    }


    override fun render(viewState: TroubleshootTypeViewState) {
        // The spinner shows while either the sections or the more-article load is in progress.
        viewBinding!!.progressContent.setVisibleOrGone(viewState.loadingSupportSections || viewState.loadingViewMoreArticle)
        troubleshootTypeAdapter.updateSections(viewState.supportItems)
        val isSectionEmpty = viewState.supportItems.isEmpty()
        // The empty message appears only for an empty list with no load running. For example, an
        // empty list while loadingSupportSections is true shows the spinner and hides this
        // message.
        viewBinding!!.noDataAvailable.root.setVisibleOrGone(isSectionEmpty && !(viewState.loadingSupportSections || viewState.loadingViewMoreArticle))
        troubleshootTypeAdapter.notifyDataSetChanged()
        viewBinding!!.recyclerInternetSupport.setVisibleOrGone(!isSectionEmpty)
    }

    companion object Factory {
        private const val titleKey = "titleKey"
        private const val tagKey = "tagKey"
        private const val actionKey = "actionKey"

        /**
         * The keys are private, so this is the way to build a Bundle the constructor can read.
         */
        fun newInstance(titleResId: Int, tag: String, actionPage: AnalyticsPage) =
            TroubleshootTypeController(
                Bundle().apply {
                    putInt(titleKey, titleResId)
                    putString(tagKey, tag)
                    putSerializable(actionKey, actionPage)
                }
            )
    }
}
