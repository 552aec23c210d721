/*
 * Aliases compile away, so a value declared as any of these is the underlying type, and an
 * is-check on one matches the others alike.
 */
package com.valmetro.mywifi.views

/*
 * Other names that screens use for the toolbar title types; they are the same types.
 */
typealias ToolbarTitle = ViewHelperBase
typealias ToolbarName = ViewHelperBase
typealias ScreenTitle = ViewHelperBase
typealias ResourceToolbarTitle = ToolbarNameInt
typealias ToolbarTitleRes = ToolbarNameInt
typealias ToolbarNameResource = ToolbarNameInt
typealias ResourceScreenTitle = ToolbarNameInt
typealias TextScreenTitle = StringTextSource
