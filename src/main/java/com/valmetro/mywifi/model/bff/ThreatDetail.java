/*
 * Describes one detected threat: its type, label and description, the affected device's id, name
 * and MAC, the action, startedAt as a Long, an icon URL and URL details. Only label, deviceName
 * and details have setters; the other fields can only be read through getters. Every field except
 * id starts null.
 */
package com.valmetro.mywifi.model.bff;

public final class ThreatDetail {
    /**
     * Assigned a boxed 0 at declaration and has no setter, so nothing in this class ever changes
     * it.
     */
    private final Integer id = 0;
    private String type;
    private String label;
    private String description;
    private Integer deviceId;
    private String action;
    private Long startedAt;
    private String deviceName;
    private String deviceMac;
    private String iconUrl;
    private UrlDetail details;

    public final Integer getId() {
        return this.id;
    }

    public final String getType() {
        return this.type;
    }

    public final String getLabel() {
        return this.label;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final String getDescription() {
        return this.description;
    }

    public final Integer getDeviceId() {
        return this.deviceId;
    }

    public final String getAction() {
        return this.action;
    }

    public final Long getStartedAt() {
        return this.startedAt;
    }

    public final String getDeviceName() {
        return this.deviceName;
    }

    public final void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public final String getDeviceMac() {
        return this.deviceMac;
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    public final UrlDetail getDetails() {
        return this.details;
    }

    public final void setDetails(UrlDetail details) {
        this.details = details;
    }
}
