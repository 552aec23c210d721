/*
 * Four connection states of a booster: online, offline, poor or gone.
 */
package com.valmetro.mywifi.service.boost;

public enum BoostState {
    Online,
    Offline,
    Poor,
    Gone
}
