/*
 * Final class that declares no fields, methods or constructors.
 */
package com.valmetro.mywifi.model.bff;

public final class Placeholder {
}
