/*
 * Holds titles and string parameters for an action. Its ActionType defaults to NONE, and
 * useEnglish is the only non-nullable field.
 */
package com.valmetro.mywifi.model.bff

data class Action(
    val title: String? = "",
    val title_FR: String? = "",
    val action: ActionType? = ActionType.NONE,
    val param: String? = "",
    val position: String? = "",
    val useEnglish : Boolean = false,
    val tracker: String? = ""
)
