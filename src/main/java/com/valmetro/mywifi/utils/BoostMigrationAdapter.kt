/*
 * Shows MigrationOption rows in a RecyclerView, marks one row as selected and reports taps by
 * adapter position rather than by item. updateItems replaces the backing list only when its
 * contents differ. Both updateItems and setSelectedPosition rebind every row through
 * notifyDataSetChanged, and onBindViewHolder then compares each position with selectedPosition.
 * Callers map the reported index back to an option themselves.
 */
package com.valmetro.mywifi.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmetro.mywifi.model.boost.migration.MigrationOption
import app.ui.binding.BoostMigrationItemBinding

/**
 * Migration Option list adapter.
 *
 * @property clickHandler handle click on a Migration Option item.
 */
class BoostMigrationAdapter(private val clickHandler: (Int) -> Unit) :
    RecyclerView.Adapter<MigrationOptionViewHolder>() {

    private val items = mutableListOf<MigrationOption>()
    /**
     * Starts at 0, so the first row shows as selected before any call; an index outside the list
     * marks no row.
     */
    private var selectedPosition = 0

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MigrationOptionViewHolder, position: Int) {
        holder.bind(items[position], position == selectedPosition) {
            // The position is captured at bind time, and every mutation here rebinds all rows, so
            // the index passed to clickHandler matches the current list.
            clickHandler(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BoostMigrationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .let(::MigrationOptionViewHolder)

    /**
     * Updates items of the list.
     *
     * @param items list of data items.
     */
    fun updateItems(items: List<MigrationOption>) {
        // List equality compares elements in order, so passing an equal list again skips both the
        // copy and the full rebind.
        if (items != this.items) {
            this.items.clear()
            this.items.addAll(items)

            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = items.count()
}
