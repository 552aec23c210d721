package com.valmetro.mywifi.utils.ext;

public final class BooleanExt {

    // Extracts Boolean value to Integer type
    public static final int toInt(boolean bool) {
        // For example, true gives 1 and false gives 0.
        return bool ? 1 : 0;
    }
}
