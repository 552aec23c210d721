/*
 * Stores two grouping flags in SharedPreferences. boostV2Installed hands its BehaviorSubject to
 * its delegate as onChanged, and init seeds that subject with the stored flag so subscribers see
 * the current value. reset() sets both flags back to false.
 */
package app.boost

import android.content.Context
import android.content.SharedPreferences
import com.valmetro.mywifi.utils.ext.booleanPreference
import io.reactivex.rxjava3.subjects.BehaviorSubject

class GroupingPreferences(context: Context, sharedPreferences: SharedPreferences) {

    val boostV2InstalledSubject = BehaviorSubject.create<Boolean>()
    var boostV2Installed by sharedPreferences.booleanPreference(onChanged = boostV2InstalledSubject)
    var autoGroupingFailureAnalyticsSent by sharedPreferences.booleanPreference()

    init {
        boostV2InstalledSubject.onNext(boostV2Installed)
    }

    fun reset() {
        boostV2Installed = false
        autoGroupingFailureAnalyticsSent = false
    }
}
