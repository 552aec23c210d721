/*
 * Shows a device profile's schedules as list rows, each with its name, time range, an on/off
 * marker and day labels, and reports row taps through the constructor callback. setSchedules
 * replaces the whole list and redraws every row. Rows are recycled, so bind hides every day label
 * first and then shows either one summary label or the individual days.
 */
package com.valmetro.mywifi.screens.deviceGroups.overview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemTopSchedulesBinding
import com.valmetro.mywifi.model.bff.Schedule
import com.valmetro.mywifi.screens.deviceGroups.schedule.create.Days
import com.valmetro.mywifi.utils.ext.isEveryDay
import com.valmetro.mywifi.utils.ext.isWeekdays
import com.valmetro.mywifi.utils.ext.isWeekend
import com.valmetro.mywifi.utils.ext.setGone
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.utils.ext.show

class DeviceProfileScheduleAdapter(
    private val onScheduledClick: (Schedule) -> Unit
) : RecyclerView.Adapter<DeviceProfileScheduleAdapter.ScheduleViewHolder>() {

    inner class ScheduleViewHolder(private val itemBinding: ItemTopSchedulesBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(schedule: Schedule) {
            itemBinding.title.text = schedule.name
            // The times are shown as received; the view model formats them before they get here.
            itemBinding.time.text = "${schedule.timeStart} - ${schedule.timeEnd}"
            itemBinding.title.text = schedule.name
            // Clears the labels a recycled row may still show from its previous schedule.
            resetDayLabels(itemBinding)
            itemBinding.scheduleStatus.setVisibleOrGone((schedule.scheduleIsOn))
            // The checks run in this order and the first match wins, so at most one summary label
            // is shown; otherwise each day found in weekDays gets its own label.
            when {
                schedule.weekDays.isEveryDay() -> itemBinding.everyday.show()
                schedule.weekDays.isWeekdays() -> itemBinding.weekday.show()
                schedule.weekDays.isWeekend() -> itemBinding.weekend.show()
                else -> {
                    itemBinding.monday.setVisibleOrGone(schedule.weekDays.contains(Days.MON.value))
                    itemBinding.tuesday.setVisibleOrGone(schedule.weekDays.contains(Days.TUE.value))
                    itemBinding.wednesday.setVisibleOrGone(schedule.weekDays.contains(Days.WED.value))
                    itemBinding.thursday.setVisibleOrGone(schedule.weekDays.contains(Days.THU.value))
                    itemBinding.friday.setVisibleOrGone(schedule.weekDays.contains(Days.FRI.value))
                    itemBinding.saturday.setVisibleOrGone(schedule.weekDays.contains(Days.SAT.value))
                    itemBinding.sunday.setVisibleOrGone(schedule.weekDays.contains(Days.SUN.value))
                }

            }
            // The listener is set again on every bind, so it always captures the schedule this row
            // currently shows.
            itemBinding.root.setOnClickListener { onScheduledClick.invoke(schedule) }
        }
    }

    /**
     * The adapter owns this list; setSchedules copies the items in, so later changes to the
     * caller's list do not reach it.
     */
    private val schedules = mutableListOf<Schedule>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduleViewHolder {
        return ScheduleViewHolder(
            ItemTopSchedulesBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ScheduleViewHolder, position: Int) {
        holder.bind(schedules[position])
    }

    override fun getItemCount() = schedules.size

    fun setSchedules(items: List<Schedule>) {
        schedules.clear()
        schedules.addAll(items)
        // Every row is redrawn, since the new list may differ at any position.
        notifyDataSetChanged()
    }

    private fun resetDayLabels(itemBinding: ItemTopSchedulesBinding) {
        itemBinding.weekend.setGone()
        itemBinding.weekday.setGone()
        itemBinding.everyday.setGone()
        itemBinding.monday.setGone()
        itemBinding.tuesday.setGone()
        itemBinding.wednesday.setGone()
        itemBinding.thursday.setGone()
        itemBinding.friday.setGone()
        itemBinding.saturday.setGone()
        itemBinding.sunday.setGone()
    }
}
