/*
 * One notification record: every field is nullable, and strings default to empty, while type,
 * state and entry default to null.
 */
package com.valmetro.mywifi.model.bff

data class Notification(
    val id: String? = "",
    val account: String? = "",
    val type: NotificationType? = null,
    val severity: String? = "",
    val state: StateType? = null,
    val entry: EntryResponse? = null,
    val createdOn: String? = "",
    val webhook_event: String? = ""
)
