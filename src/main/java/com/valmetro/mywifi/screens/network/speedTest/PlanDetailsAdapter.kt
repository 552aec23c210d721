/*
 * Feeds a RecyclerView with one header row describing the current plan, followed by one row per
 * plan option. setPlanData replaces the option list and the header state together and refreshes
 * the whole list. When binding, position 0 is the header and every later position is shifted down
 * by one to index planItems. Tapping an option row reports its plan id and analytics action
 * through the constructor callback.
 */
package com.valmetro.mywifi.screens.network.speedTest

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemRecommendationBinding
import app.ui.binding.PlanSpeedHeaderBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.service.platform.AnalyticsAction
import com.valmetro.mywifi.utils.ext.setGoneIf
import com.valmetro.mywifi.utils.ext.setVisibleOrGone

class PlanDetailsAdapter(private val onItemClick: (String, AnalyticsAction) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var planItems = ArrayList<PlanOption>()
    private var viewState: PlanSpeedDetailViewState? = null

    // One header row precedes the plan items
    override fun getItemCount(): Int = planItems.size + 1

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) VIEW_TYPE_HEADER else VIEW_TYPE_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PlanItemViewHolder) {
            // Subtracting one undoes the header offset, so position 3 binds planItems[2].
            holder.bind(planItems[position - 1])
        } else if (holder is HeaderViewHolder) {
            // viewState stays null until setPlanData runs, and a null state leaves the header
            // views untouched.
            holder.bind(viewState)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_HEADER) {
            HeaderViewHolder(
                PlanSpeedHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            PlanItemViewHolder(
                ItemRecommendationBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Copies the given options into the adapter's own list, so later changes to the caller's list
     * are not shown until the next call.
     */
    fun setPlanData(viewState: PlanSpeedDetailViewState, planItems: List<PlanOption>) {
        this.planItems.clear()

        this.planItems.addAll(planItems)

        this.viewState = viewState

        // Refreshes every row, header included, because both the header state and the options may
        // have changed.
        notifyDataSetChanged()
    }

    /**
     * An unlimited plan shows the unlimited string; otherwise planMaxData, for example 200, is
     * formatted into the usage_gb_month string.
     */
    private fun getItemName(context: Context, planMaxData: Int, unlimited: Boolean) = if (unlimited) {
        context.getString(R.string.unlimited)
    } else {
        context.getString(R.string.usage_gb_month, planMaxData)
    }

    inner class PlanItemViewHolder(private val binding: ItemRecommendationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(planItem: PlanOption) {
            binding.titleText.text = planItem.title

            binding.root.setOnClickListener {
                onPlanClicked(planItem, it)
            }
        }

        /**
         * The clicked view is ignored; only the plan's id and analytics action reach the callback.
         */
        private fun onPlanClicked(planItem: PlanOption, view: View) {
            onItemClick(planItem.planId, planItem.analyticsAction)
        }
    }

    inner class HeaderViewHolder(private val binding: PlanSpeedHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(viewState: PlanSpeedDetailViewState?) {
            viewState?.let {
                binding.valmetroInternetQuality.setVisibleOrGone(viewState.toggleInternetQuality)
                // The plan data text is hidden for Quebec customers, but it is still filled in
                // below.
                binding.tvPlanData.setGoneIf(viewState.isQuebecCustomer)
                binding.valmetroInternetQuality.setQuality(viewState.internetQuality)
                binding.tvPlanName.text = viewState.planName
                binding.tvSpeedTestDownload.text = viewState.planDownloadSpeed
                binding.tvSpeedTestUpload.text = viewState.planUploadSpeed
                binding.tvPlanData.text = getItemName(
                    binding.root.context,
                    viewState.planMaxData,
                    viewState.planUnlimited
                )
            }
        }
    }

    companion object {
        /**
         * These are the row types returned by getItemViewType and checked in onCreateViewHolder.
         */
        private val VIEW_TYPE_HEADER = 0
        private val VIEW_TYPE_ITEM = 1
    }
}
