/*
 * Kinds of client device the model distinguishes, including a Generic value.
 */
package com.valmetro.mywifi.model;

public enum DeviceType {
    IPhone,
    IPad,
    Macbook,
    AppleTV,
    Android,
    Surface,
    Generic
}
