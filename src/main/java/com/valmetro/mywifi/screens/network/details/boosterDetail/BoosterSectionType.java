/*
 * Three section kinds. Their declaration order fixes ordinal() and the order values() returns.
 */
package com.valmetro.mywifi.screens.network.details.boosterDetail;

public enum BoosterSectionType {
    HEADER,
    DEVICE,
    NETWORK
}
