/*
 * Turns an exception into a message for display. It prefers a description supplied by the server,
 * then a string chosen by status code, then the exception's own message.
 */
package app.client;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.lordeto.backend.ApiException;

public final class ErrorMessages {
    /**
     * Returns null for a null exception.
     */
    public static String getErrorMessage(Context context, Throwable ex) {
        if (ex == null) {
            return null;
        }

        String cls = ex.getClass().getCanonicalName();
        String message;
        if (ex instanceof ApiException) {
            ApiException remote = (ApiException) ex;
            // Prefer the server's "error_description" from the response body.
            if (remote.getBody() != null) {
                String body = remote.getBody();
                try {
                    // A body that is not a JSON object leaves message null and falls through to
                    // the status check. A parse error, or a missing or non-string
                    // error_description, throws into the catch. The recursive result from there is
                    // never null, so the status check is skipped.
                    JsonElement parsed = new JsonParser().parse(body);
                    if (parsed instanceof JsonObject) {
                        JsonObject json = (JsonObject) parsed;
                        message = json.get("error_description").getAsString();
                    } else {
                        message = null;
                    }
                } catch (Throwable parseError) {
                    message = getErrorMessage(context, parseError);
                }

                if (message != null) {
                    return message;
                }
            }

            // Status 401 gives the unauthorized string; any other status gives the generic
            // request-failed string.
            return remote.getStatusCode() != 401 ? context.getString(DialogStrings.errorRequestFailed) : context.getString(DialogStrings.errorUnauthorized);
        } else {
            message = ex.getLocalizedMessage();
            if (message != null && message.length() > 0) {
                return message;
            } else {
                // An empty or missing message falls back to a generic text tagged with the
                // exception's class name.
                return context.getString(DialogStrings.errorUnexpected) + " (" + cls + ")";
            }
        }
    }
}
