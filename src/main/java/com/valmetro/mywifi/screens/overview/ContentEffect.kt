/*
 * Screen event subclass that carries one MessagingContent as its payload.
 */
package com.valmetro.mywifi.screens.overview

import app.account.ScreenEvent
import com.valmetro.mywifi.model.contentful.MessagingContent

class ContentEffect(val content: MessagingContent) : ScreenEvent()
