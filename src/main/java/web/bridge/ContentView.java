/*
 * Declares what a hosted content view exposes: loading content with or without request headers,
 * building its Android view wired to a JS module collection and message handler, pause, resume and
 * destroy, running scripts, and saving or restoring state through a Bundle.
 */
package web.bridge;

import android.os.Bundle;
import android.view.View;

import com.lordeto.framework.mobile.ui.components.ContentType;

import java.util.Map;

import app.jsbridge.JSMessageHandler;
import app.jsbridge.JSModuleCollection;

public interface ContentView {
    void loadContent(String content, ContentType contentType);
    ContentType getContentType();
    View createView(JSModuleCollection studioBridge, JSMessageHandler messageHandler);
    void pause();
    void resume();
    void destroy();
    void evaluateScript(String script);
    void loadWithHeaders(ContentType contentType, Map<String, String> headers);
    void show();
    void onSaveState(Bundle outState);
    void onRestoreState(Bundle savedState);
    void onContentLoaded(String content, ContentType contentType);
    void onContentType(ContentType contentType);
}
