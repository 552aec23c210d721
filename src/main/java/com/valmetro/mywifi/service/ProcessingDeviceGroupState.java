/*
 * A device group is being paused, resumed, or neither (NO).
 */
package com.valmetro.mywifi.service;

public enum ProcessingDeviceGroupState {
    NO,
    PAUSE,
    RESUME;
}
