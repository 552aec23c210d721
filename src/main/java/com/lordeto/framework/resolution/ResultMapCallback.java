package com.lordeto.framework.resolution;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * Used for returning the results when context is requested
 */
public interface ResultMapCallback {
    /**
     * @param v The value attached to the result
     */
    void onResult(@NonNull Map<String, Object> v);
}
