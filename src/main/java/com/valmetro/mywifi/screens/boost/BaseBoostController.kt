/*
 * Base for boost flow screens: it inflates BoostBaseBinding and, unless a subclass turns it off,
 * fills a bottom sheet from the fragment arguments. The description, primary and secondary texts
 * are read as optional int resource ids, and each one present is shown. The two buttons call
 * start2 and stop on the view model. Back and the resume dialog actions also route to the view
 * model, and the binding is dropped when the view is destroyed.
 */
package com.valmetro.mywifi.screens.boost

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valmetro.mywifi.R
import com.valmetro.mywifi.utils.ext.getIntOrNull
import com.valmetro.mywifi.utils.ext.gone
import com.valmetro.mywifi.utils.ext.show
import com.valmetro.mywifi.utils.ext.showResumeDialog
import com.valmetro.mywifi.views.ToolbarNameNone
import com.valmetro.mywifi.views.ViewHelperBase
import app.ui.binding.BoostBaseBinding

abstract class BaseBoostController<BVS : Any, BVM : BaseBoostFlowViewModel<BVS>>(bundle: Bundle? = null) :
    BaseBoostFragment<BVS, BVM>(bundle) {

    var baseViewBinding: BoostBaseBinding? = null
        private set

    /**
     * These flags start false and the overrides below report them, and no shown code changes them.
     */
    private var showToolbar = false
    private var showNavigation = false
    private var showFooter = false

    private var boostAnimator: ViewHelperBase = ToolbarNameNone()

    override val layoutRes: Int = R.string.cancel
    override val isStateKept: Boolean
        get() = showFooter
    override val isInteractive: Boolean
        get() = showToolbar
    override val isDialogAllowed: Boolean
        get() = showNavigation
    override val titleView: ViewHelperBase
        get() = boostAnimator

    /**
     * Returning false hides the bottom sheet instead of filling it from the arguments.
     */
    protected open fun usesBottomSheet(): Boolean = true

    /**
     * Resume calls onNextClick, while quit runs an empty action with no view model call.
     */
    override fun onReload() {
        activity?.showResumeDialog(
            titleRes = R.string.resume_dialog_title,
            messageRes = R.string.resume_dialog_message,
            positiveButtonRes = R.string.resume,
            onResume = { viewModel.onNextClick() },
            negativeButtonRes = R.string.quit,
            onQuit = { }
        )
    }

    /**
     * Back always goes to onPrimaryClick and returns true.
     */
    override fun handleBack(): Boolean {
        viewModel.onPrimaryClick()
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        baseViewBinding = BoostBaseBinding.inflate(inflater, container, false)
        if (usesBottomSheet()) {
            // The binding was inflated on the line above, so it is non-null here.
            setupBottomSheet(baseViewBinding!!.boostBottomSheet)
        } else {
            baseViewBinding!!.boostBottomSheet.gone()
        }
        return baseViewBinding!!.root
    }


    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // After super runs, the binding is set to null, so later accesses written with ?. do
        // nothing.
        baseViewBinding = null
    }

    private fun setupBottomSheet(view: View) {
        // A missing key leaves that view untouched by this code; for example, arguments holding
        // only "primary" show just the primary button.
        args.getIntOrNull("description")?.let { description ->
            baseViewBinding!!.boostBottomDescription.apply {
                setText(description)
                show()
            }
        }

        args.getIntOrNull("primary")?.let { primary ->
            baseViewBinding!!.boostBottomPrimary.apply {
                setText(primary)
                show()
                setOnClickListener { viewModel.start2() }
            }
        }

        args.getIntOrNull("secondary")?.let { secondary ->
            baseViewBinding!!.boostBottomSecondary.apply {
                setText(secondary)
                show()
                setOnClickListener { viewModel.stop() }
            }
        }

        // With shrinkBottomSheet set to true, the sheet's minimum height drops to 0, while the
        // default false leaves it unchanged.
        if (args.getBoolean("shrinkBottomSheet", false)) {
            view.minimumHeight = 0
        }
    }

    companion object
}
