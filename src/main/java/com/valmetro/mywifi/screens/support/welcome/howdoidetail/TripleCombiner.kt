/*
 * Packs the three values emitted by combineLatest into a single Triple so one subscriber can take
 * them together.
 */
package com.valmetro.mywifi.screens.support.welcome.howdoidetail

import io.reactivex.rxjava3.functions.Function3
import kotlin.Triple

class TripleCombiner : Function3<Boolean, String, String, Triple<Boolean, String, String>> {
    override fun apply(t1: Boolean, t2: String, t3: String): Triple<Boolean, String, String> {
        return Triple(t1, t2, t3)
    }

}
