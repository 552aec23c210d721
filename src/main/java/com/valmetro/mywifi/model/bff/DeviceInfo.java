/*
 * Gson-mapped pair of strings describing a device: its name and a confidence level. The fields use
 * the JSON keys confidenceLevel and deviceName and stay null when a key is absent.
 */
package com.valmetro.mywifi.model.bff;

import com.google.gson.annotations.SerializedName;

public final class DeviceInfo {
    @SerializedName("confidenceLevel")
    private String confidenceLevel;
    @SerializedName("deviceName")
    private String deviceName;

    public final String getConfidenceLevel() {
        return this.confidenceLevel;
    }

    public final void setConfidenceLevel(String confidenceLevel) {
        this.confidenceLevel = confidenceLevel;
    }

    public final String getDeviceName() {
        return this.deviceName;
    }

    public final void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }
}
