package com.lordeto.framework.discovery.models;

/**
 * Status object for use in scan status callback
 */

public enum LordetoScanStatus {
    FINISHED,
    CANCELLED
}
