/*
 * Shows a chat widget in one WebView and handles its single sign-on in a second WebView layered in
 * the same layout. render loads the widget page with the user token once the state carries one.
 * Links clicked in the widget either move the SSO page into the login WebView or open outside the
 * app. When the login WebView reaches the redirect address, it hands the returned data back to the
 * widget through JavaScript and swaps the views back. Both WebViews report loading flags that
 * onAttach merges to drive one progress bar.
 */
package com.valmetro.mywifi.screens.chatbot

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.account.BaseScreenController
import com.valmetro.mywifi.R
import com.valmetro.mywifi.utils.Screens
import com.valmetro.mywifi.utils.ext.fixWebViewKeyboardDetection
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.utils.ext.onNext
import com.valmetro.mywifi.views.ToolbarIcon
import com.valmetro.mywifi.views.ToolbarName
import com.valmetro.mywifi.views.ToolbarNameInt
import app.ui.binding.TidsChatbotBinding
import io.reactivex.rxjava3.kotlin.Observables
import org.json.JSONObject

class TidsChatBotController : BaseScreenController<TidsChatBotViewState, TidsChatBotViewModel>() {

    override val viewModel: TidsChatBotViewModel = TidsChatBotViewModel()

    private var binding: TidsChatbotBinding? = null

    /**
     * Sets up the chat widget WebView. CookieManager is process-wide, so clearing cookies here
     * wipes them for both WebViews each time the view is created.
     */
    private fun configureWebView(webView: WebView) {
        val cookieManager = CookieManager.getInstance()
        val webSettings: WebSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        cookieManager.removeAllCookies(null)

        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(
                webView: WebView?,
                url: String?
            ) {
                super.onPageFinished(webView, url)
                // Safe calls let this callback do nothing if the view has already been destroyed
                // and binding cleared.
                this@TidsChatBotController.binding?.chatWidgetWebView?.loading?.onNext {
                    false
                }
            }

            override fun onPageStarted(
                webView: WebView?,
                url: String?,
                favIcon: Bitmap?
            ) {
                super.onPageStarted(webView, url, favIcon)
                this@TidsChatBotController.binding!!.chatWidgetWebView.loading.onNext {
                    true
                }
            }

            // Always returns true, so the widget never navigates itself; its back history comes
            // only from loadUrl calls.
            override fun shouldOverrideUrlLoading(
                wView: WebView,
                request: WebResourceRequest?
            ): Boolean {
                val url = request!!.url
                val urlString = url.toString()
                // A URL containing the SSO authorization address is loaded in the login WebView,
                // which replaces the widget on screen.
                if (urlString.contains(SSO_URL)) {
                    with(this@TidsChatBotController) {
                        binding!!.chatWidgetWebView.visibility = View.INVISIBLE
                        binding!!.ssoLoginWebView.visibility = View.VISIBLE
                        binding!!.ssoLoginWebView.loadUrl(urlString)
                    }
                } else {
                    // Every other link is handed to the system as an ACTION_VIEW intent, usually
                    // opening a browser or another app.
                    Intent(Intent.ACTION_VIEW, url).also {
                        startActivity(it)
                    }
                }
                return true
            }
        }
    }

    /**
     * Sets up the SSO login WebView, whose client watches for the redirect address that ends the
     * login.
     */
    private fun configureWebView2(webView: WebView) {
        val cookieManager = CookieManager.getInstance()
        val webSettings: WebSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        cookieManager.removeAllCookies(null)

        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(
                webView: WebView?,
                url: String?
            ) {
                super.onPageFinished(webView, url)
                this@TidsChatBotController.binding?.ssoLoginWebView?.loading?.onNext {
                    false
                }
            }

            override fun onPageStarted(
                webView: WebView?,
                url: String?,
                favIcon: Bitmap?
            ) {
                super.onPageStarted(webView, url, favIcon)
                this@TidsChatBotController.binding!!.ssoLoginWebView.loading.onNext {
                    true
                }
            }

            override fun shouldOverrideUrlLoading(
                wView: WebView,
                request: WebResourceRequest?
            ): Boolean {
                val url = request!!.url
                val urlString = url.toString()
                val redirectUri = Uri.parse(REDIRECT_URL)
                // Only scheme, host and path are compared, so a redirect such as the auth page
                // with ?data=... matches regardless of its query.
                if (url.scheme == redirectUri.scheme && url.host == redirectUri.host && url.path == redirectUri.path) {
                    val data = url.getQueryParameter("data")
                    // JSONObject.quote turns the data into a JavaScript string literal, which
                    // JSON.parse then decodes; for example, data {"a":1} gives
                    // JSON.parse("{\"a\":1}"). A missing parameter passes the literal null.
                    val arg = if (data == null) "null" else "JSON.parse(${JSONObject.quote(data)})"

                    with(this@TidsChatBotController) {
                        binding!!.ssoLoginWebView.visibility = View.GONE
                        binding!!.chatWidgetWebView.visibility = View.VISIBLE
                        binding!!.chatWidgetWebView.evaluateJavascript("onSSOAuthSuccess($arg)", null)
                    }
                }
                // Returning false lets the login WebView go on loading every URL, including the
                // matched redirect.
                return false
            }
        }
    }

    /**
     * Back steps through the widget's own history first and leaves the screen only when there is
     * none.
     */
    override fun handleBack(): Boolean {
        return if (binding!!.chatWidgetWebView.canGoBack()) {
            binding!!.chatWidgetWebView.goBack()
            true
        } else {
            super.handleBack()
        }
    }

    override fun onReload() {
        viewModel.goBack()
    }

    fun getToolbarActionText(): Int {
        return R.string.done
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // combineLatest emits only after both loading streams have produced a value, and
        // distinctUntilChanged compares the pair so the bar is updated only when either flag
        // changes.
        addDisposables(
            Observables
                .combineLatest(
                    binding!!.chatWidgetWebView.loading,
                    binding!!.ssoLoginWebView.loading
                )
                .distinctUntilChanged()
                .subscribe { (isIntercomLoading, isSsoIntercomLoading) ->
                    binding!!.progressBar.setVisibleOrGone(
                        isIntercomLoading || isSsoIntercomLoading
                    )
                })
    }

    override val isInteractive: Boolean get() {
        return false
    }

    override val isDialogAllowed: Boolean get() {
        return false
    }

    override val title: String get() {
        return Screens.WEBVIEW.tag
    }

    override val toolbarIcon: ToolbarIcon get() {
        return ToolbarIcon.None
    }

    override val titleView: ToolbarName get() {
        return ToolbarNameInt(R.string.blank)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = TidsChatbotBinding.inflate(inflater, container, false)
        configureWebView(binding!!.chatWidgetWebView)
        configureWebView2(binding!!.ssoLoginWebView)
        // Marks the widget as loading before any page starts, so the progress bar shows while
        // render waits for a token.
        binding!!.chatWidgetWebView.loading.onNext {
            true
        }
        binding!!.chatWidgetWebView.fixWebViewKeyboardDetection()
        binding!!.ssoLoginWebView.fixWebViewKeyboardDetection()
        return binding!!.root
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        binding = null
    }


    override fun render(viewState: TidsChatBotViewState) {
        if (viewState.token.isNotEmpty()) {
            // CHATBOT_URL already has a query string, so the token is appended with an ampersand.
            // This runs on every render that has a non-empty token, reloading the page each time.
            binding!!.chatWidgetWebView.loadUrl("$CHATBOT_URL&userToken=${viewState.token}")
        }
    }

    companion object {
        private const val CHATBOT_URL = "https://widget.chat.example/ffhtva/ffhtva.html?lang=en"
        private const val REDIRECT_URL = "https://widget.chat.example/auth.html"
        private const val SSO_URL = "https://identity.example/as/authorization.oauth2"
    }
}
