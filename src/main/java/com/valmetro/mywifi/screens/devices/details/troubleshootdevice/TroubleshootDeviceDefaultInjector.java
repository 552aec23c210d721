package com.valmetro.mywifi.screens.devices.details.troubleshootdevice;

/**
 * Carries no symptom value; the adapter draws it as the divider row.
 */
public final class TroubleshootDeviceDefaultInjector extends SymptomItem {
    public TroubleshootDeviceDefaultInjector() {
        super();
    }
}
