/*
 * Lists how-do-I entries, each row showing the entry's title above its tag line, and passes the
 * tapped entry to the callback given at construction. setItems swaps in a new list and redraws
 * every row, and binding reads entries from that list by position.
 */
package com.valmetro.mywifi.screens.support.welcome

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmetro.mywifi.model.contentful.HowDoI
import app.ui.binding.WelcomeKitHowDoIItemBinding

class HowDoIAdapter(
    private val onItemClick: (HowDoI) -> Unit
) : RecyclerView.Adapter<HowDoIAdapter.HowDoIViewHolder>() {
    private val items = ArrayList<HowDoI>()

    fun setItems(items: List<HowDoI>) {
        // Clearing before adding means repeated calls replace entries instead of piling them up.
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HowDoIViewHolder {
        val binding = WelcomeKitHowDoIItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return HowDoIViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: HowDoIViewHolder, position: Int) {
        holder.bind(items[position], onItemClick)
    }

    class HowDoIViewHolder(
        private val binding: WelcomeKitHowDoIItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: HowDoI, onClick: (HowDoI) -> Unit) {
            binding.titleText.text = item.title
            binding.descriptionText.text = item.tagLine
            // The listener is reset on every bind, so a recycled row reports the entry it now
            // shows and not one bound earlier.
            binding.rootLayout.setOnClickListener {
                onClick(item)
            }
        }
    }
}
