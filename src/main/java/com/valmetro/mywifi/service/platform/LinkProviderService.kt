/*
 * Every answer is computed on each call from AppPreferences and UserSession, with no caching, so a
 * sign-in or a newly picked location changes results at once. Most predicates are aliases over two
 * checks: isQuebecCustomer (account province first) and isLocationQuebec (picked location first).
 * Every link goes through buildLink. The three var settings are also read on each call, so
 * changing them affects every link and number built afterwards.
 */
package com.valmetro.mywifi.service.platform

import app.boost.AppPreferences
import app.boost.UserSession
import com.valmetro.mywifi.BuildConfig
import java.util.Locale

/**
 * The customer's region and the web links that follow from it.
 *
 * The region is the province of the active account (UserSession.activeUserProvince), or the
 * location that the user picked (AppPreferences.userLocation) before signing in, both lowercase. Quebec ("qc")
 * customers are served by the TQ link provider, with its own boost flow, support numbers and
 * pages; every other province uses the standard (BC) provider. Web links are built under
 * [webBaseUrl] from the language and the region; [supportPhoneNumber] and [webBaseUrl] are plain
 * settings.
 */
class LinkProviderService(
    private val appPreferences: AppPreferences,
    private val userSession: UserSession,
) {

    var webBaseUrl: String = "https://www.isp.example"
    var supportPhone: String = "1-888-555-0100"
    var quebecSupportPhone: String = "1-888-555-0101"

    // --- Region ---

    fun getProvince(): String = userSession.activeUserProvince.ifEmpty { appPreferences.userLocation }

    /** The picked location, else the account's province: the key of the region's Vault content. */
    val location: String get() = appPreferences.userLocation.ifEmpty { userSession.activeUserProvince }

    /**
     * Case-insensitive, so "QC" and "qc" both count; an empty province never matches.
     */
    private fun quebec(province: String) = province.equals(QUEBEC, ignoreCase = true)

    fun isQuebecCustomer(): Boolean = quebec(getProvince())
    /**
     * The two checks can disagree: with account province "on" and picked location "qc",
     * isQuebecCustomer is false but isLocationQuebec is true. When both values are empty, location
     * falls back to getProvince, which is empty too.
     */
    fun isLocationQuebec(): Boolean = quebec(location.ifEmpty { getProvince() })
    /**
     * Aliases of isQuebecCustomer.
     */
    fun isTqRegion(): Boolean = isQuebecCustomer()
    fun isTq(): Boolean = isQuebecCustomer()
    fun isQcProvider(): Boolean = isQuebecCustomer()
    /**
     * The property getter and isTqUser() would share one JVM name, so the getter is renamed; both
     * use the location-first check.
     */
    @get:JvmName("isTqUserValue")
    val isTqUser: Boolean get() = isLocationQuebec()
    fun isTqUser(): Boolean = isLocationQuebec()

    /**
     * Each negates isQuebecCustomer, so an empty province counts as standard (BC).
     */
    fun isNonQuebecRegion(): Boolean = !isQuebecCustomer()
    fun isBcRegion(): Boolean = !isQuebecCustomer()
    fun isBritishColumbia(): Boolean = !isQuebecCustomer()
    fun isBcLinkProvider(): Boolean = !isQuebecCustomer()

    /** The standard provider runs the default boost flow (BoostFlowService), Quebec the QC one. */
    fun isStandardProvider(): Boolean = !isQuebecCustomer()
    /**
     * Aliases of isStandardProvider, all true for every non-Quebec province.
     */
    fun isDefaultProvider(): Boolean = isStandardProvider()
    fun isDefaultBoostFlow(): Boolean = isStandardProvider()
    fun isStandardBoostFlow(): Boolean = isStandardProvider()
    fun isLinked(): Boolean = isStandardProvider()
    fun isFibreLink(): Boolean = isStandardProvider()
    fun isInSetupFlow(): Boolean = isStandardProvider()

    /** True when the account is served through the TQ link provider. */
    fun isLinkProviderAvailable(): Boolean = isQuebecCustomer()

    /** Network security (Cujo) and Lordeto diagnostics are provisioned by the standard provider. */
    val provisioned: Boolean get() = isStandardProvider()
    fun isLordetoAvailable(): Boolean = isStandardProvider()
    fun isRequestCallbackEnabled(): Boolean = isStandardProvider()
    /**
     * Always true, whatever the region.
     */
    fun isSupportLinkEnabled(): Boolean = true
    fun shouldHideVideo(): Boolean = isQuebecCustomer()
    /**
     * Uses the location-first check, unlike the provider checks above.
     */
    val isAlternateLoginEnabled: Boolean get() = !isLocationQuebec()

    /** The province value that the BFF calls send as their "province" query parameter. */
    fun getLinkProvider(): String = getProvince()
    /**
     * Each returns the same province string as getProvince.
     */
    fun getDeviceId(): String = getProvince()
    fun getFiToken(): String = getProvince()
    fun getLinkToken(): String = getProvince()
    fun password(): String = getProvince()

    /** Vault content (call support, region cards) is keyed by the region tag. */
    fun currentLinkTag(): String = if (isQuebecCustomer()) QUEBEC else STANDARD
    /**
     * Returns the region tag, "qc" or "bc", not a URL.
     */
    fun getSupportLink(): String = currentLinkTag()

    // --- Phone numbers ---

    fun supportPhoneNumber(): String = if (isQuebecCustomer()) quebecSupportPhone else supportPhone
    /**
     * Both give the region's support number from supportPhoneNumber.
     */
    fun getSupportNumber(): String = supportPhoneNumber()
    fun getCallbackNumber(): String = supportPhoneNumber()

    // --- Links ---

    /** A relative path is placed under the region's site; a full URL is kept. */
    fun buildLink(url: String, inApp: Boolean = false): String =
        if (url.startsWith("http://") || url.startsWith("https://")) url
        else "$webBaseUrl/${language()}/${currentLinkTag().lowercase()}/${url.trimStart('/')}" +
            if (inApp) "?inApp=true" else ""

    /**
     * For example, with an English locale and a non-Quebec province, buildUrl("/terms") strips the
     * leading slash and gives webBaseUrl + "/en/bc/terms". A full https link comes back unchanged,
     * with no inApp query even when one is asked for.
     */
    fun buildUrl(url: String): String = buildLink(url)
    fun createLink(url: String): String = buildLink(url)
    fun createRequest(url: String): String = buildLink(url)
    /**
     * The flag is inverted: external true, the default, adds nothing, while false appends
     * ?inApp=true.
     */
    fun buildWebLink(url: String, external: Boolean = true): String = buildLink(url, !external)

    /**
     * Any French locale, such as fr-CA or fr-FR, gives "fr"; every other language gives "en".
     */
    private fun language(): String = if (Locale.getDefault().language == Locale.FRENCH.language) "fr" else "en"

    /**
     * The store page of this build's application id; it does not depend on the region or the
     * language.
     */
    fun getShareLink(): String = "https://play.google.com/store/apps/details?id=${BuildConfig.APPLICATION_ID}"

    /**
     * The topic is lowercased: "Modem" becomes support/internet/modem under the region's site.
     */
    fun getLink(topic: String): String = buildLink("support/internet/${topic.lowercase()}")
    fun getSupportUrl(): String = buildLink("support")
    /**
     * Renamed because the property getter and getSupportLink() above would share a JVM name; this
     * one returns a full URL, not the tag.
     */
    @get:JvmName("supportLinkValue")
    val supportLink: String get() = getSupportUrl()
    val helpLink: String get() = buildLink("support/mywifi")
    fun getModemHelpLink(): String = buildLink("support/internet/modem")
    fun getHubLink(): String = buildLink("support/internet/hub")
    fun getBoosterLink(): String = buildLink("support/internet/wifi-booster")
    fun troubleshootLink(): String = buildLink("support/internet/troubleshooting")
    fun restartModemLink(): String = buildLink("support/internet/restart-modem")
    fun getNoOpenPortsLink(): String = buildLink("support/internet/modem-ports")
    fun getColorHelpLink(): String = buildLink("support/internet/booster-lights")
    fun getPlaceHint(): String = buildLink("support/internet/booster-placement")
    fun getPlugEthernetModemHint(): String = buildLink("support/internet/booster-ethernet")
    /**
     * Alias of getColorHelpLink.
     */
    fun getColorHelpHint(): String = getColorHelpLink()
    val installManualUrl: String get() = buildLink("support/internet/installation-guide")
    val modemOfflineUrl: String get() = buildLink("support/internet/modem-offline")
    val boosterOfflineUrl: String get() = buildLink("support/internet/booster-offline")
    fun adultContentLearnMoreLink(): String = buildLink("support/internet/adult-content-filter")
    fun getChatLink(): String = buildLink("support/chat")
    fun supportChatUrl(): String = getChatLink()
    fun getScheduledSupportUrl(): String = buildLink("support/schedule")
    @get:JvmName("requestCallbackLinkValue")
    val requestCallbackLink: String get() = buildLink("support/callback")
    /**
     * Returns the same URL as the property.
     */
    fun requestCallbackLink(): String = requestCallbackLink
    fun getFeedbackLink(): String = buildLink("feedback")
    fun getFeedbackUrl(): String = getFeedbackLink()
    fun getSendFeedbackUrl(): String = getFeedbackLink()
    fun getMobilityAccountUrl(): String = buildLink("my-account/mobility")
    fun upgradePlanUrl(): String = buildLink("internet/plans")
    fun currentPromotionsUrl(): String = buildLink("internet/promotions")
    fun otherServicesUrl(): String = buildLink("services")
    fun privacyUrl(): String = buildLink("privacy")
    fun termsUrl(): String = buildLink("terms")
    val link: String get() = buildLink("internet/wifi-booster")
    val forgotPasswordLink: String get() = buildLink("my-account/forgot-password")
    val forgotUsernameLink: String get() = buildLink("my-account/forgot-username")
    val registerLink: String get() = buildLink("my-account/register")

    /**
     * Both tags are lowercase and appear as the region segment of every relative link.
     */
    companion object {
        const val QUEBEC = "qc"
        const val STANDARD = "bc"
    }
}
