/*
 * Callbacks for one queued call: a failure or a success, each with its status and headers, plus
 * running byte counts.
 */
package invoker;

import com.lordeto.backend.ApiException;

import java.util.List;
import java.util.Map;

/** Result and progress of a call run by ApiClient.executeAsync. */
public interface ApiCallback<T> {
    /**
     * When no response came, statusCode is 0 and responseHeaders is null, as
     * ApiClient.executeAsync reports a network failure.
     */
    void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeaders);

    void onSuccess(T result, int statusCode, Map<String, List<String>> responseHeaders);

    void onUploadProgress(long bytesWritten, long contentLength, boolean done);

    void onDownloadProgress(long bytesRead, long contentLength, boolean done);
}
