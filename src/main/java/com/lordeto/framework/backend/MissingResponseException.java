/*
 * Checked exception for a missing response; the message constructor quotes the request text.
 */
package com.lordeto.framework.backend;

public final class MissingResponseException extends Exception {

    public MissingResponseException() {
    }

    public MissingResponseException(String message) {
        super("Failed to receive response for request: \""+message+"\"");
    }
}
