package web.bridge;

import com.lordeto.framework.mobile.ui.components.ContentType;
import com.lordeto.framework.mobile.ui.components.ExecutionError;

/**
 * Callbacks used by {@link JsBridge}; {@link #evaluateScript(String)} runs
 * JavaScript in the hosted page.
 */
public interface WebViewCallback {
    /**
     * Reports the content type on its own, separate from the load-complete callback.
     */
    void onContentType(ContentType contentType);
    void onContentLoaded(String content, ContentType contentType);
    void onError(ExecutionError error);

    void evaluateScript(String script);
}
