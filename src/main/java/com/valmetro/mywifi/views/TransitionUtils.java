/*
 * applyTransition delegates to configureTransition, which turns on the change-animation type. It
 * sets a 300 ms duration for every transition type and a 100 ms start delay for that type only.
 */
package com.valmetro.mywifi.views;

import android.animation.LayoutTransition;

public final class TransitionUtils {

    // Animates layout changes (type 4 is LayoutTransition.CHANGING)
    public static final void applyTransition(LayoutTransition transition) {
        configureTransition(transition);
    }

    private final static void configureTransition(LayoutTransition transition) {
        transition.enableTransitionType(4);
        transition.setDuration(300L);
        transition.setStartDelay(4, 100L);
    }
}
