/*
 * An empty, non-final class with only the implicit default constructor.
 */
package com.valmetro.mywifi.screens.diy;

public class DiyMarker {
}
