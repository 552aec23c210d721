/*
 * Listener reporting progress from a CloudInteractionClient as a long, then completion.
 */
package app.jsbridge;

import app.client.CloudInteractionClient;

public interface PlayerProgressListener {
    void onProgress(CloudInteractionClient player, long progress);

    void onFinished();
}
