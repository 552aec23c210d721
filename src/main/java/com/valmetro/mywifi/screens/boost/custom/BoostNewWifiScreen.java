/*
 * Empty BoostScreenBase subclass that declares no fields or methods of its own.
 */
package com.valmetro.mywifi.screens.boost.custom;

import com.valmetro.mywifi.screens.boost.BoostScreenBase;

public final class BoostNewWifiScreen extends BoostScreenBase {

}
