/*
 * Each overwrite mode carries a fixed integer code from 0 to 3, which getRawValue returns.
 */
package com.lordeto.framework.mobile;

/** Defines asset overwriting */
public enum AssetsOverwriteMode {
    Default(0),
    Always(1),
    SkipBuildCheck(2),
    PreferOnline(3);

    public final int rawValue;

    AssetsOverwriteMode(int rawValue) {
        this.rawValue = rawValue;
    }

    public int getRawValue() {
        return rawValue;
    }
}
