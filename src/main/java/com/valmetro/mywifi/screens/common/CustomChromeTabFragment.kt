/*
 * Shows a screen that opens a URL in a Custom Tab, or through the view model's openUrl when
 * viewModel.resolveInfoList is null or empty, and then leaves the screen. The bundle filled by
 * newInstance supplies the URL, the title, the done-button choice and whether a hand-off token is
 * fetched first. createView must run before render, because it builds the CustomTabsIntent that
 * openUri launches. render chooses which URL to open from the view state, and the urlOpened flag
 * makes the next render navigate back instead.
 */
package com.valmetro.mywifi.screens.common

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import app.account.BaseScreenController
import app.ui.binding.ScreenCustomChromeTabBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.views.ToolbarIcon
import com.valmetro.mywifi.views.ToolbarNameInt
import com.valmetro.mywifi.views.ViewHelperBase

class CustomChromeTabFragment(args: Bundle) : BaseScreenController<CustomChromeTabViewState, CustomChromeTabViewModel>(args) {

    private var interactive = false
    private var dialogAllowed = false
    private var urlOpened = false

    private var viewBinding: ScreenCustomChromeTabBinding? = null
    lateinit var builder: CustomTabsIntent.Builder
    lateinit var customTabsIntent: CustomTabsIntent

    /**
     * Built from the same bundle keys that render reads again; a missing URL becomes an empty
     * string.
     */
    override val viewModel = CustomChromeTabViewModel(
            args.getBoolean("enableHandOffKey", false),
            args.getString("urlKey", "")
    )

    private var toolbarConfig: ViewHelperBase = ToolbarNameInt(args.getInt("titleKey"))
    /**
     * With showDoneKey set, the back icon is hidden and the done text is used; otherwise the back
     * icon shows and the text resource is blank.
     */
    private val toolbarIcon6 = if (args.getBoolean("showDoneKey")) ToolbarIcon.None else ToolbarIcon.Back
    private val doneTextRes = if (args.getBoolean("showDoneKey")) R.string.done else R.string.blank

    override val isInteractive get() = interactive
    override val isDialogAllowed get() = dialogAllowed
    override val layoutRes get() = doneTextRes

    /**
     * Reloading leaves the screen rather than opening the URL again.
     */
    override fun onReload() {
        viewModel.goBack()
    }

    override val toolbarIcon get() = toolbarIcon6
    override val titleView: ViewHelperBase get() = toolbarConfig

    /**
     * Called from createView, so the lateinit builder and customTabsIntent are set before openUri
     * reads them; an earlier openUri would throw for an uninitialised property, and the activity
     * must be attached here or the !! throws.
     */
    private fun buildCustomTabsIntent() {

        // 1. Create a CustomTabsIntent.Builder
        builder = CustomTabsIntent.Builder()

        // 2. Modify the Builder
        // Set toolbar color and/or setting custom actions before invoking build()
        builder.setShowTitle(true)
        // Hides the share action in the tab.
        builder.setShareState(CustomTabsIntent.SHARE_STATE_OFF)

        val themeColor = CustomTabColorSchemeParams.Builder()
                .setToolbarColor(
                        ContextCompat.getColor(
                                activity?.applicationContext!!,
                                R.color.grape
                        )
                ).build()

        // The grape toolbar colour is registered for the light scheme, which is also the scheme
        // forced here, so that colour is the one shown.
        builder.setColorScheme(CustomTabsIntent.COLOR_SCHEME_LIGHT)
        builder.setColorSchemeParams(CustomTabsIntent.COLOR_SCHEME_LIGHT, themeColor)

        // 3. Build the CustomTabsIntent object
        customTabsIntent = builder.build()
    }

    /**
     * Marks the URL as opened on both paths, so the next render goes back either way.
     */
    private fun openUri(uri: Uri) {
        if (!viewModel.resolveInfoList.isNullOrEmpty()) {
            customTabsIntent.launchUrl(activity!!, uri)
        } else {
            viewModel.openUrl(uri.toString())
        }
        urlOpened = true
    }


    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup
    ): View = ScreenCustomChromeTabBinding.inflate(inflater, container, false).let {
        viewBinding = it
        buildCustomTabsIntent()
        it.root
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        viewBinding = null
    }

    override fun render(viewState: CustomChromeTabViewState) {
        // Once a URL has been opened, every later render navigates back and skips the rest, so
        // render never opens a second URL from this screen instance.
        if (urlOpened) {
            viewModel.goBack()
            return
        }

        viewBinding!!.progressBar.setVisibleOrGone(viewState.loading)

        if (viewState.handOffToken.isNotEmpty() && viewState.rdUrl.isNotEmpty()) {
            val url = Uri.parse("https://auth.example/oauth2/handoff")
                    .buildUpon()
                    .appendQueryParameter("handoffToken", viewState.handOffToken)
                    .appendQueryParameter("rd", viewState.rdUrl)
                    .build()
                    .toString()
            val uri = Uri.parse(url)
            openUri(uri)

        } else if (viewState.error && viewState.rdUrl.isNotEmpty()) {
            val uri = Uri.parse(viewState.rdUrl)
            openUri(uri)
        } else if (!args.getBoolean("enableHandOffKey", false)) {
            // Without hand-off the URL opens at the first render, once this screen shows, so that
            // the app's web view opened instead of a tab lies above it; with hand-off it opens
            // once the token or an error arrives.
            openUri(Uri.parse(args.getString("urlKey", "")))
        }
    }

    companion object {
        fun newInstance(
            url: String,
            title: Int,
            showDone: Boolean,
            enableHandOff: Boolean
        ): CustomChromeTabFragment {
            return CustomChromeTabFragment(
                Bundle().apply {
                    putString("urlKey", url)
                    putInt("titleKey", title)
                    putBoolean("showDoneKey", showDone)
                    putBoolean("enableHandOffKey", enableHandOff)
                }
            )
        }
    }
}
