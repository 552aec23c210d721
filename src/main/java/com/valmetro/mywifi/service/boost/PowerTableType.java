/*
 * Chooses between an Android power table and an iOS power table.
 */
package com.valmetro.mywifi.service.boost;

public enum PowerTableType {
    ANDROID,
    IOS
}
