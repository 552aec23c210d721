/*
 * Pairs each constant with an Android drawable resource id, read back through getResId. None
 * stores 0, which Android never assigns as a resource id.
 */
package com.valmetro.mywifi.views;

import com.valmetro.mywifi.R;

public enum ToolbarIcon {
    Menu(R.drawable.ic_menu),
    Back(R.drawable.ic_back),
    Close(R.drawable.ic_close),
    None(0);

    private final int resId;

    private ToolbarIcon(int resId) {
        this.resId = resId;
    }

    public final int getResId() {
        return this.resId;
    }
}
