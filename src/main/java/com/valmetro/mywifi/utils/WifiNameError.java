/*
 * Five bare constants with no fields or methods.
 */
package com.valmetro.mywifi.utils;

public enum WifiNameError {
    NONE,
    INVALID_CHARACTER,
    LENGTH_LIMIT,
    LENGTH_LIMIT_2_4,
    LENGTH_LIMIT_5
}
