/*
 * Five section kinds. Their declaration order fixes ordinal() and the order values() returns.
 */
package com.valmetro.mywifi.screens.network.details.modemDetail;

public enum ModemSectionType {
    HEADER,
    DEVICE,
    NETWORK,
    RECOMMENDATION,
    RECOMMENDATION_DETAIL
}
