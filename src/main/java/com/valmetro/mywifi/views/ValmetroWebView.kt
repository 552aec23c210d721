/*
 * WebView that publishes its page-loading state and opens PDF links in a custom tab. The client
 * set in init pushes true to loading when a page starts and false when it finishes, and since
 * loading is a BehaviorSubject seeded with false, a new subscriber gets the current state at once.
 */
package com.valmetro.mywifi.views

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.browser.customtabs.CustomTabsIntent
import io.reactivex.rxjava3.subjects.BehaviorSubject

class ValmetroWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    init {
        isFocusableInTouchMode = true
        // The client's callbacks use loading, which is initialised after this block; that works
        // only because the callbacks run later, once a page loads.
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                loading.onNext(false)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                loading.onNext(true)
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {

                // PDF links are opened in a custom tab instead of the WebView

                val context = view?.context

                // Only a URL whose full text ends in lowercase .pdf is diverted, so a.pdf?x=1
                // stays in the WebView; returning true stops the WebView loading it, while super
                // returns false and lets it load.
                return if (request?.url.toString().endsWith(".pdf") && context != null) {
                    customTabs.launchUrl(context, Uri.parse(request?.url.toString()))
                    true
                } else {
                    super.shouldOverrideUrlLoading(view, request)
                }
            }

            // Same PDF rule for systems that call the String overload.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {

                // PDF links are opened in a custom tab instead of the WebView
                val context = view?.context

                return if (url.toString().endsWith(".pdf") && context != null) {
                    customTabs.launchUrl(context, Uri.parse(url) )
                    true
                } else {
                    super.shouldOverrideUrlLoading(view, url)
                }
            }
        }

    }

    private val customTabs: CustomTabsIntent
        get() = CustomTabsIntent.Builder().build()

    val loading: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
}
