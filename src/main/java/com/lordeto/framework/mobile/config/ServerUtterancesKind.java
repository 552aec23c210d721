package com.lordeto.framework.mobile.config;

/**
 * Describes the kind of server utterances requested from the backend.
 */
public enum ServerUtterancesKind {
    /**
     * rawValue is the numeric code sent for each kind; do not renumber.
     */
    Shared(0),
    Personalized(1);

    public final int rawValue;

    ServerUtterancesKind(int rawValue) {
        this.rawValue = rawValue;
    }

    public int getRawValue() {
        return rawValue;
    }
}
