/*
 * Binds the header row of the profile section, choosing its title string and forwarding add-icon
 * taps to a caller-supplied callback.
 */
package com.valmetro.mywifi.screens.pause

import androidx.recyclerview.widget.RecyclerView
import com.valmetro.mywifi.R
import app.ui.binding.ProfileHeaderBinding

class CreateProfileViewHolder(
    private val itemBinding: ProfileHeaderBinding,
    private val useTqTitle: Boolean,
) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(createProfile: () -> Unit) {
        // The title choice is fixed per holder, since the flag is set when the holder is created.
        itemBinding.label.setText(if (useTqTitle) R.string.device_group_card_title_tq else R.string.device_group_card_title)
        itemBinding.addIcon.setOnClickListener { createProfile.invoke() }
    }
}
