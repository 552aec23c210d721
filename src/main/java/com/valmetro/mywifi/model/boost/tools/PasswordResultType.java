package com.valmetro.mywifi.model.boost.tools;

import com.google.gson.annotations.SerializedName;

/**
 * The SerializedName strings are case-sensitive and mix "OK", "Failed" and a snake_case value.
 */
public enum PasswordResultType {
    @SerializedName("OK")
    OK,
    @SerializedName("Failed")
    FAILED,
    @SerializedName("check_password_failed")
    PASSWORD_FAILED
}
