/*
 * Extends InteractionDTO with a type that marks the interaction as a clarification or a
 * diagnostic, set through setType.
 */
package com.lordeto.framework.resolution.models;

import com.lordeto.backend.model.InteractionDTO;

public final class Interaction extends InteractionDTO {

    public enum InteractionType {
        clarification,
        diagnostic
    }

    private InteractionType type;

    public void setType(InteractionType type) {
        this.type = type;
    }
}
