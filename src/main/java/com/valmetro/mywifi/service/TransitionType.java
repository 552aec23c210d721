/*
 * Five transition kinds, None among them.
 */
package com.valmetro.mywifi.service;

public enum TransitionType {
    None,
    Horizontal,
    Vertical,
    Fade,
    Flip
}
