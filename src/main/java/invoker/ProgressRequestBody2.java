/*
 * Wraps a response body so that reading it goes through a counting source, which reports the
 * running total to the listener after every read. Type and length come unchanged from the wrapped
 * body.
 */
package invoker;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.ResponseBody;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/** A response body that tells its listener how many bytes have come in. */
public class ProgressRequestBody2 extends ResponseBody {

    public interface ProgressListener {
        void update(long bytesRead, long contentLength, boolean done);
    }

    private final ResponseBody responseBody;
    private final ProgressListener progressListener;
    /**
     * Created on first use and then kept, so every caller of source() reads the same buffer and
     * the count never restarts.
     */
    private BufferedSource bufferedSource;

    public ProgressRequestBody2(ResponseBody responseBody, ProgressListener progressListener) {
        this.responseBody = responseBody;
        this.progressListener = progressListener;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() throws IOException {
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(countingSource(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source countingSource(Source source) {
        return new ForwardingSource(source) {
            long totalBytesRead = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // End of stream is -1, which is not added but marks done: a 10000-byte body read
                // as 8192, 1808 and then -1 reports (8192, 10000, false), (10000, 10000, false)
                // and (10000, 10000, true).
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                // The length is asked of the wrapped body on each read; OkHttp gives -1 when it is
                // unknown.
                progressListener.update(totalBytesRead, responseBody.contentLength(), bytesRead == -1);
                return bytesRead;
            }
        };
    }
}
