/*
 * Failure kinds sent to the UI host's error handler, such as INTERACTION.
 */
package com.lordeto.framework.mobile.ui.components;

public enum ExecutionError {

    RESOLUTION(1),
    INTERACTION(2),
    AUTHENTICATION(502),
    AUTHENTICATION_SSO(503);

    ExecutionError(int sdkError) {
    }
}
