/*
 * Declares the rendering operations other code relies on: filling named templates, writing
 * rendered pages to files, and giving the base URL those pages resolve against.
 */
package app.client;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

public interface AssetsApi {
    String render(@NonNull String name, @NonNull Map<String, String> values);

    String renderWithTemplate(@NonNull String fileName, @NonNull String content, @Nullable String templateName);

    String renderPage(@NonNull String fileName, @NonNull String content);

    @NonNull
    String getBaseUrl();
}
