package com.valmetro.mywifi.model.boost.status;

import ca.c_2;

/**
 * Each constant maps to the string in its c_2 annotation, from "0" to "6" plus an empty string for
 * EMPTY.
 */
public enum LedColor {
    @c_2("0")
    GREEN,
    @c_2("1")
    YELLOW,
    @c_2("2")
    RED,
    @c_2("3")
    ORANGE,
    @c_2("4")
    WHITE,
    @c_2("5")
    PURPLE,
    @c_2("6")
    BLUE,
    @c_2("")
    EMPTY,
}
