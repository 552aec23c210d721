/*
 * Three stage constants; declaration order fixes their ordinals, 0 to 2.
 */
package com.valmetro.mywifi.screens.boost.custom;

public enum BoostStartingStage {
    STARTING,

    DONE,

    DONE_MAX,

}
