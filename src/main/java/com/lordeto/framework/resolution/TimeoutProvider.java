/*
 * Single-method interface supplying a timeout length in seconds as a double.
 */
package com.lordeto.framework.resolution;

public interface TimeoutProvider {
    double getTimeoutSeconds();
}
