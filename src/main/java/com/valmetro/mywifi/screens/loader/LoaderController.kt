/*
 * Builds LoaderViewModel from the three bundle values set by newInstance and plays the logo
 * fade-in as soon as the view is inflated. The progress indicator is hidden once the state reports
 * loaded. A LoaderScreen event from the view model becomes an error dialog without a cancel
 * button; other events are ignored here.
 */
package com.valmetro.mywifi.screens.loader

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.BaseScreenController
import app.account.ScreenEvent
import app.ui.binding.LoaderBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.utils.Screens
import com.valmetro.mywifi.utils.ext.showErrorMessageDialog
import com.valmetro.mywifi.views.LogoAnimator
import com.valmetro.mywifi.views.StringTextSource
import com.valmetro.mywifi.views.ToolbarIcon
import com.valmetro.mywifi.views.ViewHelperBase

/**
 * The logo and a progress indicator while LoaderViewModel loads the customer's data.
 */
class LoaderController(args: Bundle) : BaseScreenController<LoaderViewState, LoaderViewModel>(args) {

    /**
     * The binding is set only between onCreateView and onDestroyView; render reads it with safe
     * calls and does nothing while it is null.
     */
    private var binding: LoaderBinding? = null

    override val title: String = Screens.LOADER.tag
    /**
     * Missing keys give false for both flags and an empty next-screen name.
     */
    override val viewModel = LoaderViewModel(
        args.getBoolean(IS_INIT),
        args.getString(NEXT_SCREEN).orEmpty(),
        args.getBoolean(NOTIFICATION_TUTORIAL)
    )
    override val titleView: ViewHelperBase = StringTextSource("")
    override val toolbarIcon: ToolbarIcon = ToolbarIcon.None
    override val isSwipeEnabled: Boolean = false
    override val isStateKept: Boolean = false
    override val isLoading: Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = LoaderBinding.inflate(inflater, container, false)
        binding!!.run { LogoAnimator.playFadeIn(loaderLogoTop, loaderLabel, loaderFlower) }
        return binding!!.root
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        binding = null
    }

    override fun render(viewState: LoaderViewState) {
        // INVISIBLE rather than GONE keeps the indicator's space in the layout once loading ends.
        binding?.loaderProgress?.visibility = if (viewState.loaded) View.INVISIBLE else View.VISIBLE
    }

    override fun onDialogShown(type: ScreenEvent) {
        // The title and message are fixed strings, and the dialog gets no cancel button.
        if (type is LoaderScreen) activity?.showErrorMessageDialog(
            message = activity!!.getString(R.string.error_load_user_data_description),
            titleRes = R.string.oops,
            isCancelButtonEnabled = false
        )
    }

    companion object {
        private const val IS_INIT = "IS_INIT"
        private const val NEXT_SCREEN = "NEXT_SCREEN"
        private const val NOTIFICATION_TUTORIAL = "NOTIFICATION_TUTORIAL"

        fun newInstance(isInit: Boolean, nextScreen: String, notificationTutorial: Boolean) =
            LoaderController(Bundle().apply {
                putBoolean(IS_INIT, isInit)
                putString(NEXT_SCREEN, nextScreen)
                putBoolean(NOTIFICATION_TUTORIAL, notificationTutorial)
            })
    }
}
