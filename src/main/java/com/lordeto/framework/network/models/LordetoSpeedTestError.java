/*
 * Enumerates the failure kinds a speed test can report.
 */
package com.lordeto.framework.network.models;

public enum LordetoSpeedTestError {

    INVALID_HTTP_RESPONSE,
    SOCKET_ERROR,
    SOCKET_TIMEOUT,
    CONNECTION_ERROR,
    MALFORMED_URI,
    UNSUPPORTED_PROTOCOL,

}
