/*
 * Connection kind: LTE, WIFI, or OFFLINE when neither is available.
 */
package com.valmetro.mywifi.service.platform;

public enum NetworkType {
    LTE,
    WIFI,
    OFFLINE
}
