/*
 * Four bare constants with no fields or methods.
 */
package com.valmetro.mywifi.utils;

public enum WifiPasswordError {
    NONE,
    INVALID_CHARACTER,
    INVALID_SPECIAL_CHARACTER,
    LENGTH_LIMIT


}
