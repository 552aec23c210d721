package com.lordeto.framework.resolution;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * Provides attribute values as a map of keys to objects.
 */
public interface AttributeSource {
    /**
     * @return A map of context values.
     */
    @NonNull
    Map<String, Object> getAttributes();
}
