/*
 * Shows suggested schedules in a RecyclerView as one header row followed by one row per schedule.
 * updateSchedules replaces the backing list and redraws everything; getItemCount adds one for the
 * header, getItemViewType gives position 0 the HEADER type and every other position FOOTER, and
 * onCreateViewHolder picks the binding from that type. Each schedule row shows its icon and name,
 * and a tap hands that schedule to the callback passed to the constructor.
 */
package com.valmetro.mywifi.screens.deviceGroups.schedule.suggest

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CreateScheduleHeaderBinding
import app.ui.binding.CreateScheduleItemBinding
import com.valmetro.mywifi.model.bff.Schedule
import com.valmetro.mywifi.utils.ext.loadImageUrl

class SuggestedSchedulesAdapter(private val onScheduledClick: (Schedule) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * View types returned by getItemViewType; FOOTER is the type of every schedule row, not of
         * a row below the list.
         */
        const val HEADER = 0
        const val FOOTER = 1
    }

    /**
     * The adapter's own copy, so later changes to the caller's list don't show until
     * updateSchedules runs again.
     */
    private val schedules = mutableListOf<Schedule>()

    fun updateSchedules(schedules: List<Schedule>) {
        this.schedules.clear()
        this.schedules.addAll(schedules)
        // Full redraw, since old and new lists are not compared.
        notifyDataSetChanged()
    }

    inner class HeaderViewHolder(binding: CreateScheduleHeaderBinding) : RecyclerView.ViewHolder(binding.root)
    inner class ScheduleViewHolder (private val binding: CreateScheduleItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(schedule: Schedule) = with(binding) {
            // A null icon is passed on as an empty string.
            circleView.loadImageUrl(schedule.icon.orEmpty())
            footerText.text = schedule.name
            root.setOnClickListener { onScheduledClick(schedule) }
        }
    }

    /**
     * With three schedules this returns 4: header at 0, schedules at 1 to 3. An empty list still
     * shows the header.
     */
    override fun getItemCount(): Int = schedules.size + 1

    /**
     * Header rows have nothing to bind; schedule rows are shifted by one, so position 3 reads
     * schedules[2].
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ScheduleViewHolder) {
            // position 0 is the header row
            val schedule = schedules[(position - 1)]
            holder.bind(schedule)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == HEADER) {
            HeaderViewHolder(CreateScheduleHeaderBinding.inflate(inflater, parent, false))
        } else {
            ScheduleViewHolder(CreateScheduleItemBinding.inflate(inflater, parent, false))
        }
    }

    override fun getItemViewType(position: Int): Int = if (position == 0) HEADER else FOOTER
}
