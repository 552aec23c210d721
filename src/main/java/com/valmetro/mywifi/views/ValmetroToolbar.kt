/*
 * Shows a toolbar whose look is fully derived from a set of private state fields. Callers change
 * state only through updateState, which merges the supplied values, applies and announces a
 * changed title, then calls updateViews to recompute the icon, badge, click areas, pause/resume
 * button, loader and custom action from the whole state. Click listeners are attached separately
 * and only forward taps to the caller's lambdas.
 */
package com.valmetro.mywifi.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.Toolbar
import com.valmetro.mywifi.R
import com.valmetro.mywifi.service.WifiState
import com.valmetro.mywifi.utils.ext.announceAccessibilityEvent
import com.valmetro.mywifi.utils.ext.setAccessibilityImportant
import com.valmetro.mywifi.utils.ext.setBackgroundRes
import com.valmetro.mywifi.utils.ext.setGone
import com.valmetro.mywifi.utils.ext.setGoneIf
import com.valmetro.mywifi.utils.ext.setInvisible
import com.valmetro.mywifi.utils.ext.setTextColorCompat
import com.valmetro.mywifi.utils.ext.setTextRes
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.utils.ext.show
import app.ui.binding.ToolbarBinding

class ValmetroToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Toolbar(context, attrs, defStyleAttr) {

    var viewBinding: ToolbarBinding? = ToolbarBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * These fields hold the last values given to updateState; nothing calls updateViews at
     * construction, so the views keep their layout defaults until the first updateState.
     */
    private var toolbarIcon: ToolbarIcon = ToolbarIcon.Menu
    private var currentTitle: ViewHelperBase = StringTextSource("")
    private var wifiButtonVisible: Boolean = false
    private var buttonEnabled: Boolean = true
    private var wifiState: WifiState = WifiState.RESUMED
    private var notificationCount: Int = 0
    /**
     * Zero means no custom action; a positive resource id shows customAction with that string.
     */
    private var titleResId: Int = 0
    private var actionEnabled: Boolean = false
    private var onMainScreen: Boolean = false

    fun setOnMenuClickListener(listener: () -> Unit) {
        viewBinding?.customAction?.setOnClickListener { listener() }
    }

    /**
     * All three navigation areas share one listener; which of them are visible is decided in
     * updateViews from the icon and the title type.
     */
    fun setOnNavigationClickListener(listener: () -> Unit) {
        viewBinding?.iconViewClickarea?.setOnClickListener { listener() }
        viewBinding?.backClickArea?.setOnClickListener { listener() }
        viewBinding?.closeButton?.setOnClickListener { listener() }
    }

    fun setOnActionClickListener(listener: () -> Unit) =
        viewBinding?.pauseWifi?.setOnClickListener { listener() }

    /**
     * Used as the content description of the icon click area; for Menu with 12 notifications the
     * count 12 is formatted in, not the capped "9+" the badge shows.
     */
    private fun getIconDescription() = when (toolbarIcon) {
        ToolbarIcon.None ->
            ""

        ToolbarIcon.Close ->
            resources.getString(R.string.close)

        ToolbarIcon.Back ->
            resources.getString(R.string.back)

        ToolbarIcon.Menu ->
            if (notificationCount == 0) {
                resources.getString(R.string.menu)
            } else {
                resources.getString(R.string.menu_notifications, notificationCount)
            }
    }

    private fun updateViews() {
        viewBinding?.apply {
            iconView.setImageResource(toolbarIcon.resId)
            // With the Close icon the image view is hidden and the separate close button is shown
            // in its place.
            iconView.setGoneIf(toolbarIcon == ToolbarIcon.Close)

            closeButton.setVisibleOrGone(toolbarIcon == ToolbarIcon.Close)

            // The badge text caps at "9+": 9 shows "9", 12 shows "9+"; the badge appears only for
            // a positive count under the Menu icon.
            notifications.text = if (notificationCount > 9) "9+" else notificationCount.toString()
            notifications.setVisibleOrGone(notificationCount > 0 && toolbarIcon == ToolbarIcon.Menu)

            iconViewClickarea.apply {
                this.contentDescription = getIconDescription()
                // A ToolbarNameNone title hides this area and shows backClickArea instead,
                // whatever the icon is.
                setVisibleOrGone(toolbarIcon != ToolbarIcon.None
                        && toolbarIcon != ToolbarIcon.Close
                        && currentTitle !is ToolbarNameNone)
            }
            backClickArea.apply {
                setVisibleOrGone(currentTitle is ToolbarNameNone)
            }

            // The title is kept out of accessibility focus while it is a ToolbarNameNone
            // placeholder.
            titleView.setAccessibilityImportant(currentTitle !is ToolbarNameNone)

            pauseWifi.apply {
                // Any state other than PAUSED or RESUMED leaves the button text and colors as last
                // set.
                when (wifiState) {
                    WifiState.PAUSED -> {
                        setTextRes(R.string.resume_wifi)
                        setBackgroundRes(R.drawable.selector_button_secondary_outline_bg)
                        setTextColorCompat(R.color.selector_button_secondary_textcolor)
                    }
                    WifiState.RESUMED -> {
                        setTextRes(R.string.pause_wifi)
                        setBackgroundRes(R.drawable.selector_button_secondary_inverted_bg)
                        setTextColorCompat(R.color.selector_button_secondary_inverted_textcolor)
                    }
                    else -> {
                    }
                }

                when {
                    // Shown only when visible on a main screen; in PROCESSING it is invisible so it still
                    // holds its space in the layout, otherwise gone.
                    wifiButtonVisible && onMainScreen -> show()
                    wifiState == WifiState.PROCESSING -> setInvisible()
                    else -> setGone()
                }

                // Both flags must be true; actionEnabled starts false, so the button is disabled
                // until a caller enables the action.
                isEnabled = actionEnabled && buttonEnabled
            }

            // During PROCESSING the loader appears while the button is invisible, unless
            // visibility and onMainScreen show the button anyway.
            pauseWifiLoader.setVisibleOrGone(wifiState == WifiState.PROCESSING)

            // The guard keeps getString away from id 0, which has no resource; with 0 the old text
            // stays but the view is gone.
            if (titleResId > 0) {
                customAction.text = resources.getString(titleResId)
            }
            customAction.setVisibleOrGone(titleResId > 0)
        }
    }

    /**
     * Called only when the title differs from the stored one, so the announcement fires once per
     * change.
     */
    private fun applyTitle(title: ViewHelperBase) {
        currentTitle = title
        // ToolbarNameNone, the only other ViewHelperBase, shows the back placeholder.
        viewBinding?.titleView?.text = when (title) {
            is StringTextSource -> title.value
            is ToolbarNameInt -> resources.getString(title.value)
            else -> resources.getString(R.string.back)
        }

        if (title !is ToolbarNameNone) {
            // Announce the new title.
            announceAccessibilityEvent(viewBinding?.titleView?.text.toString())
        }
    }

    /**
     * Update the toolbar state. Any parameter not supplied will not be updated.
     */
    fun updateState(
        toolbarIcon: ToolbarIcon? = null,
        title: ViewHelperBase? = null,
        wifiButtonVisible: Boolean? = null,
        buttonEnabled: Boolean? = null,
        wifiState: WifiState? = null,
        notificationCount: Int? = null,
        titleResId: Int? = null,
        actionEnabled: Boolean? = null,
        onMainScreen: Boolean? = null
    ) {
        // A null argument keeps the stored value, so callers pass only what changed;
        // updateState(notificationCount = 0) hides the badge and leaves all else as it was.
        if (toolbarIcon != null) this.toolbarIcon = toolbarIcon
        if (wifiButtonVisible != null) this.wifiButtonVisible = wifiButtonVisible
        if (buttonEnabled != null) this.buttonEnabled = buttonEnabled
        if (wifiState != null) this.wifiState = wifiState
        if (notificationCount != null) this.notificationCount = notificationCount
        if (titleResId != null) this.titleResId = titleResId
        if (actionEnabled != null) this.actionEnabled = actionEnabled
        if (onMainScreen != null) this.onMainScreen = onMainScreen

        // The title is compared with equals, so passing an equal title again skips the text update
        // and the accessibility announcement.
        if (title != null && title != currentTitle) {
            applyTitle(title)
        }

        // Runs on every call, so updateState() with no arguments simply redraws from the current
        // state.
        updateViews()
    }
}
