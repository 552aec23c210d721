/*
 * Names booster pack kinds; NONE comes first, giving it ordinal zero.
 */
package com.valmetro.mywifi.screens.boost.reusable;

public enum BoosterPack {
    NONE,
    STARTER_PACK,
    EXPANSION_PACK
}
