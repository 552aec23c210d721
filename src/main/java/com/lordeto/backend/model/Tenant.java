/*
 * toString returns the name, or the text "null" when unset, through String.valueOf.
 */
package com.lordeto.backend.model;

/** The tenant a consumer belongs to, as the profile answer carries it. */
public class Tenant {
    private String name;

    @Override
    public String toString() {
        return String.valueOf(name);
    }
}
