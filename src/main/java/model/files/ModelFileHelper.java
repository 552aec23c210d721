/*
 * Defines the ML Kit model storage path names and keeps the options it is given.
 */
package model.files;

import androidx.annotation.RecentlyNonNull;

import common.MlKitOptions;

import diagnostics.Logger;

/**
 * Helper class related to ML model file storage.
 */
public class ModelFileHelper {

    private static final Logger LOGGER = new Logger("ModelFileHelper", "");

    @RecentlyNonNull
    public static final String TRANSLATE_MODELS_PATH =
            String.format("com.google.mlkit.%s.models", "translate");

    @RecentlyNonNull
    public static final String CUSTOM_MODELS_PATH =
            String.format("com.google.mlkit.%s.models", "custom");

    /**
     * The three paths differ only in the word put into one format: "custom" gives
     * "com.google.mlkit.custom.models". This base path is package-private, unlike the other two.
     */
    static final String BASE_MODELS_PATH =
            String.format("com.google.mlkit.%s.models", "base");

    private final MlKitOptions options;

    public ModelFileHelper(@RecentlyNonNull MlKitOptions options) {
        this.options = options;
    }
}
