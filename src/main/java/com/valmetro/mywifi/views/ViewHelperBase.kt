package com.valmetro.mywifi.views

/**
 * The title a screen gives the toolbar: a text ([StringTextSource]), a string resource
 * ([ToolbarNameInt]) or none ([ToolbarNameNone]). The subclasses pass null to the constructor.
 */
abstract class ViewHelperBase protected constructor(@Suppress("UNUSED_PARAMETER") marker: Void?)
