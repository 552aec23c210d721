/*
 * The two kinds of master node: a booster or a modem.
 */
package com.valmetro.mywifi.service.boost;

public enum MasterBoosterType {
    BOOSTER,
    MODEM
}
