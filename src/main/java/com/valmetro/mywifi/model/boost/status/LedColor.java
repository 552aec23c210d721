package com.valmetro.mywifi.model.boost.status;

import com.google.gson.annotations.SerializedName;

/**
 * Each constant maps to the string in its SerializedName annotation, from "0" to "6" plus an empty string for
 * EMPTY.
 */
public enum LedColor {
    @SerializedName("0")
    GREEN,
    @SerializedName("1")
    YELLOW,
    @SerializedName("2")
    RED,
    @SerializedName("3")
    ORANGE,
    @SerializedName("4")
    WHITE,
    @SerializedName("5")
    PURPLE,
    @SerializedName("6")
    BLUE,
    @SerializedName("")
    EMPTY,
}
