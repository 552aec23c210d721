/*
 * Chrome client for a WebActivity that keeps WebChromeClient's default behaviour.
 */
package com.lordeto.framework.mobile.ui.activities;

import android.webkit.WebChromeClient;

public class WebActivityChromeClient extends WebChromeClient {

    public WebActivityChromeClient(WebActivity activity) {
    }
}
