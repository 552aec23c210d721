/*
 * Handles the GET response for a bundle whose Last-Modified time the listener accepted and
 * installs it as the live assets folder. It shares the manager, listener and URL of the
 * VersionCheckCallback that queued it. It carries the server timestamp so every result it reports
 * names that version. On success the body is unzipped into a timestamped folder, which is then
 * swapped in before onResult reports success.
 */
package app.client;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.okhttp2.OkHttp2Instrumentation;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import logging.AppLog;
import app.client.AssetsManager.UpdateResult;

@Instrumented
public class DownloadCallback implements Callback {
    public final VersionCheckCallback versionCheck;
    /**
     * Server Last-Modified time in epoch milliseconds; it names the unzip folder and is reported
     * in every result.
     */
    public final long timestamp;

    public DownloadCallback(VersionCheckCallback versionCheckCallback, long timestamp) {
        this.versionCheck = versionCheckCallback;
        this.timestamp = timestamp;
    }

    /**
     * A network failure during the download is reported with the pending version's timestamp.
     */
    @Override
    public void onFailure(@NonNull Request request, @NonNull IOException e) {
        AssetsManager.notifyDownloadFailure(this.versionCheck.manager, this.versionCheck.listener, e, this.timestamp, this.versionCheck.assetsUrl);
    }

    @Override
    public void onResponse(@NonNull Response response) throws IOException {
        String tag = "AssetsFileManager";
        try {
            if (response.isSuccessful()) {
                AppLog.info(tag, "Assets downloaded, extracting and updating local store");
                // Clears any leftover folder from an earlier attempt with the same timestamp so
                // old files cannot mix into the new bundle.
                File newDir = this.versionCheck.manager.getVersionedDir(this.timestamp);
                AssetsManager.deleteRecursive(newDir);
                try (InputStream inputStream = OkHttp2Instrumentation.body(response).byteStream()) {
                    // onDownloadStart fires only once the response succeeded and its body stream
                    // is open.
                    this.versionCheck.listener.onDownloadStart();
                    AssetsManager.unzip(inputStream, newDir);
                }
                // The swap result is not checked; onResult reports success once extraction
                // finished without an IOException.
                AssetsManager.swapFolder(this.versionCheck.manager, newDir, true);
                AppLog.info(tag, "Assets updated successfully");
                this.versionCheck.listener.onResult(new UpdateResult(true, this.versionCheck.manager.hasContent(), this.timestamp, true, null, this.versionCheck.assetsUrl));
            } else {
                // A non-2xx status becomes a failure result without reading the body.
                AssetsManager.notifyDownloadFailure(this.versionCheck.manager, this.versionCheck.listener, new IllegalStateException("Failed to initiate assets bundle download"), this.timestamp, this.versionCheck.assetsUrl);
            }
        } catch (IOException e) {
            // An extraction failure leaves the live folder as it was, because the swap has not run
            // yet.
            AppLog.error(tag, "I/O error, unable to extract assets bundle", e);
            AssetsManager.notifyDownloadFailure(this.versionCheck.manager, this.versionCheck.listener, e, this.timestamp, this.versionCheck.assetsUrl);
        }
    }
}
