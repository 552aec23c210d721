/*
 * Binds one migration option row, showing its title and subtitle and mirroring the caller's
 * selection on both the radio button and the row background.
 */
package com.valmetro.mywifi.utils

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BoostMigrationItemBinding
import callback.ClickCallback
import com.valmetro.mywifi.model.boost.migration.MigrationOption

class MigrationOptionViewHolder(private val binding: BoostMigrationItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        migrationOption: MigrationOption,
        isSelected: Boolean,
        click: ClickCallback<Unit>
    ) {
        binding.title.setText(
            migrationOption.title)
        binding.subtitle.setText(
            migrationOption.subTitle)

        binding.radioStep.isChecked =
            isSelected
        binding.rootLayout.isSelected =
            isSelected

        // The radio button and the whole row trigger the same callback, so a tap on either one
        // selects the option.
        binding.radioStep.setOnClickListener { click.onClick() }
        binding.root.setOnClickListener { click.onClick() }
    }
}
