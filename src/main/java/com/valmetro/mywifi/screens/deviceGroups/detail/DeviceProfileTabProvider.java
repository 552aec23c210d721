/*
 * Exposes one DeviceProfileTab through getProfileTab; implementers choose which.
 */
package com.valmetro.mywifi.screens.deviceGroups.detail;

public interface DeviceProfileTabProvider {
    DeviceProfileTab getProfileTab();
}
