/*
 * Two kinds of failure share this type: ones built from only a message or a cause, where no answer
 * arrived, and ones built with the HTTP code, headers and body of an answer. Callers tell them
 * apart by the fields below.
 */
package com.lordeto.backend;

import java.util.List;
import java.util.Map;

/** A failed REST call: the HTTP code, headers and body of the answer, or the cause when none came. */
public class ApiException extends Exception {
    /**
     * Stays 0, with headers and body null, unless the four-argument constructor ran.
     */
    private int code = 0;
    private Map<String, List<String>> responseHeaders = null;
    private String responseBody = null;

    public ApiException(String message) {
        super(message);
    }

    public ApiException(Throwable cause) {
        super(cause);
    }

    public ApiException(String message, int code, Map<String, List<String>> responseHeaders, String responseBody) {
        super(message);
        this.code = code;
        this.responseHeaders = responseHeaders;
        this.responseBody = responseBody;
    }

    public int getCode() {
        return code;
    }

    public Map<String, List<String>> getResponseHeaders() {
        return responseHeaders;
    }

    public String getResponseBody() {
        return responseBody;
    }
}
