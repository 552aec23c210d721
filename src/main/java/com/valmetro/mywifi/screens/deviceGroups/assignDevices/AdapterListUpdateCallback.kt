/*
 * Relays each list-update event computed on the bare device list to a RecyclerView adapter whose
 * own positions start one row later, so the row animations line up. Counts and payloads pass
 * through unchanged.
 */
package com.valmetro.mywifi.screens.deviceGroups.assignDevices

import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView

// Positions are shifted by one to account for the header row.
class AdapterListUpdateCallback(private val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) :
    ListUpdateCallback {

    /**
     * Both ends are shifted, so a move from 0 to 3 in the list reaches the adapter as a move from
     * 1 to 4.
     */
    override fun onMoved(fromPosition: Int, toPosition: Int) {
        adapter.notifyItemMoved(fromPosition + 1, toPosition + 1)
    }

    override fun onInserted(position: Int, count: Int) {
        adapter.notifyItemRangeInserted(position + 1, count)
    }

    override fun onRemoved(position: Int, count: Int) {
        adapter.notifyItemRangeRemoved(position + 1, count)
    }

    override fun onChanged(position: Int, count: Int, payload: Any?) {
        adapter.notifyItemRangeChanged(position + 1, count, payload)
    }
}
