/*
 * Declares nothing beyond BoostScreenBase and cannot be extended further.
 */
package com.valmetro.mywifi.screens.boost.reusable;

import com.valmetro.mywifi.screens.boost.BoostScreenBase;

public final class BoostStatusScreen extends BoostScreenBase {
}
