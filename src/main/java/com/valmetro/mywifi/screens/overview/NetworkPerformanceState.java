/*
 * Four performance levels in ordinal order: NONE, then GREEN, YELLOW and RED.
 */
package com.valmetro.mywifi.screens.overview;

public enum NetworkPerformanceState {
    NONE,
    GREEN,
    YELLOW,
    RED
}
