/*
 * Orders Tasks by ascending weight using compareValues. The view model uses it to sort the task
 * body.
 */
package com.valmetro.mywifi.screens.support.welcome.howdoidetail

import com.valmetro.mywifi.model.contentful.Tasks
import java.util.Comparator

class WeightComparator : Comparator<Tasks> {
    override fun compare(o1: Tasks, o2: Tasks): Int {
        return compareValues(o1.weight, o2.weight)
    }
}
