/*
 * Two launch modes: Standard or SingleTop.
 */
package com.valmetro.mywifi.service;

public enum LaunchMode {
    Standard,
    SingleTop
}
