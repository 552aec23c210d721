/*
 * Flattens user profiles into one list of rows: account headers, each followed by its products
 * when expanded. setItems and toggle both rebuild that list through updateRows and redraw
 * everything. onBindViewHolder fills the shared row layout according to the item's type and wires
 * the taps.
 */
package com.valmetro.mywifi.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ViewNavUserProfileBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.model.BaseUserProfileItem
import com.valmetro.mywifi.model.UserProfile
import com.valmetro.mywifi.model.UserProfileProduct
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import io.reactivex.subjects.PublishSubject

/**
 * The drawer's billing accounts: each account row expands into its products, and picking a
 * product hands on the account number, the product instance and its province.
 */
class ValmetroExpandableListAdapter(
    private val context: Context,
    private val navigationEvents: PublishSubject<Int>,
    private val onProductSelected: (banId: String, productId: String, province: String) -> Unit
) : RecyclerView.Adapter<ValmetroExpandableListAdapter.ItemViewHolder>() {

    private val profiles = mutableListOf<UserProfile>()
    /**
     * Expansion is kept by account number, so it survives a setItems with the same accounts, and
     * profiles sharing a number expand together.
     */
    private val expanded = mutableSetOf<String>()
    /**
     * Each row pairs its owning profile with the item drawn, and a header pairs the profile with
     * itself. E.g. A with two products expanded and B collapsed gives A, A1, A2, B.
     */
    private var rows: List<Pair<UserProfile, BaseUserProfileItem>> = emptyList()

    class ItemViewHolder(val binding: ViewNavUserProfileBinding) : RecyclerView.ViewHolder(binding.root)

    fun setItems(items: List<UserProfile>) {
        profiles.clear()
        profiles.addAll(items)
        updateRows()
    }

    private fun updateRows() {
        rows = profiles.flatMap { profile ->
            listOf(profile to profile) +
                if (profile.accountNumber in expanded) profile.products.map { profile to it } else emptyList()
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = rows.size

    /**
     * Inflates with the adapter's context rather than the parent's.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemViewHolder(ViewNavUserProfileBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val (profile, item) = rows[position]
        holder.binding.run {
            when (item) {
                is UserProfile -> {
                    userName.text = item.fullName
                    userAccount.text = item.accountNumber
                    userPostCode.text = item.postCode
                    locationExpand.setVisibleOrGone(item.products.isNotEmpty())
                    // The arrow angle is set outright from the state, with no animation, since
                    // every toggle rebinds all rows.
                    locationExpand.rotation = if (item.accountNumber in expanded) 180f else 0f
                    locationExpand.setOnClickListener { toggle(item) }
                    viewProfileClickableArea.setOnClickListener { navigationEvents.onNext(R.id.view_profile_clickable_area) }
                }
                is UserProfileProduct -> {
                    userName.text = item.street
                    // Falls back to plan when friendlyPlan is empty.
                    userAccount.text = item.friendlyPlan.ifEmpty { item.plan }
                    userPostCode.text = item.postCode
                    locationExpand.setVisibleOrGone(false)
                    viewProfileClickableArea.setOnClickListener {
                        // The owning profile from the row pair supplies the account number.
                        onProductSelected(profile.accountNumber, item.instanceId, item.province)
                    }
                }
            }
        }
    }

    private fun toggle(profile: UserProfile) {
        // remove returns false when the account wasn't expanded, and then the account is added.
        if (!expanded.remove(profile.accountNumber)) expanded.add(profile.accountNumber)
        updateRows()
    }
}
