package com.valmetro.mywifi.screens.login;

/**
 * Set of error states that should be shown as an error in its corresponding field.
 */
public enum FieldError {
    /**
     * NONE means the field shows no error; EMPTY is the only error state listed.
     */
    NONE,
    EMPTY
}
