/*
 * Three section kinds. Their declaration order fixes ordinal() and the order values() returns.
 */
package com.valmetro.mywifi.screens.network.boostv2detail;

public enum BoostV2SectionType {
    HEADER,
    DEVICE,
    NETWORK
}
