/*
 * Continues an update check after the HEAD response. It turns the Last-Modified header into a
 * timestamp and asks the listener whether to download. It then either queues the GET with a
 * DownloadCallback or reports a skip. It holds the manager, listener, URL and client handed over
 * by checkVersion, so the download uses the same settings, and DownloadCallback reads these fields
 * back.
 */
package app.client;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.okhttp2.OkHttp2Instrumentation;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.net.URL;

import logging.AppLog;
import app.client.AssetsManager.Listener;
import app.client.AssetsManager.UpdateResult;

@Instrumented
public class VersionCheckCallback implements Callback {
    public final AssetsManager manager;
    public final String assetsUrl;
    public final Listener listener;
    public final URL url;
    public final OkHttpClient client;

    public VersionCheckCallback(AssetsManager assetsManager, String assetsUrl, Listener listener, URL url, OkHttpClient okHttpClient) {
        this.manager = assetsManager;
        this.assetsUrl = assetsUrl;
        this.listener = listener;
        this.url = url;
        this.client = okHttpClient;
    }

    @Override
    public void onFailure(@NonNull Request request, @NonNull IOException e) {
        AppLog.error("AssetsFileManager", "I/O error, unable to get version of the assets bundle from: " + this.assetsUrl, e);
        // Timestamp 0 is reported because no version was learned.
        this.manager.notifyError(this.listener, e, this.assetsUrl);
    }

    @Override
    public void onResponse(@NonNull Response response) throws IOException {
        String lastModified;
        long serverBuildDate;
        Request downloadRequest;
        if (response.isSuccessful()) {
            lastModified = response.headers().get("Last-Modified");
            // A missing or unparseable header gives 0, which shouldDownload receives as is.
            serverBuildDate = AssetsManager.parseHttpDate(lastModified);
            AppLog.info("AssetsFileManager", "Found online assets updated at: " + lastModified + " (timestamp: " + serverBuildDate + ")");
            if (this.listener.shouldDownload(serverBuildDate, this.assetsUrl)) {
                AppLog.info("AssetsFileManager", "Downloading newer assets from: " + this.assetsUrl);
                downloadRequest = OkHttp2Instrumentation.build(new Request.Builder().url(this.url).get());
                // onStart fires before the GET is queued, so it comes before any download
                // callback.
                this.listener.onStart();
                // The same client, and with it the HTTP/1.1-only setting, is reused for the
                // download.
                OkHttp2Instrumentation.newCall(this.client, downloadRequest).enqueue(new DownloadCallback(this, serverBuildDate));
            } else {
                AppLog.info("AssetsFileManager", "Online assets are older, skipping download");
                // A skip still counts as success, with downloaded false and the server timestamp.
                this.listener.onResult(new UpdateResult(true, this.manager.hasContent(), serverBuildDate, false, null, this.assetsUrl));
            }
        } else {
            // A non-2xx HEAD response fails with timestamp 0.
            this.manager.notifyError(this.listener, new IllegalStateException("Unable to download required assets from server"), this.assetsUrl);
        }
    }
}
