/*
 * Five authorization results, AUTHORIZED among them.
 */
package com.valmetro.mywifi.service;

public enum AuthorizationState {
    INVALID_AUTHORIZE,
    INVALID_PERMISSION,
    AUTHORIZED,
    CUSTOMER_SUMMARIES_FAILURE,
    CUSTOMER_SUMMARIES_NO_INTERNET;
}
