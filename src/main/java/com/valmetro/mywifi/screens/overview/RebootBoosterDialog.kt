package com.valmetro.mywifi.screens.overview

import app.account.ScreenEvent
import com.valmetro.mywifi.model.contentful.MessagingContent

/** Asks the overview to offer a booster restart, worded by the given content. */
class RebootBoosterDialog(val content: MessagingContent) : ScreenEvent()
