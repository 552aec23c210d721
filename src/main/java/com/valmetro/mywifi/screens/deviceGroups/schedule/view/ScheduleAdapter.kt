/*
 * Shows a list with one fixed header row followed by one row per schedule, so every index here is
 * offset by one. submitSchedules replaces the whole backing list and redraws every row. Each
 * schedule row shows the name, a start-to-end time range and a day summary, and a tap on the row
 * passes that schedule to the click callback.
 */
package com.valmetro.mywifi.screens.deviceGroups.schedule.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemScheduleBinding
import app.ui.binding.ItemScheduleHeaderBinding
import com.valmetro.mywifi.model.bff.Schedule
import com.valmetro.mywifi.screens.deviceGroups.schedule.create.Days
import com.valmetro.mywifi.utils.ext.isEveryDay
import com.valmetro.mywifi.utils.ext.isWeekdays
import com.valmetro.mywifi.utils.ext.isWeekend
import com.valmetro.mywifi.utils.ext.setGone
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.utils.ext.show

class ScheduleAdapter(
    private val onScheduledClick: (Schedule) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds only the schedules, never the header, and is filled solely through submitSchedules.
     */
    private val schedules = mutableListOf<Schedule>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 0 builds the header holder and any other value builds a schedule row, matching
        // the values returned by getItemViewType.
        return if (viewType == 0) {
            val itemBinding = ItemScheduleHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            HeaderViewHolder(itemBinding)
        } else {
            val itemBinding = ItemScheduleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ScheduleViewHolder(itemBinding)
        }
    }

    // Position 0 is the header row, all others are schedules
    override fun getItemViewType(position: Int): Int {
        return if (position == 0)
            0
        else
            1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header holders are skipped here because they have nothing to bind.
        if (holder is ScheduleViewHolder) {
            // Shifts by one for the header, so position 3 binds schedules[2].
            val schedule = schedules[position - 1]
            holder.bind(schedule)
        }
    }

    /**
     * Adds one for the header, so an empty list still shows one row.
     */
    override fun getItemCount(): Int = schedules.size + 1

    fun submitSchedules(items: List<Schedule>) {
        schedules.clear()
        schedules.addAll(items)
        // Rebinds every row instead of computing a diff, which is simple but redraws unchanged
        // rows too.
        notifyDataSetChanged()
    }

    inner class ScheduleViewHolder(private val itemBinding: ItemScheduleBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(schedule: Schedule) {
            with(itemBinding) {
                title.text = schedule.name
                time.text = "${schedule.timeStart} - ${schedule.timeEnd}"
                // Falls back to an empty string when the name is null.
                circleView.setText(schedule.name ?: "")
                // Rows are recycled, so every day label is hidden first; otherwise labels from a
                // previously bound schedule would stay visible.
                hideAllDays(itemBinding)
                // The checks run in this order and the first match wins, so only one summary label
                // is shown; per-day labels appear only when no summary applies.
                if(schedule.weekDays.isEveryDay()) {
                    everyday.show()
                } else if(isWeekdays(schedule.weekDays)) {
                    weekday.show()
                } else if(isWeekend(schedule.weekDays)) {
                    weekend.show()
                } else {
                    monday.setVisibleOrGone(schedule.weekDays.contains(Days.MON.value))
                    tuesday.setVisibleOrGone(schedule.weekDays.contains(Days.TUE.value))
                    wednesday.setVisibleOrGone(schedule.weekDays.contains(Days.WED.value))
                    thursday.setVisibleOrGone(schedule.weekDays.contains(Days.THU.value))
                    friday.setVisibleOrGone(schedule.weekDays.contains(Days.FRI.value))
                    saturday.setVisibleOrGone(schedule.weekDays.contains(Days.SAT.value))
                    sunday.setVisibleOrGone(schedule.weekDays.contains(Days.SUN.value))
                }
                // The listener is set again on every bind so that it captures this row's current
                // schedule.
                root.setOnClickListener {
                    onScheduledClick(schedule)
                }
            }
        }
    }

    /**
     * Resets all ten day and summary labels to gone before bind shows the relevant ones.
     */
    private fun hideAllDays(itemBinding: ItemScheduleBinding) {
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

    inner class HeaderViewHolder(itemBinding: ItemScheduleHeaderBinding) : RecyclerView.ViewHolder(itemBinding.root)
}
