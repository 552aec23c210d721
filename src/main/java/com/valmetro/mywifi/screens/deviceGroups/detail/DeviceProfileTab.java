/*
 * Defines two device profile tabs, each pairing a tab position with a string resource id for its
 * title.
 */
package com.valmetro.mywifi.screens.deviceGroups.detail;

import com.valmetro.mywifi.R;

public enum DeviceProfileTab {
    OVERVIEW(0, R.string.overview),
    SETTINGS(1, R.string.settings);

    /**
     * Set explicitly, so reordering the constants changes ordinal() but not this value.
     */
    private final int position;
    private final int titleResId;

    DeviceProfileTab(int position, int titleResId) {
        this.position = position;
        this.titleResId = titleResId;
    }

    public final int getPosition() {
        return position;
    }

    public final int getTitleResId() {
        return titleResId;
    }
}
