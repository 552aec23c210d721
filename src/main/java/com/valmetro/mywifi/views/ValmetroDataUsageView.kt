/*
 * A card that inflates the billing-and-data layout into itself, turns taps on its two areas into
 * ids on the inherited clickEvents subject, and fills both areas from a DataUsage and a
 * BillingInfo in one call.
 */
package com.valmetro.mywifi.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui.binding.BillingDataBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.overview.BillingInfo
import com.valmetro.mywifi.screens.overview.DataUsage
import com.valmetro.mywifi.utils.ext.setVisibleOrGone

/**
 * The overview's plan card: data used against the plan's allowance and the billing summary. Taps
 * on the usage or the billing part are published as view ids.
 */
class ValmetroDataUsageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ClickEventFrameLayout(context, attrs, defStyle) {

    val viewBinding: BillingDataBinding = BillingDataBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The usage area publishes R.id.layout_data_usage_billing instead of its own view's id, so
        // listeners must match on that id.
        viewBinding.layoutDataUses.setOnClickListener { clickEvents.onNext(R.id.layout_data_usage_billing) }
        viewBinding.containerBillingInfo.setOnClickListener { clickEvents.onNext(R.id.container_billing_info) }
    }

    /**
     * Nothing is bound while the card is hidden.
     */
    fun bindServiceCardStatus(dataUsage: DataUsage, billingInfo: BillingInfo, hidden: Boolean) = with(viewBinding) {
        // Returning early keeps whatever the last visible bind put into the views.
        if (hidden) return@with
        viewProgressDataLeft.setVisibleOrGone(dataUsage.loading)
        groupDataUses.setVisibleOrGone(!dataUsage.loading && !dataUsage.isUsageEmpty)
        // The failure text follows isUsageEmpty alone, so it can show beside the spinner while
        // loading.
        tvUsedDataFail.setVisibleOrGone(dataUsage.isUsageEmpty)
        tvPlanName.text = dataUsage.friendlyTariff.ifEmpty { dataUsage.usageTariff }
        ivInfinity.setVisibleOrGone(dataUsage.isUnlimited)
        usageProgress.setVisibleOrGone(!dataUsage.isUnlimited)
        // String.format uses the default locale: 12.34 shows as "12.3", or as "12,3" under a
        // French locale.
        tvUsedData.text = String.format("%.1f", dataUsage.usageCurrent)
        tvTotalData.text = if (dataUsage.isUnlimited) context.getString(R.string.unlimited)
            else context.getString(R.string.usage_gb_month, String.format("%.0f", dataUsage.usageMax))
        // ProgressBar takes ints, so both values are truncated: a 99.9 GB cap with 12.7 used gives
        // 12 of 99.
        usageProgress.max = dataUsage.usageMax.toInt()
        usageProgress.progress = dataUsage.usageCurrent.toInt()
        tvDaysLeft.text = resources.getQuantityString(R.plurals.days, dataUsage.daysRemaining, dataUsage.daysRemaining)

        tvBillLoadFail.setVisibleOrGone(billingInfo.isError)
        tvBillingAmount.setVisibleOrGone(!billingInfo.isError)
        tvBillingAmount.setAmount(billingInfo.amount, billingInfo.isLocaleFrench)
        labelDue.text = billingInfo.title
        tvDueDaysLeft.text = billingInfo.daysLeft
    }
}
