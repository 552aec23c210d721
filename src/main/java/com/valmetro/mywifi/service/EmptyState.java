/*
 * ServiceBase subclass with no members, built with a null base argument.
 */
package com.valmetro.mywifi.service;

public final class EmptyState extends ServiceBase {
    public EmptyState() {
        super(null);
    }
}
