/*
 * Network exception for an empty token; getMessage returns fixed text whatever the wrapped cause
 * says.
 */
package com.valmetro.mywifi.exceptions;

public final class EmptyTokenException extends NetworkException {
    @Override
    public String getMessage() {
        return "Token is empty";
    }

    public EmptyTokenException() {
        super(new Throwable("Empty Token Exception"));
    }
}
