/*
 * Holds three plain constants, NONE, FAILED and SUCCESS, with no fields or methods.
 */
package com.valmetro.mywifi.screens.diy;

public enum UpdateRequestStatus {
    NONE,
    FAILED,
    SUCCESS
}
