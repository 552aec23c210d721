package com.valmetro.mywifi.model.boost.tools;

import ca.c_2;

/**
 * The c_2 strings are case-sensitive and mix "OK", "Failed" and a snake_case value.
 */
public enum PasswordResultType {
    @c_2("OK")
    OK,
    @c_2("Failed")
    FAILED,
    @c_2("check_password_failed")
    PASSWORD_FAILED
}
