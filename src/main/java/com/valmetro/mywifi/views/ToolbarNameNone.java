/*
 * ViewHelperBase subclass carrying no data; its constructor passes null to the parent.
 */
package com.valmetro.mywifi.views;

public final class ToolbarNameNone extends ViewHelperBase {

    public ToolbarNameNone() {
        super(null);
    }
}
