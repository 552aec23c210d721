/*
 * Side navigation drawer that turns taps on its rows into view IDs on navigationEvents, and
 * account choices into (banId, productId, province) triples on selectedProfileEvent. The layout is
 * inflated and wired once in init. Callers then push session, region, account and badge state
 * through the setters, which only change the text, visibility and enabled state of the bound
 * views. setLoggedIn combines setMenuItemsVisible and setLogout, and setMenuMode reuses
 * setSelectedProfileIndex.
 */
package com.valmetro.mywifi.views

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.NavMenuBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.model.UserProfile
import com.valmetro.mywifi.utils.ValmetroExpandableListAdapter
import com.valmetro.mywifi.utils.ext.gone
import com.valmetro.mywifi.utils.ext.goneIf
import com.valmetro.mywifi.utils.ext.visibilityOf
import com.valmetro.mywifi.utils.ext.show
import io.reactivex.subjects.PublishSubject
import com.valmetro.mywifi.views.TransitionUtils.applyTransition
import layouts.BaseNavigationLayout

class ValmetroNavigationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseNavigationLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in init; if it is set back to null, every safe call below does nothing.
     */
    var viewBinding: NavMenuBinding? = null
    /**
     * Carries the view ID of the tapped row, and the accounts adapter is given this same subject.
     * A PublishSubject does not replay, so subscribers only see taps made after they subscribe.
     */
    val navigationEvents: PublishSubject<Int> = PublishSubject.create()
    val selectedProfileEvent: PublishSubject<Triple<String, String, String>> = PublishSubject.create()
    /**
     * Declared before init, so Kotlin creates it before init attaches it to the recycler. Its
     * callback forwards each chosen account to selectedProfileEvent.
     */
    private val accountsAdapter = ValmetroExpandableListAdapter(context, navigationEvents) { banId, productId, province ->
        emitSelectedProfile(banId, productId, province)
    }

    init {
        // Passing true attaches the inflated layout to this view, so no addView call is needed.
        viewBinding = NavMenuBinding.inflate(LayoutInflater.from(context), this, true)
        viewBinding?.myProfileName?.setOnClickListener { navigationEvents.onNext(R.id.my_profile_name) }
        viewBinding?.navNotifications?.setOnClickListener { navigationEvents.onNext(R.id.nav_notifications) }
        viewBinding?.navSchedules?.setOnClickListener { navigationEvents.onNext(R.id.nav_schedules) }
        viewBinding?.navProfiles?.setOnClickListener { navigationEvents.onNext(R.id.nav_profiles) }
        viewBinding?.navOptimize?.setOnClickListener { navigationEvents.onNext(R.id.nav_optimize) }
        viewBinding?.navSetupDevice?.setOnClickListener { navigationEvents.onNext(R.id.nav_setup_valmetro_device) }
        viewBinding?.navSettings?.setOnClickListener { navigationEvents.onNext(R.id.nav_settings) }
        viewBinding?.navSendFeedback?.setOnClickListener { navigationEvents.onNext(R.id.nav_send_feedback) }
        viewBinding?.navLogout?.setOnClickListener { navigationEvents.onNext(R.id.nav_logout) }
        viewBinding?.navRegion?.viewBinding?.changeRegion?.setOnClickListener { navigationEvents.onNext(R.id.change_region) }
        // OR-ing adds the underline while keeping any paint flags already set.
        viewBinding?.navRegion?.viewBinding?.changeRegion?.apply { paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG }
        viewBinding?.navBrandApps?.setOnClickListener { navigationEvents.onNext(R.id.nav_valmetro_apps) }
        viewBinding?.navAppsMyaccount?.setOnClickListener { navigationEvents.onNext(R.id.nav_apps_myaccount) }
        viewBinding?.navSupport?.setOnClickListener { navigationEvents.onNext(R.id.nav_support) }
        // Size is not fixed because setCustomerBillingAccounts can change the account rows.
        viewBinding?.myProfilesRecycler?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = accountsAdapter
            setHasFixedSize(false)
            isFocusableInTouchMode = true
        }
        viewBinding?.myProfilesList?.apply { applyTransition(layoutTransition) }
        viewBinding?.mainContent?.apply { applyTransition(layoutTransition) }
    }

    fun setAccountTitle(accountTitle: String, isValmetroApp: Boolean) {
        viewBinding?.myaccountTitle?.text = accountTitle
        // The My Account entry is hidden together with its divider inside the VALMETRO app; the apps
        // entry is shown either way.
        viewBinding?.navAppsMyaccount?.goneIf(isValmetroApp)
        viewBinding?.navAppsDivider?.goneIf(isValmetroApp)
        viewBinding?.navBrandApps?.visibilityOf(true)
        viewBinding?.navBrandAppsDivider?.visibilityOf(true)
    }

    fun setUserNameAndEmail(name: String, email: String, isSessionValid: Boolean) {
        // Without a valid session the name row shows the login string instead; the email is
        // written either way.
        viewBinding?.myProfileName?.text = when {
            isSessionValid -> name
            else -> resources.getString(R.string.login)
        }
        viewBinding?.myProfileEmail?.text = email
    }

    /**
     * When isVisible is true, the profiles list and notifications follow itemsVisible and settings
     * is shown. When it is false, all three are gone. For example, setLoggedIn(true, false) hides
     * the list and notifications and shows settings.
     */
    fun setMenuItemsVisible(isVisible: Boolean, itemsVisible: Boolean) {
        if (isVisible) {
            viewBinding?.myProfilesList?.visibilityOf(itemsVisible)
            viewBinding?.navNotifications?.visibilityOf(itemsVisible)

            viewBinding?.navSettings?.show()
        } else {
            viewBinding?.myProfilesList?.gone()
            viewBinding?.navNotifications?.gone()
            viewBinding?.navSettings?.gone()
        }
    }

    fun setRegionInfo(isOntarioUser: Boolean, hasShowWifiRule: Boolean) {
        // The text is set even for Ontario users, whose region row is then hidden.
        viewBinding?.navRegion?.setRegionText(if (hasShowWifiRule) "AB/BC" else "QC")
        viewBinding?.navRegion?.goneIf(isOntarioUser)
    }

    /**
     * Only the setup-device row changes here. With forceVisible it is shown whatever isVisible is;
     * otherwise it follows isVisible.
     */
    fun setSendFeedbackVisible(isVisible: Boolean, forceVisible: Boolean) {
        if (!forceVisible) {
            viewBinding?.navSetupDevice?.visibilityOf(isVisible)
        } else {
            viewBinding?.navSetupDevice?.show()
        }
    }

    fun setCustomerBillingAccounts(billingsAccounts: List<UserProfile>) {
        accountsAdapter.setItems(billingsAccounts)
    }

    fun setLogout(isLoggedIn: Boolean) {
        viewBinding?.navLogout?.visibilityOf(isLoggedIn)
    }

    fun setNotificationsBadge(newCnt: Int) {
        viewBinding?.navNotifications?.setBadge(newCnt)
    }

    /**
     * A business account is named by its first name field alone.
     */
    fun setFirstName(firstName: String, lastName: String, isBusinessMode: Boolean) {
        // trim() drops the stray space when a part is empty, so "Ana" with "" gives "Ana".
        viewBinding?.myProfileName?.text = if (isBusinessMode) firstName else "$firstName $lastName".trim()
    }

    /**
     * The accounts list only shows in business mode, scrolled to the selected account.
     */
    fun setMenuMode(isBusinessMode: Boolean, selectedAccountIndex: Int) {
        viewBinding?.myProfilesList?.visibilityOf(isBusinessMode)
        // The account index is passed for both arguments, so the profile fallback never applies
        // here.
        setSelectedProfileIndex(selectedAccountIndex, selectedAccountIndex)
    }

    fun setLoggedIn(isLoggedIn: Boolean, isBusinessMode: Boolean) {
        // isBusinessMode becomes itemsVisible, so the list and notifications show only for
        // logged-in business users.
        setMenuItemsVisible(isLoggedIn, isBusinessMode)
        setLogout(isLoggedIn)
    }

    /**
     * Logout can be tapped only on screens that keep the session on back; business mode always
     * allows it.
     */
    fun setKeepSignedIn(keepSignedIn: Boolean, isBusinessMode: Boolean) {
        viewBinding?.navLogout?.isEnabled = keepSignedIn || isBusinessMode
    }

    /**
     * A profile index below zero falls back to the selected account.
     */
    fun setSelectedProfileIndex(selectedProfile: Int, selectedAccountIndex: Int) {
        // For example, (-1, 3) scrolls to 3, (2, 3) scrolls to 2, and (-1, -1) leaves the position
        // unchanged.
        val index = if (selectedProfile >= 0) selectedProfile else selectedAccountIndex
        if (index >= 0) viewBinding?.myProfilesRecycler?.scrollToPosition(index)
    }

    private fun emitSelectedProfile(banId: String, productId: String, province: String) {
        // The fields are ordered banId, productId, province, so subscribers read first, second and
        // third in that order.
        selectedProfileEvent.onNext(Triple(banId, productId, province))
    }
}
