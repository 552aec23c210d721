/*
 * Shows a list of threat details in a RecyclerView and reports row taps to the callback given at
 * construction. The adapter keeps its own list, which setThreats replaces in full before telling
 * the view to redraw. Each row shows the threat's label, device name, start time and icon.
 */
package com.valmetro.mywifi.screens.network.security

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmetro.mywifi.model.bff.ThreatDetail
import com.valmetro.mywifi.utils.ext.formatTimestamp
import com.valmetro.mywifi.utils.ext.isNotNullOrEmpty
import com.valmetro.mywifi.utils.ext.loadImageWithPlaceholders
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import app.ui.binding.ItemThreatBinding

class ThreatListAdapter(
    private val onThreatClick: (ThreatDetail) -> Unit) :
    RecyclerView.Adapter<ThreatListAdapter.ThreatViewHolder>() {

    /**
     * Adapter-owned copy, so later changes to the caller's list do not reach the rows until
     * setThreats is called again.
     */
    private val threats = mutableListOf<ThreatDetail>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThreatViewHolder {
        val binding = ItemThreatBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ThreatViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ThreatViewHolder, position: Int) {
        holder.bind(threats[position])
    }

    override fun getItemCount(): Int {
        return threats.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setThreats(items: List<ThreatDetail>) {
        threats.clear()
        threats.addAll(items)
        // No per-item diff is computed, so the view is told that every row may have changed.
        notifyDataSetChanged()
    }

    inner class ThreatViewHolder(private val itemBinding: ItemThreatBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(threat: ThreatDetail) {
            itemBinding.tvName.text = threat.label
            itemBinding.tvDeviceName.text = threat.deviceName.orEmpty()
            // Hides the device name view when the name is null or empty, so no blank line remains.
            itemBinding.tvDeviceName.setVisibleOrGone(threat.deviceName.isNotNullOrEmpty())
            // A null startedAt sets the text to null, which clears a time left over from a
            // recycled row.
            itemBinding.tvTime.text = threat.startedAt?.let {
                return@let it.formatTimestamp(itemView.context)
            }
            itemBinding.ivIcon.loadImageWithPlaceholders("https://www.isp.example/api/app/mywifi4/" + threat.iconUrl)
            // The listener is set again on every bind, so a recycled row reports the threat it now
            // shows and not an older one.
            itemBinding.root.setOnClickListener {
                onThreatClick(threat)
            }
        }
    }
}
