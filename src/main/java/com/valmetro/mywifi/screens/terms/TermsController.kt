/*
 * Binds the terms screen to TermsViewModel: the checkbox and the message forward user actions, and
 * render mirrors the accepted flag back onto the checkbox.
 */
package com.valmetro.mywifi.screens.terms

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.BaseScreenController
import app.ui.binding.ScreenTermsBinding
import com.valmetro.mywifi.utils.Screens
import com.valmetro.mywifi.views.StringTextSource
import com.valmetro.mywifi.views.ToolbarIcon
import com.valmetro.mywifi.views.ViewHelperBase

/**
 * First-run terms: ticking the box accepts them; the message opens the full terms.
 */
class TermsController : BaseScreenController<TermsViewState, TermsViewModel>() {

    /**
     * Null outside the view lifecycle; onDestroyView clears it, so a render after teardown does
     * nothing.
     */
    private var binding: ScreenTermsBinding? = null

    override val title: String = Screens.TERMS.tag
    override val viewModel = TermsViewModel()
    override val titleView: ViewHelperBase = StringTextSource("")
    override val toolbarIcon: ToolbarIcon = ToolbarIcon.None
    override val isSwipeEnabled: Boolean = false
    override val isStateKept: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = ScreenTermsBinding.inflate(inflater, container, false)
        binding!!.run {
            // Only a check reaches the view model; unticking does nothing, and acceptance is never
            // revoked here.
            termsCheckbox.setOnCheckedChangeListener { _, checked -> if (checked) viewModel.onTermsAccepted() }
            message.setOnClickListener { viewModel.onTermsLinkClicked() }
        }
        return binding!!.root
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        binding = null
    }

    override fun render(viewState: TermsViewState) {
        // The null-aware call skips rendering while no view is bound.
        binding?.termsCheckbox?.isChecked = viewState.accepted
    }
}
