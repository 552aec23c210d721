package com.valmetro.mywifi.screens.devices.details.troubleshootdevice;

/**
 * Passes null to the SymptomItem constructor, so instances carry no symptom value.
 */
public final class TroubleshootDeviceDefaultInjector extends SymptomItem {
    public TroubleshootDeviceDefaultInjector() {
        super(null);
    }
}
