/*
 * Agent availability states; each one carries a string equal to its constant name, which getState
 * returns.
 */
package com.valmetro.mywifi.model.bff;

public enum AgentState {
    ONLINE("ONLINE"), OFFLINE("OFFLINE"), UNAVAILABLE("UNAVAILABLE");

    private final String state;

    AgentState(String state) {
        this.state = state;
    }


    public final String getState() {
        return state;
    }

}
