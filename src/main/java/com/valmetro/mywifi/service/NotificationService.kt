/*
 * Keeps an in-memory notification list and unread count in step with the BFF notification API, and
 * publishes both through BehaviorSubjects that subscribers read. Fetches go through
 * updateNotificationList, usually by way of the single-job refresh wrapper, which sorts results
 * newest first and sets the loading and stale flags. Delete, accept-offer and mark-read requests
 * go through withBffBundle, then edit or refresh the cached state. Most requests read the access
 * point first for its serial number and MAC, and send empty strings when it is missing.
 */
package com.valmetro.mywifi.service

import com.valmetro.mywifi.R
import com.valmetro.mywifi.exceptions.NetworkException
import com.valmetro.mywifi.model.bff.AcceptOffer
import com.valmetro.mywifi.model.bff.AcceptOfferResponse
import com.valmetro.mywifi.model.bff.AccountMetaData
import com.valmetro.mywifi.model.bff.EntryDeviceAdded
import com.valmetro.mywifi.model.bff.MarkAsReadBody
import com.valmetro.mywifi.model.bff.Meta
import com.valmetro.mywifi.model.bff.Notification
import com.valmetro.mywifi.model.bff.NotificationList
import com.valmetro.mywifi.model.bff.StateType
import com.valmetro.mywifi.model.bff.StatusResponse
import com.valmetro.mywifi.service.platform.DateTimeFormatHelper
import com.valmetro.mywifi.service.platform.LinkProviderService
import com.valmetro.mywifi.service.platform.PerformanceTracer
import com.valmetro.mywifi.service.platform.ResourceStrings
import com.valmetro.mywifi.service.rest.BffApiProvider
import com.valmetro.mywifi.utils.SingleJobWrapper
import com.valmetro.mywifi.utils.ext.updateState
import app.boost.AppPreferences
import app.boost.UserSession
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Class responsible for interacting with the Notification BFF API.
 */
class NotificationService(
        private val bffApiProvider: BffApiProvider,
        private val dateTimeProviderService: DateTimeFormatHelper,
        private val linkProviderService: LinkProviderService,
        private val authPreferencesService: UserSession,
        private val customTraceService: PerformanceTracer,
        private val userPreferencesService: AppPreferences,
        private val stringService: ResourceStrings
) {

    
    /**
     * Holds the latest notification list with its isLoading and stale flags. It starts as an empty
     * NotificationList, so a new subscriber always receives a value.
     */
    val notificationListSubject = BehaviorSubject.createDefault(NotificationList())


    /**
     * Counts the notifications whose state is not READ. It is recomputed after each fetch and
     * forced to 0 by clearNotifications and markReadNotifications.
     */
    val unreadCountSubject = BehaviorSubject.createDefault(0)

    /**
     * Reading this property calls getOrStart, so simply referencing it triggers the refresh
     * wrapper.
     */
    val refreshJob get() = refreshNotificationListJob.getOrStart()
    /**
     * A NetworkException during the fetch keeps the previous list but marks it stale and stops
     * loading. Other exceptions are not caught here.
     */
    private val refreshNotificationListJob = SingleJobWrapper {
        try {
            updateNotificationList()
        } catch (_: NetworkException) {
            // mark the list as failed
            notificationListSubject.updateState { copy(stale = true, isLoading = false) }
        }
    }

    suspend fun acceptOffer(type: String): AcceptOfferResponse {
        val emailId = authPreferencesService.userEmail
        val result = bffApiProvider.withBffBundle { it.bffApi.acceptOffer(it.token, it.uuid, AcceptOffer(emailId, type)) }
        // Referencing refreshJob triggers a list refresh after the offer is accepted. The job is
        // not awaited, so the response can return before the list updates.
        refreshJob
        return result
    }

    /**
     * Tracks the batch launched by markReadNotifications, so a second call does nothing while that
     * batch is still running.
     */
    private var markReadJob: Job? = null
    fun clearNotifications() {
        // Cancelling first keeps an in-flight refresh from republishing the old list after it has
        // been cleared.
        refreshNotificationListJob.cancelJob()
        notificationListSubject.onNext(NotificationList())
        unreadCountSubject.onNext(0)
    }

    suspend fun deleteAllNotifications(isCujo:Boolean): StatusResponse {
        val accessPointData = bffApiProvider.getAccessPoint()
        // macAddress is sent only when isCujo is true. It is the access point MAC, or an empty
        // string if there is no access point; otherwise null is passed.
        val response = bffApiProvider.withBffBundle { bundle ->
            val macAddressToSend = if (isCujo) accessPointData?.macAddress ?: "" else null

            bundle.bffApi.deleteAllNotifications(
                authToken = bundle.token,
                traceId = bundle.uuid,
                banId = bundle.banId,
                macAddress = macAddressToSend
            )
        }
        // The status is compared as the string "200". Any other value leaves the cached list as it
        // is, and the unread count is not reset in either case.
        if (response.status.status == "200") {
            notificationListSubject.updateState { copy(list = arrayListOf()) }
        }
        return response
    }

    suspend fun deleteNotification(notificationId: String): Boolean {
        val accessPointData = bffApiProvider.getAccessPoint()
        val serialNumber = accessPointData?.serialNumber ?: ""
        val result = bffApiProvider.withBffBundle {
            it.bffApi.deleteNotification(
                authToken = it.token,
                traceId = it.uuid,
                notificationId = notificationId,
                body = AccountMetaData(Meta(it.banId, serialNumber)),
                macAddress = accessPointData?.macAddress ?: "",
                isCUPS = bffApiProvider.isCujoOnlineKnown()
            )
        }
        // On success, the matching entry is removed from the current list in place, and that same
        // list is republished with stale cleared. An id not found in the list still returns true,
        // with nothing published.
        if (result.status.status == "200") {
            val index = notificationListSubject.value.list.indexOfFirst { it.id == notificationId }
            if (index >= 0) {
                notificationListSubject.value.list.removeAt(index)
                notificationListSubject.updateState { copy(list = notificationListSubject.value.list, stale = false) }
            }
            return true
        }
        return false
    }

    fun findNotificationById(notificationId: String): Notification? = notificationListSubject.value.list.find { it.id == notificationId }

    /**
     * Only EntryDeviceAdded entries get text; any other entry type yields an empty string. When
     * isCujo is true, the first non-empty value of host name, IP and MAC is shown, using the
     * duplicate string when webhook_event is "DUPLICATE". Otherwise the alias is formatted through
     * toString, so a null alias becomes the text "null".
     */
    fun buildNotificationDescription(it: Notification): String {
        return when(val notificationMetaData = it.entry) {
            is EntryDeviceAdded -> {
                // if user is in CUJO and host name provided show host name as description
                if (isCujo() && !notificationMetaData.hostName.isNullOrEmpty()) {
                    val isDuplicate = it.webhook_event.orEmpty() == "DUPLICATE"
                    if (isDuplicate) {
                        stringService.getFormattedString(R.string.notification_device_added_description_name_duplicate, notificationMetaData.hostName)
                    } else {
                        stringService.getFormattedString(R.string.notification_device_added_description_name, notificationMetaData.hostName)
                    }
                }
                // if user is in CUJO and ip data provided show ip as description
                else if (isCujo() && !notificationMetaData.ip.isNullOrEmpty()) {
                    val isDuplicate = it.webhook_event.orEmpty() == "DUPLICATE"
                    if (isDuplicate) {
                        stringService.getFormattedString(R.string.notification_device_added_description_ip_duplicate, notificationMetaData.ip)
                    } else {
                        stringService.getFormattedString(R.string.notification_device_added_description_ip, notificationMetaData.ip)
                    }
                }
                // if user is in CUJO and mac data provided show mac as description
                else if (isCujo() && !notificationMetaData.MAC.isNullOrEmpty()) {
                    val isDuplicate = it.webhook_event.orEmpty() == "DUPLICATE"
                    if (isDuplicate) {
                        stringService.getFormattedString(R.string.notification_device_added_description_mac_duplicate, notificationMetaData.MAC)
                    } else {
                        stringService.getFormattedString(R.string.notification_device_added_description_mac, notificationMetaData.MAC)
                    }
                }
                // fallback alias
                else {
                    stringService.getFormattedString(R.string.notification_device_added_description, notificationMetaData.alias.toString())
                }
            }
            else -> ""
        }
    }

    /**
     * Counts launches only while a valid session exists; isPreferenceEnabled reads this counter.
     */
    fun incrementSessionCount() {
        if(authPreferencesService.hasValidSession()) {
            userPreferencesService.appLaunchCountForNotification++
        }
    }

    fun isCujo() = bffApiProvider.isCujoOnlineKnown()
        /**
         * Sends a single mark-as-read request; the caller catches NetworkException.
         */
        private suspend fun markReadNotification(notificationId: String) : StatusResponse {
            val accessPointData = bffApiProvider.getAccessPoint()
            val serialNumber = accessPointData?.serialNumber ?: ""
            return bffApiProvider.withBffBundle {
                it.bffApi.markNotificationAsRead(
                    authToken = it.token,
                    traceId = it.uuid,
                    notificationId = notificationId,
                    body = MarkAsReadBody(Meta(it.banId, serialNumber)),
                    macAddress = accessPointData?.macAddress ?: "",
                    isCUPS = bffApiProvider.isCujoOnlineKnown()
                )
            }
        }
        /**
         * Snapshots the unread items before launching, so notifications that arrive later are not
         * marked. The unread count drops to 0 right after launch, before any request finishes.
         * Failed requests are skipped without retry, and the states in the cached list are never
         * changed here. A null id is sent as an empty string.
         */
        fun markReadNotifications() {
            val currentMarkReadJob = markReadJob
            if(currentMarkReadJob == null || currentMarkReadJob.isCompleted) {
                val noReadList = notificationListSubject.value.list.filter { it.state != StateType.READ }
                markReadJob = GlobalScope.launch(Dispatchers.Default) {
                    for (notification in noReadList) {
                        try {
                            markReadNotification(notification.id.orEmpty())
                        } catch (_: NetworkException) {
                            // skip notifications that fail to update
                        }
                    }
                }
                unreadCountSubject.onNext(0)
            }
        }
    /**
     * Returns true only when the counter is exactly 1, so counts of 0 or 2 both give false.
     */
    fun isPreferenceEnabled(): Boolean = userPreferencesService.appLaunchCountForNotification == LAUNCH_COUNT_REQUIRED_TO_ENABLE_NOTIFICATION

    /**
     * The result is turned into a mutable list so that updateNotificationList can sort it in
     * place.
     */
    private suspend fun getNotifications(serialNumber: String, province: String, macAddress: String, isCujo: Boolean): MutableList<Notification> {
        return bffApiProvider.withBffBundle {
            it.bffApi.getNotifications(
                authToken = it.token,
                traceId = it.uuid,
                banId = it.banId,
                serialNumber = serialNumber,
                service = it.productId,
                province = province,
                macAddress = macAddress,
                isCUPS = isCujo
            )
        }.toMutableList()
    }

    @Suppress("PrivatePropertyName", "ClassName")
    private class CreatedOnComparator(private val notificationService: NotificationService)
        : Comparator<Notification> {
        /**
         * Parses rhs into lhsTime and lhs into rhsTime, which reverses the comparison. For
         * example, an item created later compares as smaller and so sorts first.
         */
        override fun compare(lhs: Notification, rhs: Notification): Int {
            val lhsTime = notificationService.dateTimeProviderService.parseDateTimeOrNow(rhs.createdOn)
            val rhsTime = notificationService.dateTimeProviderService.parseDateTimeOrNow(lhs.createdOn)
            return compareValues(lhsTime, rhsTime)
        }
    }

    /**
     * Without an access point serial number, no request is made. Loading is cleared and an empty
     * list is returned, while the cached list, stale flag and unread count keep their values.
     */
    suspend fun updateNotificationList(): List<Notification> {
        val accessPointData = bffApiProvider.getAccessPoint()
        val serialNumber = accessPointData?.serialNumber ?: run {
            notificationListSubject.updateState { copy(isLoading = false) }
            return emptyList()
        }
        notificationListSubject.updateState { copy(isLoading = true) }

        // The trace covers only the province lookup and the fetch.
        customTraceService.startTrace("GetNotifications")
        val provinceCode = linkProviderService.getProvince()
        val allNotifications = getNotifications(serialNumber, provinceCode, accessPointData?.macAddress ?: "", bffApiProvider.isCujoOnlineKnown())

        customTraceService.stopTrace("GetNotifications")
        if (allNotifications.size > 1) {
            // Sort by createdOn, newest first
            allNotifications.sortWith(CreatedOnComparator(this))
        }

        // update state
        notificationListSubject.updateState { copy(list = allNotifications, stale = false, isLoading = false) }
        // For example, three fetched notifications with one marked READ publish an unread count of
        // 2.
        val unreadNotificationCount = allNotifications.count { it.state != StateType.READ }
        unreadCountSubject.onNext(unreadNotificationCount)

        return allNotifications
    }

    companion object{
        /**
         * The launch-count value compared by isPreferenceEnabled.
         */
        private const val LAUNCH_COUNT_REQUIRED_TO_ENABLE_NOTIFICATION: Int = 1
    }
}
