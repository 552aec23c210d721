package com.valmetro.mywifi;

/** The fields that the Android Gradle plugin would generate and that the code reads. */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.valmetro.mywifi";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "4.40.0";
}
