package com.valmetro.mywifi.utils;

/**
 * NONE means the passwords passed both length and match checks.
 */
public enum BoostAdminPasswordsError {
    NONE,
    LENGTH_LIMIT,
    // passwords dont match each other
    NOT_MATCH
}
