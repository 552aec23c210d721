/*
 * Fills a RecyclerView with CallSupport sections. setItems replaces the whole list and redraws
 * every row. Each row shows its section title and gets its own nested ContactSupportAdapter over
 * that section's subsections. The makeCall callback given at construction is passed down unchanged
 * to every nested adapter.
 */
package com.valmetro.mywifi.screens.support.call

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmetro.mywifi.model.contentful.CallSupport
import app.ui.binding.CallSupportItemBinding

class CallSupportAdapter(private val makeCall: (phoneNumber: String) -> Unit) :
    RecyclerView.Adapter<CallSupportAdapter.CallSupportViewHolder>() {
    private val items: MutableList<CallSupport> = mutableListOf()

    /**
     * The elements are copied into the internal list, so later changes to the caller's list are
     * not seen until setItems is called again.
     */
    fun setItems(items: List<CallSupport>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CallSupportViewHolder, position: Int) {
        holder.bind(items[position], makeCall = makeCall)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CallSupportViewHolder {
        return CallSupportItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .let {
                CallSupportViewHolder(it)
            }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class CallSupportViewHolder(private val binding: CallSupportItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(callSupportItem: CallSupport, makeCall: (phoneNumber: String) -> Unit) {
            binding.apply {
                tvTitle.setText(callSupportItem.sectionTitle)
                // A section with null subSections throws here, and a new nested adapter is built
                // on every bind.
                recyclerItemsContactSupport.adapter =
                    ContactSupportAdapter(callSupportItem.subSections!!, makeCall)
            }
        }
    }
}
