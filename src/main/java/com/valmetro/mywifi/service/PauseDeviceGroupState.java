/*
 * Seven outcomes for pausing a device group, from not existing to limit or expiry errors.
 */
package com.valmetro.mywifi.service;

public enum PauseDeviceGroupState {
    NOT_EXIST,
    PAUSE_LIMIT_ERROR_HUB,
    PAUSE_LIMIT_ERROR_T3200,
    CHANGE_STATE_POSSIBLE_PAUSE,
    CHANGE_STATE_POSSIBLE_UNPAUSE,
    PAUSE_OWN_DEVICE,
    ERROR_EXPIRED_DEVICES;
}
