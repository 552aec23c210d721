/*
 * A signal-strength check: still running, or finished with data, without data, or with an error.
 */
package com.valmetro.mywifi.service.boost;

public enum CheckingSignalStrengthProcessState {

    PROCESSING,
    DONE_OK,
    DONE_EMPTY_DATA,
    DONE_ERROR,

}
