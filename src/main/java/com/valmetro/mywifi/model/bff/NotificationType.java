/*
 * Categories a notification can belong to, such as usage, device added or firmware upgrade.
 */
package com.valmetro.mywifi.model.bff;

public enum NotificationType {
    MANUAL,
    USAGE,
    DEVICE_ADDED,
    FIRMWARE_UPGRADE_MODEM,
    FIRMWARE_UPGRADE_BOOSTER,
    ACTIVE_SCHEDULE,
    EMAIL,
    ACTION
}
