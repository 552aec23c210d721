/*
 * Extension helpers used across the app's screens: visibility toggles, soft keyboard show and
 * hide, accessibility announcements, Picasso image loading, styling for each BoostConnectionState,
 * single-callback adapters for drawer and pager listeners, and anchored popup menus. The popup
 * builders all share one pattern: inflate a binding, wrap it in a focusable PopupWindow, read this
 * view's screen position through getScreenLocation, compute an x and y from it, and show the popup
 * there. Click handlers inside each popup dismiss it and forward the choice to a caller-supplied
 * lambda, so the caller owns any sorting or navigation state. Several short helpers at the end
 * only forward to the longer ones.
 */
package com.valmetro.mywifi.utils.ext

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableString
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.ImageViewCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager.widget.ViewPager

import com.google.android.material.textfield.TextInputLayout
import com.squareup.picasso.Picasso
import com.valmetro.mywifi.R
import com.valmetro.mywifi.model.contentful.OptimizeWiFiArticleSubSectionItem
import com.valmetro.mywifi.screens.devices.list.TrackingType
import com.valmetro.mywifi.service.boost.BoostConnectionState

import app.ui.binding.DeviceDetailMenuBinding
import app.ui.binding.SortAndFilterMenuBinding
import app.ui.binding.SortMenuBinding
import app.ui.binding.ViewPopupInfoBinding

// Applies the same font to the password edit-text hint and its floating label
fun EditText.applyPasswordHintFont(context: Context, passwordInputLayout: TextInputLayout) {
    // The current hint is wrapped in a spannable so that a font span can cover all of it, from
    // index 0 to its length. The styled hint goes on the TextInputLayout, and the same font
    // becomes the layout's typeface, which styles the floating label too.
    val hint = SpannableString(this.hint)
    hint.setSpan(ResourcesCompat.getFont(context, R.font.helvetica_neue_light), 0, hint.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    passwordInputLayout.hint = hint
    passwordInputLayout.typeface = ResourcesCompat.getFont(context, R.font.helvetica_neue_light)
}

//Extension function to set visibility depending on a boolean. View.Gone instead of View.INVISIBLE
inline fun View.setVisibleOrGone(cond: Boolean) {
    visibility = if (cond) View.VISIBLE else View.GONE
}

//Extension function to set visibility depending on a boolean. True = View.VISIBLE, False = param
inline fun View.setVisibleOrAlternate(cond: Boolean, alternate: Int) {
    // alternate is written straight into visibility without any check, so callers are expected to
    // pass View.INVISIBLE or View.GONE.
    visibility = if (cond) View.VISIBLE else alternate
}

/**
 * This is the inverse of setVisibleOrGone: true hides the view with GONE, and false shows it.
 */
inline fun View.setGoneIf(cond: Boolean) {
    visibility = if (cond) View.GONE else View.VISIBLE
}

//Extension function to set visibility to view to Gone.
fun View.setGone() {
    this.visibility = View.GONE
}

fun View.setInvisible() {
    this.visibility = View.INVISIBLE
}

fun View.setInvisibleIf(cond: Boolean) {
    visibility = if (cond) View.VISIBLE else View.INVISIBLE
}

fun View.show() {
    this.visibility = View.VISIBLE
}

/**
 * Only VISIBLE gives true; both INVISIBLE and GONE give false. Only this view's own flag is read,
 * not whether a parent is hidden.
 */
fun View.isVisible() = visibility == View.VISIBLE

fun EditText.showKeyboard() {
    // The keyboard is requested only when this field actually took focus; if requestFocus returns
    // false, nothing is shown.
    if (requestFocus()) {
        val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(this, 0)
    }
}

fun Activity.hideKeyboard() {
    // With nothing focused, a new View built on this activity is handed to hideKeyboardFromView
    // instead of a focused one.
    if (this.currentFocus == null) {
        View(this).hideKeyboardFromView()
    } else {
        this.currentFocus?.let { v ->
            v.hideKeyboardFromView()
        }
    }
}

fun View.hideKeyboardFromView() {
    this.let { v ->
        val imm =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides whatever soft input is attached to this view's window token, with no flags.
        imm.hideSoftInputFromWindow(v.windowToken, 0)
    }
}

fun View.setAccessibilityImportant(important: Boolean) {
    // Only YES and NO can be set through this helper; there is no way back to AUTO.
    importantForAccessibility = if (important) {
        View.IMPORTANT_FOR_ACCESSIBILITY_YES
    } else {
        View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }
}

fun ViewGroup.announceAccessibilityEvent(text: String?, description: String? = null) {
    val am = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

    // The event is built only when accessibility is enabled.
    if (am.isEnabled) {
        val event =
            AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
        // Fills the event's source fields from this view before the announcement text and
        // description are added.
        this.onInitializeAccessibilityEvent(event)
        event.text.add(text)
        event.contentDescription = description
        // This view acts as the parent here, sending the announcement for itself up the view
        // hierarchy.
        requestSendAccessibilityEvent(this, event)
    }
}

fun View.getActionBarHeight(): Int {
    val tv = TypedValue()
    // resolveRefs is true, so resourceId names the resource behind the theme's actionBarSize,
    // which is then converted to whole pixels.
    context.theme.resolveAttribute(
        android.R.attr.actionBarSize,
        tv,
        true
    )
    return resources.getDimensionPixelSize(tv.resourceId)
}
/**
 * Resizes this view to the visible part of the window whenever that height changes,
 * e.g. when the soft keyboard is shown or hidden.
 */
fun View.fixWebViewKeyboardDetection() {
    // initialHeight holds the last visible height that was handled, so the listener only resizes
    // when that height changes; starting at 0, the first layout with a non-zero height triggers
    // it.
    var initialHeight = 0
    this.viewTreeObserver.addOnGlobalLayoutListener {
        val rect = Rect()
        this.getWindowVisibleDisplayFrame(rect)
        // This is the height of the window's visible frame, which shrinks when the soft keyboard
        // covers part of it.
        val usableHeight = rect.bottom - rect.top
        if (usableHeight != initialHeight) {
            // height diff will be greater for softKeyboard, lower for other popups
            val screenHeight = this.rootView.height
            val heightDifference = screenHeight - usableHeight
            // A gap larger than a fifth of the root height counts as the keyboard. Example: a root
            // of 2000 px and a visible height of 1100 gives a gap of 900, which is over 400, so
            // the height becomes 2000 - 900 = 1100. A gap of 200 stays under 400, so the height
            // becomes the visible height minus the action bar height.
            if (heightDifference > (screenHeight / 5)) {
                layoutParams.height = screenHeight - heightDifference
            } else {
                layoutParams.height = usableHeight - getActionBarHeight()
            }
            // layoutParams were changed in place, so a new layout pass has to be requested before
            // the height takes effect.
            requestLayout()
            initialHeight = usableHeight
        }
    }
}

fun View.setBackgroundColorCompat(@ColorInt colorId: Int) {
    setBackgroundColor(colorId)
}

fun View.setBackgroundRes(@DrawableRes drawableId: Int) {
    setBackgroundResource(drawableId)
}

fun TextView.setTextRes(@StringRes stringId: Int) {
    setText(stringId)
}

/**
 * Takes a colour resource id and resolves it to a colour int with this view's context.
 */
fun TextView.setTextColorCompat(@ColorRes colorId: Int) {
    setTextColor(ContextCompat.getColor(context, colorId))
}

/**
 * Takes a colour int that is already resolved and passes it straight through.
 */
fun TextView.setTextColorRes(@ColorInt colorId: Int) {
    setTextColor(colorId)
}

//Optional parameter for placeholder and error, it defaults to a default icon resource.
fun ImageView.loadImageWithPlaceholders(
    url: String,
    placeholder: Int = R.drawable.ic_default_device,
    error: Int = R.drawable.ic_default_device
) {
    // Both placeholder and error fall back to the default device icon. noFade shows the loaded
    // image at once, with no fade-in.
    Picasso.get()
        .load(url)
        .noFade()
        .placeholder(placeholder)
        .error(error)
        .into(this)
}

fun ImageView.loadImageOrPlaceholder(url: String, placeholder: Int) {
    // An empty url skips the network request and loads the placeholder drawable directly.
    // Otherwise the placeholder also serves as the error image.
    if (url.isNotEmpty()) {
        Picasso.get()
            .load(url)
            .noFade()
            .placeholder(placeholder)
            .error(placeholder)
            .into(this)
    } else {
        Picasso.get()
            .load(placeholder).noFade()
            .into(this)
    }
}

fun ImageView.loadArticleImage(
    url: String,
    changeImageFailStatus: (Boolean) -> Unit,
    item: OptimizeWiFiArticleSubSectionItem
) {
    // The view stays hidden until the image is known to load. fetch only downloads the image, and
    // on success the view is shown and the same url is loaded into it. On failure the view stays
    // gone and the caller is told through changeImageFailStatus(true).
    setGone()
    Picasso.get()
        .load(url)
        .noFade()
        .fetch(object : com.squareup.picasso.Callback {
            override fun onSuccess() {
                show()
                Picasso.get().load(url).into(this@loadArticleImage)
            }

            override fun onError(e: Exception?) {
                changeImageFailStatus(true)
            }
        })
}

fun ImageView.loadImageWithFailCallback(
    url: String,
    changeImageFailStatus: (Boolean) -> Unit,
    placeholder: Int,
    error: Int
) {
    // Success needs no action; only a failure is reported, as true, while the error drawable is
    // shown in the view.
    Picasso.get()
        .load(url)
        .noFade()
        .placeholder(placeholder)
        .error(error)
        .into(this, object : com.squareup.picasso.Callback {
            override fun onSuccess() {
            }

            override fun onError(e: Exception?) {
                changeImageFailStatus(true)
            }
        })
}

fun ImageView.loadImageUrl(url: String) {
    Picasso.get()
        .load(url)
        .noFade()
        .into(this)
}

fun ImageView.loadImageResource(uri: Int) {
    Picasso.get()
        .load(uri)
        .noFade()
        .into(this)
}

fun ImageView.setImageRes(@DrawableRes drawableId: Int) {
    setImageResource(drawableId)
}

fun ImageView.setBoostStateIcon(state: BoostConnectionState) {
    // Each state sets an accessibility description along with its icon, so a screen reader reports
    // the same state that the icon's colour shows.
    when (state) {
        BoostConnectionState.OK -> {
            contentDescription = resources.getString(R.string.boost_accessibility_connected)
            setImageResource(R.drawable.ic_boost_blue)
        }
        BoostConnectionState.POOR -> {
            contentDescription = resources.getString(R.string.boost_accessibility_poor_connection)
            setImageResource(R.drawable.ic_boost_yellow)
        }
        BoostConnectionState.DISCONNECTED -> {
            contentDescription = resources.getString(R.string.boost_accessibility_disconnected)
            setImageResource(R.drawable.ic_boost_red)
        }
    }
}

fun View.setElevationDimen(@DimenRes dimen: Int) {
    // getDimension gives a density-scaled pixel value as a float, which is the unit setElevation
    // takes.
    val dimenValue = this.resources.getDimension(dimen)
    ViewCompat.setElevation(this, dimenValue)
}

fun TextView.setBoostStateTint(state: BoostConnectionState) {
    // Because this when is used as an expression, it must cover every BoostConnectionState, so
    // adding a state will not compile until a tint is added here.
    val colorStateList = when (state) {
        BoostConnectionState.OK -> ContextCompat.getColorStateList(context, R.color.selago)
        BoostConnectionState.POOR -> ContextCompat.getColorStateList(context, R.color.rajahLight)
        BoostConnectionState.DISCONNECTED -> ContextCompat.getColorStateList(
            context,
            R.color.lavendar
        )
    }

    // Tints the existing background instead of replacing it.
    backgroundTintList = colorStateList
}

fun TextView.setBoostStateBackground(state: BoostConnectionState) {
    when (state) {
        BoostConnectionState.OK -> setBackgroundResource(R.drawable.bg_rounded_corner_havelock_blue)
        BoostConnectionState.POOR -> setBackgroundResource(R.drawable.bg_rounded_corner_yellow)
        BoostConnectionState.DISCONNECTED -> setBackgroundResource(R.drawable.bg_rounded_corner_red)
    }
}

fun ImageView.setImageTintColor(tintColor: Int?) {
    // A colour tints the image with SRC_ATOP, while null clears the tint list. The elvis branch
    // runs only when tintColor is null, because the let block returns Unit rather than null.
    tintColor?.let { color ->
        ImageViewCompat.setImageTintMode(this, PorterDuff.Mode.SRC_ATOP)
        ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(color))
    } ?: ImageViewCompat.setImageTintList(this, null)
}

fun DrawerLayout.setOnDrawerClosedListener(block: () -> Unit) {
    // Only the closed event reaches block; the other callbacks stay empty because the interface
    // requires them. Every call adds another listener, so calling this twice runs block twice on
    // each close.
    this.addDrawerListener(object : DrawerLayout.DrawerListener {
        override fun onDrawerStateChanged(newState: Int) {
            // do absolutely nothing
        }

        override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            // do absolutely nothing
        }

        override fun onDrawerClosed(drawerView: View) {
            block()
        }

        override fun onDrawerOpened(drawerView: View) {
            // do absolutely nothing
        }
    })
}

fun ViewPager.setOnPageSelectedListener(block: (Int) -> Unit) {
    // block receives the index of the newly selected page. As with the drawer helper, every call
    // adds another listener.
    this.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
            // do absolutely nothing
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            // do absolutely nothing
        }

        override fun onPageSelected(position: Int) {
            block(position)
        }
    })
}

fun View.showRenameForgotPopup(
    showRename: Boolean,
    onRenameClick: () -> Unit,
    onForgotClick: () -> Unit
) {
    // Builds a focusable popup sized to its content, hides the rename row when showRename is
    // false, and places the popup relative to this view.
    val dialogBinding = DeviceDetailMenuBinding.inflate(LayoutInflater.from(this.context))
    val popupWindow =
        PopupWindow(dialogBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

    dialogBinding.rename.setVisibleOrGone(showRename)

    val locationOnScreenOfThreeDotsIcon = this.getScreenLocation()
    // Shifts the popup left of this view by device_detail_popup_margin.
    val x = locationOnScreenOfThreeDotsIcon.x - context.resources.getDimensionPixelSize(R.dimen.device_detail_popup_margin)

    popupWindow.apply {
        isOutsideTouchable = true
        isFocusable = true
        // A ColorDrawable with no colour is transparent, so the inflated layout supplies the
        // popup's whole look.
        setBackgroundDrawable(ColorDrawable())
        // Sits a third of this view's height below its top; a view at y = 500 with a height of 90
        // gives y = 530.
        val y = locationOnScreenOfThreeDotsIcon.y + (this@showRenameForgotPopup.height / 3)
        this.showAtLocation(this@showRenameForgotPopup, Gravity.NO_GRAVITY, x, y)
    }

    // Each row dismisses the popup first and then runs its own callback.
    dialogBinding.rename.setOnClickListener {
        popupWindow.dismiss()
        onRenameClick.invoke()
    }

    dialogBinding.forgotDevice.setOnClickListener {
        popupWindow.dismiss()
        onForgotClick.invoke()
    }
}

// Sorting choices: 0 = last active, 1 = alphabetical
fun View.showSortingPopup(
    ivSort: View,
    currentActiveSortingChoice: Int,
    currentProfileDevicesCheck: Boolean,
    currentRecommendationCheck: Boolean,
    isRecommendationSwitchEnabled: Boolean,
    sortDevices: (choice: Int, showOnlyProfileDevices: Boolean, showRecommendationsOnly: Boolean, source: TrackingType) -> Unit
) {
    // This copy tracks the most recently picked order for the switch listeners. The row clicks
    // still compare against the value passed in, not against this copy.
    var activeSortingChoice = currentActiveSortingChoice
    val dialogBinding = SortAndFilterMenuBinding.inflate(LayoutInflater.from(this.context))
    val alphabeticalResource = dialogBinding.ivAlphabetical
    val lastActiveResource = dialogBinding.ivLastActive

    // Shows only the checkmark for the current order. Any value other than 0 or 1 leaves both
    // checkmarks as the layout defines them.
    when (currentActiveSortingChoice) {
        0 -> {
            alphabeticalResource.setInvisible()
            lastActiveResource.show()
        }
        1 -> {
            lastActiveResource.setInvisible()
            alphabeticalResource.show()
        }
    }

    dialogBinding.profileDevicesSwitch.isChecked = currentProfileDevicesCheck
    dialogBinding.recommendationSwitch.isChecked = currentRecommendationCheck
    // The switch is disabled here and never re-enabled, since every call inflates a fresh layout.
    if (!isRecommendationSwitchEnabled) {
        dialogBinding.recommendationSwitch.isEnabled = false
    }

    val popupWindow =
        PopupWindow(
            dialogBinding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
    val locationOnScreenOfThreeDotsIcon = this.getScreenLocation()
    // Centres the popup under this view, using sorting_window_height as the popup's width.
    // Example: a view at x = 900 with width 60 and a dimen of 300 gives 900 - 120 = 780. A result
    // below margin_horizontal_half is raised to that margin.
    val x = locationOnScreenOfThreeDotsIcon.x - (context.resources.getDimensionPixelSize(R.dimen.sorting_window_height) - this.width) / 2
    popupWindow.apply {
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(ColorDrawable())
        val margin = context.resources.getDimensionPixelSize(R.dimen.margin_horizontal_half)
        val y = locationOnScreenOfThreeDotsIcon.y + this@showSortingPopup.height
        val finalX = if (x < margin) margin else x
        this.showAtLocation(this@showSortingPopup, Gravity.NO_GRAVITY, finalX, y)
    }

    // Picking a different order reports it with both switch states and SORTING_ORDER, then moves
    // the checkmark; picking the current order only closes the popup. In both cases
    // activeSortingChoice becomes 0.
    dialogBinding.lastActiveClickableArea.setOnClickListener {
        if (currentActiveSortingChoice != 0) {
            sortDevices.invoke(
                0,
                dialogBinding.profileDevicesSwitch.isChecked,
                dialogBinding.recommendationSwitch.isChecked,
                TrackingType.SORTING_ORDER
            )
            alphabeticalResource.setInvisible()
            lastActiveResource.show()
            popupWindow.dismiss()
        } else {
            popupWindow.dismiss()
        }
        activeSortingChoice = 0
    }

    // Mirrors the last-active row, reporting 1 for alphabetical order.
    dialogBinding.alphabeticalClickableArea.setOnClickListener {
        if (currentActiveSortingChoice != 1) {
            sortDevices.invoke(
                1,
                dialogBinding.profileDevicesSwitch.isChecked,
                dialogBinding.recommendationSwitch.isChecked,
                TrackingType.SORTING_ORDER
            )
            lastActiveResource.setInvisible()
            alphabeticalResource.show()
            popupWindow.dismiss()
        } else {
            popupWindow.dismiss()
        }
        activeSortingChoice = 1
    }

    // Toggling a filter reports the last picked order together with both switch states, tagged
    // with the control that changed, and then closes the popup.
    dialogBinding.profileDevicesSwitch.setOnCheckedChangeListener { _, isChecked ->
        sortDevices.invoke(
            activeSortingChoice,
            isChecked,
            dialogBinding.recommendationSwitch.isChecked,
            TrackingType.PROFILE_DEVICES_FILTER
        )
        popupWindow.dismiss()
    }

    dialogBinding.recommendationSwitch.setOnCheckedChangeListener { _, isChecked ->
        sortDevices.invoke(
            activeSortingChoice,
            dialogBinding.profileDevicesSwitch.isChecked,
            isChecked,
            TrackingType.RECOMMENDATION_ONLY_FILTER
        )
        popupWindow.dismiss()
    }

    // On every dismissal the sort icon's parent background is reset to transparent. ivSort's
    // parent must be a LinearLayout, or the cast throws.
    popupWindow.setOnDismissListener {
        val parent = ivSort.parent as LinearLayout
        parent.setBackgroundColorCompat(ContextCompat.getColor(ivSort.context, R.color.complete_transparent))
    }
}

// Sorting choices: 0 = last active, 1 = alphabetical
fun View.showSimpleSortPopup(
    ivSort: View,
    currentActiveSortingChoice: Int,
    sortDevices: (choice: Int) -> Unit
) {
    // Uses the same checkmark and placement logic as showSortingPopup but has no filter switches.
    // The callback receives only the order, and the choice is tracked only by the value passed in.
    val dialogBinding = SortMenuBinding.inflate(LayoutInflater.from(this.context))
    val alphabeticalResource = dialogBinding.ivAlphabetical
    val lastActiveResource = dialogBinding.ivLastActive

    when (currentActiveSortingChoice) {
        0 -> {
            alphabeticalResource.setInvisible()
            lastActiveResource.show()
        }
        1 -> {
            lastActiveResource.setInvisible()
            alphabeticalResource.show()
        }
    }

    val popupWindow =
        PopupWindow(
            dialogBinding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
    val locationOnScreenOfThreeDotsIcon = this.getScreenLocation()
    val x = locationOnScreenOfThreeDotsIcon.x - (context.resources.getDimensionPixelSize(R.dimen.sorting_window_height) - this.width) / 2
    popupWindow.apply {
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(ColorDrawable())
        val margin = context.resources.getDimensionPixelSize(R.dimen.margin_horizontal_half)
        val y = locationOnScreenOfThreeDotsIcon.y + this@showSimpleSortPopup.height
        val finalX = if (x < margin) margin else x
        this.showAtLocation(this@showSimpleSortPopup, Gravity.NO_GRAVITY, finalX, y)
    }

    // A new order is reported and marked before closing; tapping the current order only closes the
    // popup.
    dialogBinding.layoutAlphabetical.setOnClickListener {
        if (currentActiveSortingChoice != 1) {
            sortDevices.invoke(1)
            lastActiveResource.setInvisible()
            alphabeticalResource.show()
            popupWindow.dismiss()
        } else {
            popupWindow.dismiss()
        }
    }

    dialogBinding.layoutLastActive.setOnClickListener {
        if (currentActiveSortingChoice != 0) {
            sortDevices.invoke(0)
            alphabeticalResource.setInvisible()
            lastActiveResource.show()
            popupWindow.dismiss()
        } else {
            popupWindow.dismiss()
        }
    }

    popupWindow.setOnDismissListener {
        val parent = ivSort.parent as LinearLayout
        parent.setBackgroundColorCompat(ContextCompat.getColor(ivSort.context, R.color.complete_transparent))
    }
}

fun View.getScreenLocation(): Point {
    // Returns the screen coordinates of this view's top-left corner. Any exception gives (0, 0),
    // which would place a popup at the screen's top-left.
    return try {
        val locationOfThreeDots = IntArray(2)
        this.getLocationOnScreen(locationOfThreeDots)
        Point(locationOfThreeDots[0], locationOfThreeDots[1])
    } catch (exception: Exception) {
        Point(0, 0)
    }
}

fun View.showInfoPopup(
    @StringRes textResource: Int,
    dismissAction: () -> Unit
) {
    // The popup's width is fixed by size_popup_window_width, and its height wraps the text.
    val dialogBinding = ViewPopupInfoBinding.inflate(LayoutInflater.from(this.context))

    dialogBinding.infoText.setTextRes(textResource)

    val popupWindow =
        PopupWindow(
            dialogBinding.root,
            context.resources.getDimensionPixelSize(R.dimen.size_popup_window_width),
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

    val locationOnScreenOfThreeDotsIcon = this.getScreenLocation()
    // Places the popup to the left of this view, its right edge a tiny margin before the view's
    // left edge, with its top level with the view's top. Example: a view at x = 800, a width of
    // 600 and a margin of 8 give x = 192. This x is not clamped.
    val x = locationOnScreenOfThreeDotsIcon.x - (context.resources.getDimensionPixelSize(R.dimen.size_popup_window_width) + context.resources.getDimensionPixelSize(R.dimen.margin_horizontal_tiny))
    popupWindow.apply {
        isOutsideTouchable = true
        isFocusable = true
        // dismissAction runs however the popup closes.
        setOnDismissListener(dismissAction)
        setBackgroundDrawable(ColorDrawable())
        val y = locationOnScreenOfThreeDotsIcon.y
        this.showAtLocation(this@showInfoPopup, Gravity.NO_GRAVITY, x, y)
    }
}

// shows the popup centred below this view, at least a horizontal margin away from the left screen edge
fun View.showInfoPopupAligned(
    @StringRes textResource: Int,
    dismissAction: () -> Unit
) {
    val dialogBinding = ViewPopupInfoBinding.inflate(LayoutInflater.from(this.context))

    dialogBinding.infoText.setTextRes(textResource)

    val popupWindow =
        PopupWindow(
            dialogBinding.root,
            context.resources.getDimensionPixelSize(R.dimen.size_popup_window_width),
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

    val locationOnScreenOfThreeDotsIcon = this.getScreenLocation()
    // Centres the popup under this view and keeps it at least margin_horizontal from the left
    // edge. Example: a width of 600 and a view at x = 400 with width 48 give 400 - 276 = 124.
    val x = locationOnScreenOfThreeDotsIcon.x - (context.resources.getDimensionPixelSize(R.dimen.size_popup_window_width) - this.width) / 2
    popupWindow.apply {
        isOutsideTouchable = true
        isFocusable = true
        setOnDismissListener(dismissAction)
        setBackgroundDrawable(ColorDrawable())
        val margin = context.resources.getDimensionPixelSize(R.dimen.margin_horizontal)
        val y = locationOnScreenOfThreeDotsIcon.y + this@showInfoPopupAligned.height
        val finalX = if (x < margin) margin else x
        this.showAtLocation(this@showInfoPopupAligned, Gravity.NO_GRAVITY, finalX, y)
    }
}

/**
 * With the default of true this just shows the view; false hides it with GONE.
 */
fun View.setVisible(cond: Boolean = true) = setVisibleOrGone(cond)

/**
 * Being infix, this reads as view visibleIf flag and behaves like setVisibleOrGone.
 */
infix fun View.visibleIf(cond: Boolean) = setVisibleOrGone(cond)

fun View.visibilityOf(cond: Boolean) = setVisibleOrGone(cond)

/**
 * Forwards to setGoneIf, so true hides the view with GONE and false shows it.
 */
fun View.goneIf(cond: Boolean) = setGoneIf(cond)

fun View.gone() = setGone()

/**
 * Loads with no placeholder or error drawable.
 */
fun ImageView.loadImage(url: String) = loadImageUrl(url)
