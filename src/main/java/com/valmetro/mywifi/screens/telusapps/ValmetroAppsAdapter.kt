/*
 * Shows one flat list in which header entries and app entries are told apart by isHeader, which
 * picks the row type and binding for each position. setItems replaces the whole list and redraws
 * everything. Taps and long presses pass the app's package name and tracking key to the two
 * callbacks that the owner supplies.
 */
package com.valmetro.mywifi.screens.telusapps

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AppsItemBinding
import app.ui.binding.ItemAppsHeaderBinding
import com.valmetro.mywifi.model.contentful.ValmetroApp
import com.valmetro.mywifi.utils.ext.loadImageWithPlaceholders

/**
 * The apps grid: a header row before each group, then one tile per app. A tap opens the app (or its
 * store page); a long press shares it.
 */
class ValmetroAppsAdapter(
    private val onShareApp: (String, String?) -> Unit,
    private val onOpenApp: (String, String?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = ArrayList<ValmetroApp>()

    /**
     * Clearing and refilling the same list, then calling notifyDataSetChanged, redraws every row
     * with no diffing; an empty list leaves the grid empty.
     */
    fun setItems(apps: List<ValmetroApp>) {
        items.clear()
        items.addAll(apps)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = if (items[position].isHeader) HEADER else APP

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == HEADER) HeaderHolder(ItemAppsHeaderBinding.inflate(inflater, parent, false))
        else AppHolder(AppsItemBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val app = items[position]
        when (holder) {
            is HeaderHolder -> holder.binding.title.text = app.title
            is AppHolder -> with(holder.binding) {
                appName.text = app.title
                app.icon?.url()?.let { icon.loadImageWithPlaceholders(it) }
                // A missing identifier becomes an empty string, so the callbacks always receive a
                // non-null package name.
                val packageName = app.androidAppIdentifier.orEmpty()
                root.setOnClickListener { onOpenApp(packageName, app.trackingKey) }
                // Returning true consumes the long press, so it does not also count as a click.
                root.setOnLongClickListener { onShareApp(packageName, app.trackingKey); true }
            }
        }
    }

    private class HeaderHolder(val binding: ItemAppsHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    private class AppHolder(val binding: AppsItemBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        const val HEADER = 0
        const val APP = 1
    }
}
