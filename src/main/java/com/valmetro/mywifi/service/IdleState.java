/*
 * The private constructor makes the shared instance the only IdleState object.
 */
package com.valmetro.mywifi.service;

public final class IdleState extends ServiceBase {
    public static final IdleState instance = new IdleState();

    private IdleState() {
        super(null);
    }
}
