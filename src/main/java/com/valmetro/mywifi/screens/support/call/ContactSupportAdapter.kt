/*
 * Renders each call-support subsection as a list row with its title, contact number, optional
 * short detail and up to two day/time pairs, and hands taps on the number to the makeCall callback
 * given at construction. The adapter keeps a fixed list, and onBindViewHolder passes the item at
 * each position together with that callback to the holder's bind. On every bind, the visibility of
 * each view is set again from the item, so a recycled row takes its layout from the item it now
 * shows.
 */
package com.valmetro.mywifi.screens.support.call

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmetro.mywifi.model.contentful.CallSupportSubSection
import com.valmetro.mywifi.utils.ext.gone
import com.valmetro.mywifi.utils.ext.setGoneIf
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import app.ui.binding.CallSupportSectionBinding

class ContactSupportAdapter(
    private val callSupportSectionItems: List<CallSupportSubSection>,
    private val makeCall: (String) -> Unit
) :
    RecyclerView.Adapter<ContactSupportAdapter.ContactViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        val viewBinding = CallSupportSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ContactViewHolder(viewBinding)
    }

    override fun getItemCount(): Int {
        return callSupportSectionItems.size
    }

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        holder.bind(callSupportSectionItems[position],makeCall)
    }

    inner class ContactViewHolder(private val itemBinding: CallSupportSectionBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(callSupportItem: CallSupportSubSection, makeCall: (String) -> Unit) {
            itemBinding.textLocation.text = callSupportItem.subSectionTitle
            // A null title gives false through the elvis operator, so a null or empty title hides
            // the view.
            itemBinding.textLocation.setVisibleOrGone(callSupportItem.subSectionTitle?.isNotEmpty() ?: false)
            itemBinding.textContact.text = callSupportItem.contactNumber
            itemBinding.textContact.setVisibleOrGone(callSupportItem.contactNumber?.isNotEmpty() ?: false)

            // All four day/time views are hidden together when the list is null or empty;
            // otherwise they stay visible, and the blocks below fill them or hide the second pair
            // according to the count.
            itemBinding.textDay1.setGoneIf(callSupportItem.daysTimings.isNullOrEmpty())
            itemBinding.textTime1.setGoneIf(callSupportItem.daysTimings.isNullOrEmpty())
            itemBinding.textDay2.setGoneIf(callSupportItem.daysTimings.isNullOrEmpty())
            itemBinding.textTime2.setGoneIf(callSupportItem.daysTimings.isNullOrEmpty())
            itemBinding.shortDetail.setGoneIf(callSupportItem.shortDetail.isNullOrEmpty())

            itemBinding.shortDetail.text = callSupportItem.shortDetail
            val daysTimings = callSupportItem.daysTimings
            if (!daysTimings.isNullOrEmpty()) {
                // With exactly one entry, the second pair left visible by the lines above has to
                // be hidden here.
                if (daysTimings.size == 1) {
                    itemBinding.textDay1.text = daysTimings[0].days
                    itemBinding.textTime1.text = daysTimings[0].timing
                    itemBinding.textDay2.gone()
                    itemBinding.textTime2.gone()
                }
            }

            // Only the first two entries are shown; for example, with three entries, rows come
            // from indices 0 and 1 and index 2 is dropped.
            if (!daysTimings.isNullOrEmpty() && daysTimings.size >= 2) {
                itemBinding.textDay1.text = daysTimings[0].days
                itemBinding.textTime1.text = daysTimings[0].timing
                itemBinding.textDay2.text = daysTimings[1].days
                itemBinding.textTime2.text = daysTimings[1].timing
            }

            // The listener is set again on each bind and captures the current item, so a recycled
            // row dials the number of the item it now displays.
            itemBinding.textContact.setOnClickListener {
                onCallClicked(makeCall,callSupportItem, it)
            }
        }

        private fun onCallClicked(
            makeCall: (String) -> Unit,
            callSupportItem: CallSupportSubSection,
            view: View
        ) {
            // Passes the item's contact number to the callback supplied by the adapter's owner.
            makeCall.invoke(callSupportItem.contactNumber)
        }
    }
}
