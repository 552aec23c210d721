/*
 * Wraps another request body and passes its type and length through unchanged, but writes it
 * through a counting sink that calls the listener after every chunk. ApiClient.buildCall puts it
 * around the finished body when a listener is given, so form and JSON bodies are counted alike.
 */
package invoker;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/** A request body that tells its listener how many bytes have gone out. */
public class ProgressRequestBody extends RequestBody {

    /**
     * Gets the running total, the body's length and whether the two are now equal.
     */
    public interface ApiCallOptions {
        void onRequestProgress(long bytesWritten, long contentLength, boolean done);
    }

    private final RequestBody requestBody;
    private final ApiCallOptions progressListener;

    public ProgressRequestBody(RequestBody requestBody, ApiCallOptions progressListener) {
        this.requestBody = requestBody;
        this.progressListener = progressListener;
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // The counting sink sits under a new buffer, so it is told of each chunk that the buffer
        // passes down rather than of every small write by the wrapped body.
        BufferedSink bufferedSink = Okio.buffer(countingSink(sink));
        requestBody.writeTo(bufferedSink);
        // Without this flush, the last bytes held in the new buffer would never reach the counting
        // sink, and the final count would go unreported.
        bufferedSink.flush();
    }

    private Sink countingSink(Sink sink) {
        return new ForwardingSink(sink) {
            long bytesWritten = 0L;
            long contentLength = 0L;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                // The length is fetched on the first write and then kept; a 100-byte body written
                // as 64 and then 36 bytes reports (64, 100, false) and then (100, 100, true).
                if (contentLength == 0) {
                    contentLength = contentLength();
                }
                bytesWritten += byteCount;
                progressListener.onRequestProgress(bytesWritten, contentLength, bytesWritten == contentLength);
            }
        };
    }
}
