/*
 * Lists light colors; NO_COLOR comes first, so its ordinal is zero.
 */
package com.valmetro.mywifi.screens.boost.reusable;

public enum BoostLightColor {
    NO_COLOR,
    RED,
    PURPLE,
    BLUE,
    AMBER
}
