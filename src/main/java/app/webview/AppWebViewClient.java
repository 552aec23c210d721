/*
 * Steers a WebView's navigation: page and error callbacks are passed to a MessageRouter, and URL
 * loads are split into dial links, single sign-on page handling, fixed trigger URLs and external
 * links handed to other apps. Each callback looks up the SSO root URL from a Session and uses an
 * empty string when no session or endpoints are present. Every router call checks first that the
 * router is not null, so a null router turns those calls into no-ops.
 */
package app.webview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lordeto.framework.mobile.ui.components.ExecutionError;

import app.client.CoreClient;
import app.config.Session;
import app.config.WebEndpoints;
import logging.AppLog;
import web.bridge.MessageRouter;

public final class AppWebViewClient extends WebViewClient {
    public final Context       context;
    public final MessageRouter listener;
    public final Session       navigation;
    /**
     * URL prefix of pages kept inside the WebView; when null and a router is set, every URL not
     * caught by an earlier rule in shouldOverrideUrlLoading counts as external.
     */
    public final String        allowedPrefix;

    public AppWebViewClient(Context context, MessageRouter listener, Session navigation, String allowedPrefix) {
        this.context       = context;
        this.listener      = listener;
        this.navigation    = navigation;
        this.allowedPrefix = allowedPrefix;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);

        AppLog.i("WebViewClient", "OnPageFinished");

        // Uses the Session passed to the constructor, whereas onPageStarted reads CoreClient's
        // current config, so the two callbacks may compare against different SSO URLs.
        WebEndpoints endpoints = navigation != null ? navigation.getSsoConfig():null;
        String            ssoUrl = endpoints != null ? endpoints.getRootUrl():"";

        if (url.equals(ssoUrl)) {
            // Cookies are read for the WebView's current URL and passed to the router with the
            // session after the SSO page loads; if there are none, nothing is reported.
            String cookies = CookieManager.getInstance().getCookie(webView.getUrl());

            if (cookies != null && listener != null) {
                listener.navigate(navigation, cookies);
            }
        }
        else if (listener != null) {
            listener.onMessage(url);
        }
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        super.onPageStarted(webView, url, favicon);

        AppLog.i("WebViewClient", "OnPageStarted: " + url);

        Session        session = CoreClient.getConfig();
        WebEndpoints endpoints = session != null ? session.getSsoConfig():null;
        String            ssoUrl = endpoints != null ? endpoints.getRootUrl():"";
        // Blank pages, packaged assets and the asset base URL count as the app's own content; a
        // null URL also counts, but the check below excludes it.
        boolean    allowedPage = url == null ||
                                 url.equals("about:blank") ||
                                 url.startsWith("file:///android_asset/") ||
                                 url.startsWith(CoreClient.getAssets().getBaseUrl());

        // Only the SSO page and pages outside the app's own content are reported
        if (url != null && (url.equals(ssoUrl) || !allowedPage)) {
            if (listener != null) {
                listener.onPageStarted(url);
            }
        }
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
        AppLog.e("WebViewClient", "WebView error code: " + error.getErrorCode() + " for: " + request.getMethod() + " :: " + request.getUrl());

        super.onReceivedError(webView, request, error);
    }

    @Override
    public void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse error) {
        AppLog.e("WebViewClient", "WebView error code: " + error.getStatusCode() + " for: " + request.getMethod() + " :: " + request.getUrl());
        super.onReceivedHttpError(webView, request, error);

        // A 502 from any resource the WebView loads, not only the main page, is reported as an
        // authentication failure.
        if (error.getStatusCode() == 502) {
            if (listener != null) {
                listener.onError(ExecutionError.AUTHENTICATION);
            }
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
        AppLog.i("WebViewClient", request.getUrl().toString());
        // Only logs the URL; returning the superclass result leaves each request to the WebView's
        // normal loading.
        WebResourceResponse resp = super.shouldInterceptRequest(webView, request);

        return resp;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (webView != null && url != null) {
            // Dial links go to the router first and open the dialer only if the router does not
            // handle them; returning true stops the WebView from loading the link.
            if (url.startsWith("tel:")) {
                boolean nativeHandled = listener != null ? listener.handleUrl(url):false;

                if (!nativeHandled) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));

                    context.startActivity(intent);
                }

                return true;
            }

            Session        session = navigation;
            WebEndpoints endpoints = session != null ? session.getSsoConfig():null;
            String            ssoUrl = endpoints != null ? endpoints.getRootUrl():"";

            // Returning false lets the WebView load the SSO page itself once the router has been
            // told to reload.
            if (url.equals(ssoUrl)) {
                if (listener != null) {
                    listener.onReload();
                }

                return false;
            }
            // This fixed URL is never loaded; it makes the WebView load the SSO page instead.
            if (url.equals("https://onlogin/")) {
                webView.loadUrl(ssoUrl);

                return true;
            }
            if (url.startsWith("https://wa.me/")) {
                boolean nativeHandled = listener != null ? listener.handleUrl(url):false;

                if (!nativeHandled) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);

                    intent.setData(Uri.parse(url));
                    context.startActivity(intent);
                }

                return true;
            }
            // Reports the SSO failure but returns false, so the WebView still goes on to load the
            // URL.
            if (url.startsWith("https://onfailure")) {
                if (listener != null) {
                    listener.onError(ExecutionError.AUTHENTICATION_SSO);
                }

                return false;
            }

            // Any URL outside allowedPrefix is offered to the router and, if it declines, opened
            // in another app through ACTION_VIEW; with no router this step is skipped and the
            // superclass decides.
            if (listener != null && (allowedPrefix == null || !url.startsWith(allowedPrefix))) {
                if (listener.handleUrl(url)) {
                    return true;
                }

                Intent intent = new Intent(Intent.ACTION_VIEW);

                intent.setData(Uri.parse(url));
                context.startActivity(intent);

                return true;
            }

            return super.shouldOverrideUrlLoading(webView, url);
        }

        // A null view or URL returns false, so the WebView loads the request normally.
        return false;
    }
}
