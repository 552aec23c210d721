package com.valmetro.mywifi.utils.ext;

public final class PercentUtils {

    // Returns completed percent of max for a progress item, capped at 100
    public static final float percentOf(float currentValue, int maxValue) {
        // For example, 30 of 120 gives 25. When maxValue is 0 the result is Infinity or NaN, and
        // either one returns 100 below.
        float percent = (currentValue / (float) maxValue) * 100.0f;
        // Only the top is capped, so a negative currentValue gives a negative percent.
        return (percent <= 100.0F) ? percent : 100.0F;
    }


}
