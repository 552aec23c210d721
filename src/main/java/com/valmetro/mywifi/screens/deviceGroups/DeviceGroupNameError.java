/*
 * Error kinds for a device group name; NONE holds ordinal zero.
 */
package com.valmetro.mywifi.screens.deviceGroups;

public enum DeviceGroupNameError {
    NONE,
    NAME_TAKEN,
    ACTUAL_NAME,
    EXCEED_LIMIT,
}
