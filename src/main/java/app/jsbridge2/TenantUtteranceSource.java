/*
 * Utterance loader that asks a cloud client for a tenant's session ids. The client and tenant id
 * follow player progress: onProgress points the loader at the current client and tenant, and
 * onFinished clears both.
 */
package app.jsbridge2;

import java.util.List;

import upnp.Callback;

import app.client.CloudInteractionClient;
import app.jsbridge.PlayerProgressListener;

/**
 * Loads utterances from a CloudInteractionClient.
 */
public final class TenantUtteranceSource implements UtteranceLoader, PlayerProgressListener {

    public CloudInteractionClient client;
    public long tenantId;

    public TenantUtteranceSource() {
    }

    public TenantUtteranceSource(CloudInteractionClient client) {
        this(0, client);
    }

    public TenantUtteranceSource(long tenantId, CloudInteractionClient client) {
        this.tenantId = tenantId;
        this.client = client;
    }

    @Override
    public void loadUtterances(Callback<List<String>> callback) {
        // If we have a client, ask it
        if (client != null) {
            // Results and failures go straight to the caller's callback without conversion.
            client.requestSessionIds(tenantId, callback);
        } else {
            // Without a client, as after onFinished or after the no-argument constructor, the load
            // fails at once.
            callback.onFailure(new IllegalStateException("No client"));
        }
    }

    @Override
    public void onProgress(CloudInteractionClient client, long tenantId) {
        this.client = client;
        this.tenantId = tenantId;
    }

    @Override
    public void onFinished() {
        client = null;
        tenantId = 0;
    }
}
