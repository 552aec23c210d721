/*
 * Result codes for network operations: success, missing permissions, failure, internal timeout.
 */
package com.lordeto.framework.discovery;

public enum NetworkErrorStatus {
    OK,
    NO_PERMISSIONS,
    FAILED,
    INTERNAL_TIMEOUT
}
