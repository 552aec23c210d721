/*
 * State of the chat bot screen: an error flag and the fetched token.
 */
package com.valmetro.mywifi.screens.chatbot

data class TidsChatBotViewState(
    val error: Boolean = false,
    val token: String = ""
)
