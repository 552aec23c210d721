/*
 * Binds the notifications inbox list, with one of two row layouts per notification. ACTION
 * notifications get a dynamic layout whose up to three buttons come from the notification itself.
 * Every other type gets a fixed layout whose title, description and buttons are picked by type.
 * The owner pushes the list through updateNotifications, along with the ids of notifications whose
 * offer acceptance is in flight. The adapter keeps both lists and either diffs or fully rebinds,
 * and clicks go straight to the constructor callbacks with the row's ids.
 */
package com.valmetro.mywifi.screens.notifications

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ui.binding.ItemDynamicNotificationBinding
import app.ui.binding.NotificationItemBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.model.bff.Action
import com.valmetro.mywifi.model.bff.NotificationType
import com.valmetro.mywifi.service.platform.DateTimeFormatHelper
import com.valmetro.mywifi.utils.ext.setVisibleOrGone

/** The backend's ISO time of a notification, shown as the time since (e.g. "2 days ago"), in the list and its details. */
fun TextView.showTime(createdOn: String) {
    // The safe call sends a missing or unparsable time to formatTimeAgo as null, so what the row
    // shows then is up to that helper.
    text = DateTimeFormatHelper(context).run { formatTimeAgo(parseDateTimeOrNull(createdOn)?.millis) }
}

/**
 * The inbox rows: an ACTION notification shows its own three action buttons, every other kind
 * the buttons of its type (read more, view, upgrade now, accept offer) and dismiss.
 */
class NotificationsAdapter(
    private val onDismiss: (String) -> Unit,
    private val onReadMore: (String, String) -> Unit,
    private val onUpgradeNow: (String, NotificationType?, String) -> Unit,
    private val onViewDevice: (String) -> Unit,
    private val onViewDeviceProfile: (String, String) -> Unit,
    private val onAcceptOffer: (String, String, String) -> Unit,
    private var shouldUseHostName: Boolean,
    private val onFirstAction: (NotificationListItem) -> Unit,
    private val onSecondAction: (NotificationListItem) -> Unit,
    private val onThirdAction: (NotificationListItem) -> Unit
) : RecyclerView.Adapter<NotificationsAdapter.Holder>() {

    class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The list currently bound; positions in the bind and view-type methods index into it.
     */
    private var items: List<NotificationListItem> = emptyList()
    /**
     * Ids of notifications whose accept-offer request is running; their rows show a spinner
     * instead of the accept button.
     */
    private var progressList: List<String> = emptyList()

    fun updateNotifications(notifications: List<NotificationListItem>, progressList: List<String>, shouldUseHostName: Boolean) {
        /**
         * The diff is computed before items is replaced, so items still holds the old list to
         * compare against.
         */
        val diff = DiffUtil.calculateDiff(NotificationDiffCallback(notifications, items))
        this.shouldUseHostName = shouldUseHostName
        val progressChanged = this.progressList != progressList
        this.progressList = progressList
        items = notifications
        /**
         * The diff only compares notifications, so a change in progressList alone (an id added
         * when accept is tapped, list unchanged) would dispatch nothing and the spinner would
         * never appear; a full rebind covers that case.
         */
        if (progressChanged) notifyDataSetChanged() else diff.dispatchUpdatesTo(this)
    }

    override fun getItemCount() = items.size

    /**
     * View type 1 means ACTION and the dynamic layout, 0 means every other type;
     * onCreateViewHolder inflates by the same numbers.
     */
    override fun getItemViewType(position: Int) = if (items[position].type == NotificationType.ACTION) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        return Holder(
            if (viewType == 1) ItemDynamicNotificationBinding.inflate(inflater, parent, false)
            else NotificationItemBinding.inflate(inflater, parent, false)
        )
    }

    /**
     * A null action hides the button. The French title is used only when useEnglish is explicitly
     * false and title_FR is non-empty; otherwise the English title is shown. The click listener is
     * set even on a hidden button.
     */
    private fun TextView.bindAction(action: Action?, onClick: () -> Unit) {
        setVisibleOrGone(action != null)
        text = if (action?.useEnglish == false && !action.title_FR.isNullOrEmpty()) action.title_FR else action?.title
        setOnClickListener { onClick() }
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        // The early return leaves only the fixed-layout binding for the code below.
        if (binding is ItemDynamicNotificationBinding) {
            binding.notificationTitle.text = item.title
            binding.notificationDescription.text = item.description
            binding.notificationTime.showTime(item.createdOn)
            binding.actionLeft.bindAction(item.leftAction) { onFirstAction(item) }
            binding.actionMiddle.bindAction(item.middleAction) { onSecondAction(item) }
            binding.actionRight.bindAction(item.rightAction) { onThirdAction(item) }
            return
        }
        // onCreateViewHolder only ever creates these two binding types, so after the check above
        // this cast matches.
        binding as NotificationItemBinding
        val context = binding.root.context
        // USAGE puts the data used into a string resource. ACTIVE_SCHEDULE shows the profile name
        // as title and the schedule name as description.
        binding.notificationTitle.text = when (item.type) {
            NotificationType.USAGE -> context.getString(R.string.notification_usage_title_details, item.dataUsed)
            NotificationType.ACTIVE_SCHEDULE -> item.profileName
            else -> item.title
        }
        binding.notificationDescription.text =
            if (item.type == NotificationType.ACTIVE_SCHEDULE) item.scheduleName else item.description
        binding.notificationTime.showTime(item.createdOn)

        val isDevice = item.type == NotificationType.DEVICE_ADDED
        val isSchedule = item.type == NotificationType.ACTIVE_SCHEDULE
        // Schedules always get the details button. Other types get it only when hasDetails is set,
        // and the tap goes to the device by MAC, the device profile, or read more, in that order
        // of checks.
        binding.btnViewDetail.setVisibleOrGone(item.hasDetails || isSchedule)
        binding.btnViewDetail.setOnClickListener {
            when {
                isDevice -> onViewDevice(item.macAddress)
                isSchedule -> onViewDeviceProfile(item.profileId, item.profileName)
                else -> onReadMore(item.id, item.campaignId)
            }
        }
        // The type is passed to onUpgradeNow so the handler can tell a modem upgrade from a
        // booster upgrade.
        val isFirmware = item.type == NotificationType.FIRMWARE_UPGRADE_MODEM || item.type == NotificationType.FIRMWARE_UPGRADE_BOOSTER
        binding.upgradeNow.setVisibleOrGone(isFirmware)
        binding.upgradeNow.setOnClickListener { onUpgradeNow(item.id, item.type, item.campaignId) }

        // The spinner shows for any row whose id is in progressList, whatever its type. The accept
        // button shows only for EMAIL rows not in progress.
        val inProgress = item.id in progressList
        binding.btnAcceptOffer.setVisibleOrGone(item.type == NotificationType.EMAIL && !inProgress)
        binding.progressAcceptOffer.setVisibleOrGone(inProgress)
        binding.btnAcceptOffer.setOnClickListener { onAcceptOffer(item.id, item.emailType, item.campaignId) }

        binding.dismiss.setOnClickListener { onDismiss(item.id) }
    }
}
