/*
 * Builds a WebView as the whole content, fetches the address in the intent's "url" extra
 * asynchronously with OkHttp, and hands the response to WebFragmentCallback along with this
 * activity. showFragment turns markdown into HTML and loads it into the activity's WebView,
 * clearing its back history when asked.
 */
package com.lordeto.framework.mobile.ui.activities;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.newrelic.agent.android.instrumentation.okhttp2.OkHttp2Instrumentation;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.vladsch.flexmark.html.HtmlRenderer;
import com.vladsch.flexmark.parser.Parser;

import app.webfragment.WebFragmentCallback;

/**
 * Shows a document of the SDK: the markdown at the intent's "url", downloaded and shown as a page.
 */
public class WebActivity extends AppCompatActivity {
    public static final String EXTRA_URL = "url";

    public WebView webView;

    /**
     * Parsing and rendering run on the calling thread; only the WebView calls are posted to the UI
     * thread, where WebView must be used.
     */
    public static void showFragment(WebActivity activity, String markdown, boolean clearHistory) {
        String html = HtmlRenderer.builder().build().render(Parser.builder().build().parse(markdown));
        activity.runOnUiThread(() -> {
            // A null base URL leaves relative links in the rendered page with no base to resolve
            // against.
            activity.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
            if (clearHistory) {
                activity.webView.clearHistory();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.setWebChromeClient(new WebActivityChromeClient(this));
        setContentView(webView);
        OkHttp2Instrumentation.newCall(new OkHttpClient(), OkHttp2Instrumentation.build(new Request.Builder().url(getIntent().getStringExtra(EXTRA_URL))))
                .enqueue(new WebFragmentCallback(this, true));
    }
}
