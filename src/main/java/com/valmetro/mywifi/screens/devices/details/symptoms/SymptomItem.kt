/*
 * Sealed base for list entries, so adapter branches can cover every subtype.
 */
package com.valmetro.mywifi.screens.devices.details.symptoms

sealed class SymptomItem
