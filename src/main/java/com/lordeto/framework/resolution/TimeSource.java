/*
 * Single-method interface supplying a current-time value as a double.
 */
package com.lordeto.framework.resolution;

public interface TimeSource {
    double now();
}
