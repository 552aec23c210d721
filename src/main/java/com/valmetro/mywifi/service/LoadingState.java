/*
 * ServiceBase subclass with no members, built with a null base argument.
 */
package com.valmetro.mywifi.service;

public final class LoadingState extends ServiceBase {
    public LoadingState() {
        super(null);
    }
}
