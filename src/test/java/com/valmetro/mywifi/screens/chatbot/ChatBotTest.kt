/*
 * Walks from the Support tab through the fix-it card to the chat bot screen, then checks the URL
 * that its WebView last loaded, which carries the language and a user token. Each click targets a
 * view by ID on whichever controller is on top at the time. Every click is followed by settle(),
 * so the next screen is on top before it is read.
 */
package com.valmetro.mywifi.screens.chatbot

import android.view.View
import android.view.ViewGroup
import com.valmetro.mywifi.AppHarness
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.support.FixItFragment
import com.valmetro.mywifi.screens.support.NativeSupportController
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The support chat bot: its session starts and the screen loads the bot with the session's token. */
@RunWith(RobolectricTestRunner::class)
class ChatBotTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun supportChatBotStartsASession() {
        app.start().signIn()
        app.activity.findViewById<View>(R.id.tab_support_clickarea).performClick()
        app.settle()
        assertTrue(app.top is NativeSupportController)
        // The click goes to the card's first child, not to sns_card_fix_it itself, so moving the
        // clickable view inside that card breaks this step.
        app.top.view!!.findViewById<ViewGroup>(R.id.sns_card_fix_it).getChildAt(0).performClick()
        app.settle()
        assertTrue(app.top is FixItFragment)
        app.top.view!!.findViewById<View>(R.id.iv_chatbot).performClick()
        app.settle()
        val chat = app.top as TidsChatBotController
        val url = shadowOf(chat.view!!.findViewById<android.webkit.WebView>(R.id.chat_widget_web_view)).lastLoadedUrl
        assertTrue(url, url.startsWith("https://widget.chat.example/ffhtva/ffhtva.html?lang=en&userToken="))
    }
}
