/*
 * Seven section kinds, where declaration order sets the ordinals from HEADER at 0 to FOOTER at 6.
 */
package com.valmetro.mywifi.screens.devices.details;

public enum DeviceSectionType {
    HEADER,
    DEVICE,
    NETWORK,
    DETAIL,
    RECOMMENDATION,
    RECOMMENDATION_DETAIL,
    FOOTER,
}
