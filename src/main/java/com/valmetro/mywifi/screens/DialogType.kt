package com.valmetro.mywifi.screens

/**
 * Base of what a view model's dialogs stream carries; DialogTypeNone means no dialog.
 */
abstract class DialogType

object DialogTypeNone : DialogType()
