/*
 * Shows a web page inside a screen controller. Factory.create packs every option into a Bundle,
 * and the constructor reads them back into the view model and toolbar. onCreateView inflates the
 * binding, configures the WebView, and then either loads the URL right away or, when hand-off is
 * enabled, marks the view as loading and leaves loading to render, which builds a hand-off URL
 * from the view state. viewBinding is set in onCreateView and cleared in onDetach, and the forced
 * unwraps rely on calls falling inside that span.
 */
package com.valmetro.mywifi.screens.common

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.account.BaseScreenController
import app.ui.binding.WebViewScreenBinding
import com.google.gson.Gson
import com.valmetro.mywifi.R
import com.valmetro.mywifi.utils.Screens
import com.valmetro.mywifi.utils.ext.fixWebViewKeyboardDetection
import com.valmetro.mywifi.utils.ext.onNext
import com.valmetro.mywifi.utils.ext.parseHeaders
import com.valmetro.mywifi.utils.ext.visibleIf
import com.valmetro.mywifi.views.ToolbarIcon
import com.valmetro.mywifi.views.ToolbarNameInt
import com.valmetro.mywifi.views.ViewHelperBase
import com.valmetro.mywifi.views.ValmetroWebView

class WebViewController(args: Bundle) : BaseScreenController<WebViewState2, WebViewModel>(args) {

    /**
     * Headers arrive as the JSON text written by create and are parsed back into a map here.
     */
    override val viewModel = WebViewModel(enableHandOff = args.getBoolean("enableHandOffKey", false), url = args.getString("urlKey", ""), headers = args.getString("headersKey", "").parseHeaders())
    override var titleView: ViewHelperBase = ToolbarNameInt(args.getInt("titleKey"))
    /**
     * With showDone the toolbar shows no icon, otherwise a back icon.
     */
    override val toolbarIcon = if (args.getBoolean("showDoneKey")) ToolbarIcon.None else ToolbarIcon.Back
    override var isDialogAllowed = false
    override val title = Screens.WEBVIEW.tag

    override var isInteractive = false

    private var viewBinding: WebViewScreenBinding? = null

    override val layoutRes = if (args.getBoolean("showDoneKey")) R.string.done else R.string.blank

    companion object Factory {
        fun create(
            url: String,
            title: Int = R.string.blank,
            showDone: Boolean = false,
            enableStorage: Boolean = true,
            queryParameter: String = "",
            enableHandOff: Boolean = false,
            headers: Map<String, String> = emptyMap()
        ): WebViewController {
            return WebViewController(Bundle().apply {
                putString("urlKey", url)
                putInt("titleKey", title)
                putBoolean("showDoneKey", showDone)
                putBoolean("enableStorageKey", enableStorage)
                putString("queryParameterKey", queryParameter)
                putBoolean("enableHandOffKey", enableHandOff)
                // The header map is stored as JSON text, which is how a map is carried in this
                // Bundle.
                putString("headersKey", Gson().toJson(headers))
            })
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebView(webView: ValmetroWebView, enableStorage: Boolean) {
        // The CookieManager instance is held under the name webSettings and is used only to clear
        // cookies.
        val webSettings =  CookieManager.getInstance()
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = enableStorage
            // Compatibility mode lets a secure page load some insecure content.
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        // Every cookie is cleared each time a view is configured, and the null argument means no
        // completion callback.
        webSettings.removeAllCookies(null)
        val queryParameter = args.getString("queryParameterKey")
        // Without a query parameter the default client stays. The first URL loaded in onCreateView
        // is not rewritten either way, because only navigations passed to shouldOverrideUrlLoading
        // are.
        if (!queryParameter.isNullOrEmpty()) {
            webView.webViewClient = object : WebViewClient() {
                // Reloads each navigation with the configured query string appended
                override fun shouldOverrideUrlLoading(wView: WebView, url: String): Boolean {
                    // "&" joins an existing query and "?" starts a new one, e.g. "a?x=1" becomes
                    // "a?x=1&q".
                    val separator = if (url.contains("?")) "&" else "?"
                    wView.loadUrl(url + separator + args.getString("queryParameterKey"))
                    // Returning true marks the navigation as handled, so only the rewritten URL
                    // loads.
                    return true
                }
            }
        }
    }

    override fun onReload() {
        viewModel.goBack()
    }

    override fun handleBack(): Boolean {
        // Back first steps through the page history and leaves the screen only when none is left.
        return if (viewBinding!!.webView.canGoBack()) {
            viewBinding!!.webView.goBack()
            true
        } else {
            super.handleBack()
        }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        // The progress bar follows the loading stream and shows while it emits true.
        addDisposables(viewBinding!!.webView.loading.subscribe {
            viewBinding!!.progressBar visibleIf it
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        return WebViewScreenBinding.inflate(inflater, container, false).also {
            viewBinding = it

            // Storage defaults to false when the key is absent. create always writes the key, with
            // true as its default.
            configureWebView(it.webView, args.getBoolean("enableStorageKey", false))
            // With hand-off disabled the URL loads at once. Otherwise only the loading flag is
            // set, and render loads the page later.
            if(!args.getBoolean("enableHandOffKey", false)) {
                viewBinding!!.webView.loadUrl(args.getString("urlKey", ""))
            }
            else{
                viewBinding!!.webView.loading.onNext { true }
            }
            viewBinding!!.webView.fixWebViewKeyboardDetection()

        }.root
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        // After this, any use of viewBinding before the next onCreateView throws.
        viewBinding = null
    }

    override fun render(viewState: WebViewState2): Unit = with(viewState) {
        // A page is already loaded; nothing more to do
        val url = viewBinding!!.webView.url
        // Once the WebView holds any URL, later states do nothing, so a state change does not
        // reload the page.
        if (url != null && url.isNotEmpty()) return
        if (handOffToken.isNotEmpty() && rdUrl.isNotEmpty() ) {
            // The Uri builder encodes the token and the redirect as query parameters.
            var url = Uri.parse("https://auth.example/oauth2/handoff")
                .buildUpon()
                .appendQueryParameter("handoffToken", handOffToken)
                .appendQueryParameter("rd", rdUrl)
                .build()
                .toString()

            // Extra headers are sent only when the map is non-empty.
            if (!headers.isNullOrEmpty()) {
                viewBinding!!.webView.loadUrl(url, headers)
            } else {
                viewBinding!!.webView.loadUrl(url)
            }

        } else if (error && rdUrl.isNotEmpty() ) {
            // On error, with a redirect URL available, that URL loads directly without hand-off or
            // headers.
            viewBinding!!.webView.loadUrl(rdUrl)
        }

    }
}
