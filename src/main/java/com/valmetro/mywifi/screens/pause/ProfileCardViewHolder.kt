/*
 * Binds the card that offers creating or dismissing device profiles. The title is picked by
 * tqVariant and the description by whether any device exists, and button taps go straight to the
 * passed callbacks.
 */
package com.valmetro.mywifi.screens.pause

import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ProfilesCreateDismissBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.utils.ext.toBulletPoint

class ProfileCardViewHolder(
    private val binding: ProfilesCreateDismissBinding,
    private val tqVariant: Boolean
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Joins the intro line with three bullet-pointed feature lines. TextUtils.concat keeps any
     * spans that toBulletPoint adds, which plain string joining would drop.
     */
    private fun buildDescription(): CharSequence {
        val context = itemView.context
        val pauseDevices = context.getString(R.string.pause_multiple_devices).toBulletPoint(context)
        val setSchedule = context.getString(R.string.set_wifi_schedule).toBulletPoint(context)
        val enableContentControls = context.getString(R.string.enable_content_controls).toBulletPoint(context)
        val result = TextUtils.concat(
            context.getString(R.string.add_device_to_profile),
            pauseDevices,
            setSchedule,
            enableContentControls
        )
        return result
    }

    fun bind(create: () -> Unit, dismiss: () -> Unit, hasDevice: Boolean) {

        binding.profilesCreateDismissTitle.setText(if (tqVariant) R.string.device_group_card_title_tq else R.string.device_group_card_title)
        // With no device, the no_group_devices_description string replaces the bullet list.
        binding.profilesCreateDismissDescription.setText(if (hasDevice) buildDescription() else itemView.context?.getString(R.string.no_group_devices_description))
        binding.profilesCreateDismissCreate.setOnClickListener {
            create()
        }

        binding.profilesCreateDismissDismiss.setOnClickListener {
            dismiss()
        }
    }
}
