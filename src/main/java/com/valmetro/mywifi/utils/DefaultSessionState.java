/*
 * Final subclass of ChangeAccountViewState whose no-argument constructor hands null to its parent.
 */
package com.valmetro.mywifi.utils;

public final class DefaultSessionState extends ChangeAccountViewState {

    public DefaultSessionState() {
        super(null);
    }
}
