/*
 * Reads content that the Contentful Vault library keeps in a local store and starts syncs of that
 * store. Each query method builds a query in the same order: fetch a model class, optionally
 * filter with where, optionally sort with order, then take first or all. All but two queries also
 * pass the locale from AnimationHelper.currentLocale(). requestSync pulls new content through the
 * CDA client and records each sync result's success flag in syncingSubject, which observers can
 * watch.
 */
package com.valmetro.mywifi.service.vault

import android.annotation.SuppressLint

import com.contentful.java.cda.CDAClient
import com.contentful.vault.SyncConfig
import com.contentful.vault.Vault
import com.valmetro.mywifi.model.contentful.AssociatedService
import com.valmetro.mywifi.model.contentful.BasicTemplate
import com.valmetro.mywifi.model.contentful.CallSupport
import com.valmetro.mywifi.model.contentful.CustomCodeTemplate
import com.valmetro.mywifi.model.contentful.DeviceToggleFeature
import com.valmetro.mywifi.model.contentful.FirmwareVersion
import com.valmetro.mywifi.model.contentful.HowDoI
import com.valmetro.mywifi.model.contentful.InAppMessageItems
import com.valmetro.mywifi.model.contentful.InternetPlanDetail
import com.valmetro.mywifi.model.contentful.InternetQuality
import com.valmetro.mywifi.model.contentful.InternetSupport
import com.valmetro.mywifi.model.contentful.ListTemplate
import com.valmetro.mywifi.model.contentful.MessagingContent
import com.valmetro.mywifi.model.contentful.NewFeatures
import com.valmetro.mywifi.model.contentful.OptimizeWiFi
import com.valmetro.mywifi.model.contentful.OptimizeWiFiArticleDetail
import com.valmetro.mywifi.model.contentful.ParentTemplate
import com.valmetro.mywifi.model.contentful.PredefineSchedules
import com.valmetro.mywifi.model.contentful.RecommendationsContent
import com.valmetro.mywifi.model.contentful.SingleChoiceTemplate
import com.valmetro.mywifi.model.contentful.ValmetroApp
import com.valmetro.mywifi.model.contentful.TranslationFR
import com.valmetro.mywifi.model.contentful.ViewMoreSupportArticle
import com.valmetro.mywifi.utils.AnimationHelper
import com.valmetro.mywifi.utils.ext.BooleanExt.toInt
import com.valmetro.mywifi.utils.ext.update

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Both constructor arguments are stored unchanged: the Vault serves every query and the CDAClient
 * is used only when a sync is requested.
 */
class VaultService(cdaClientProvider: CDAClient, vaultProvider: Vault) {
    private val cdaClient = cdaClientProvider
    private val vault = vaultProvider

    /**
     * Starts as false, so a new subscriber gets false before any sync result arrives. After that
     * it holds the success flag of the most recent sync result.
     */
    val syncingSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    /**
     * Returns the apps whose province equals location, in ascending id order.
     */
    fun listValmetroAppsByLocation(location: String): List<ValmetroApp>? =
            vault.fetch(ValmetroApp::class.java)
                    .where("province = ?", location)
                    .order("id ASC")
                    .all(AnimationHelper.currentLocale())

    /**
     * The trigger value is fixed, so callers cannot choose which trigger to look up.
     */
    fun listInAppMessageItems(): List<InAppMessageItems>? =
        vault.fetch(InAppMessageItems::class.java)
            .where("triggers=?", "CujoEnableFirstTime")
            .order(" id ASC")
            .all(AnimationHelper.currentLocale())

    /**
     * Selects the band with the highest threshold that does not exceed level. For thresholds 0, 40
     * and 70 and a level of 55, the rows 0 and 40 match, and the descending sort puts 40 first. A
     * level below every threshold gives null.
     */
    fun getInternetQuality(level: Int): InternetQuality? =
            vault.fetch(InternetQuality::class.java)
                    .where("threshold <= ?", level.toString())
                    .order("threshold DESC")
                    .first(AnimationHelper.currentLocale())

    /**
     * No locale is passed here, unlike most queries in this class, so the library's default locale
     * applies.
     */
    fun listTranslationFR(): List<TranslationFR>? =
            vault.fetch(TranslationFR::class.java)
                    .all()

    /**
     * An empty key returns null at once and never queries the store.
     */
    fun getInternetPlanDetail(key: String): InternetPlanDetail? =
            if (key.isEmpty()) null else vault.fetch(InternetPlanDetail::class.java)
                    .where("pricePlanName = ?", key)
                    .first(AnimationHelper.currentLocale())

    /**
     * The where arguments are strings, so falcon goes through toInt and then toString to be
     * compared with the stored column.
     */
    fun getInternetPlanDetailForFalcon(key: String, falcon: Boolean): InternetPlanDetail? =
            if (key.isEmpty()) null else vault.fetch(InternetPlanDetail::class.java)
                    .where("pricePlanName = ? AND falcon = ?", key, toInt(falcon).toString())
                    .first(AnimationHelper.currentLocale())

    fun listInternetSupportByTag(tag: String): List<InternetSupport>? =
            vault.fetch(InternetSupport::class.java)
                    .where("tag=?", tag)
                    .order("id ASC")
                    .all(AnimationHelper.currentLocale())

    /**
     * No sort direction is given, so SQL's default ascending order applies.
     */
    fun listCallSupport(location: String): List<CallSupport>? =
            vault.fetch(CallSupport::class.java)
                    .where("province = ?", location)
                    .order("supportId")
                    .all(AnimationHelper.currentLocale())

    fun listOptimizeWiFi(): List<OptimizeWiFi>? =
            vault.fetch(OptimizeWiFi::class.java)
                    .order("id")
                    .all(AnimationHelper.currentLocale())

    /**
     * Exact match on key. If several rows match, only the first one is returned.
     */
    fun getMessagingContent(key: String): MessagingContent? =
            vault.fetch(MessagingContent::class.java)
                    .where("key =?", key)
                    .first(AnimationHelper.currentLocale())

    /**
     * Appending % makes this a prefix match. For example, key "help" matches "help", "helpWifi"
     * and "help_2". Any % or _ in key also acts as a LIKE wildcard. Results are ordered with the
     * highest id first.
     */
    fun listMessagingContentByKeyPrefix(key: String): List<MessagingContent>? =
            vault.fetch(MessagingContent::class.java)
                    .where("key LIKE ?", "$key%")
                    .order(" id DESC")
                    .all(AnimationHelper.currentLocale())

    /**
     * Keeps entries whose tag equals the given tag exactly, with the lowest id first.
     */
    fun listMessagingContentByTag(tag: String): List<MessagingContent>? =
            vault.fetch(MessagingContent::class.java)
                    .where("tag = ?", tag)
                    .order(" id ASC")
                    .all(AnimationHelper.currentLocale())

    fun getRecommendationsContent(key: String): RecommendationsContent? =
            vault.fetch(RecommendationsContent::class.java)
                    .where("key =?", key)
                    .first(AnimationHelper.currentLocale())

    /**
     * Looks up the entry by device name and returns the first match, or null.
     */
    fun getFirmwareVersion(device: String): FirmwareVersion? =
            vault.fetch(FirmwareVersion::class.java)
                    .where("device=?", device)
                    .first(AnimationHelper.currentLocale())

    /**
     * The key is matched against the id column rather than a separate key field.
     */
    fun getSingleChoiceTemplate(key: String): SingleChoiceTemplate? =
            vault.fetch(SingleChoiceTemplate::class.java)
                    .where("id = ?", key)
                    .first(AnimationHelper.currentLocale())

    fun getParentTemplate(key: String): ParentTemplate? =
            vault.fetch(ParentTemplate::class.java)
                    .where("id = ?", key)
                    .first(AnimationHelper.currentLocale())

    /**
     * Matches on slug and, like listTranslationFR, passes no locale.
     */
    fun getDeviceToggleFeature(key: String): DeviceToggleFeature? =
            vault.fetch(DeviceToggleFeature::class.java)
                    .where("slug =?", key)
                    .first()

    fun getCustomCodeTemplate(key: String): CustomCodeTemplate? =
            vault.fetch(CustomCodeTemplate::class.java)
                    .where("id = ?", key)
                    .first(AnimationHelper.currentLocale())

    fun getListTemplate(key: String): ListTemplate? =
            vault.fetch(ListTemplate::class.java)
                    .where("id = ?", key)
                    .first(AnimationHelper.currentLocale())

    fun getBasicTemplate(key: String): BasicTemplate? =
            vault.fetch(BasicTemplate::class.java)
                    .where("id = ?", key)
                    .first(AnimationHelper.currentLocale())

    /**
     * Both the app version and the firmware version must match for a row to be returned.
     */
    fun getNewFeatures(version: String, firmwareVersion: String): NewFeatures? =
            vault.fetch(NewFeatures::class.java)
                    .where("androidVersion=? AND firmwareVersion=?", version, firmwareVersion)
                    .first(AnimationHelper.currentLocale())

    /**
     * No order clause is given, so the order of the returned rows is not fixed.
     */
    fun listNewFeatures(version: String): List<NewFeatures>? =
            vault.fetch(NewFeatures::class.java)
                    .where("androidVersion=?", version)
                    .all(AnimationHelper.currentLocale())

    fun getAssociatedService(key: String): AssociatedService? =
            vault.fetch(AssociatedService::class.java)
                    .where("slug =?", key)
                    .first(AnimationHelper.currentLocale())

    /**
     * Entries with a smaller weight come first.
     */
    fun listAssociatedServices(): List<AssociatedService>? =
            vault.fetch(AssociatedService::class.java)
                    .order(" weight ASC")
                    .all(AnimationHelper.currentLocale())

    fun getViewMoreSupportArticle(key: String): ViewMoreSupportArticle? =
            vault.fetch(ViewMoreSupportArticle::class.java)
                    .where("key =?", key)
                    .first(AnimationHelper.currentLocale())

    /**
     * Returns the first article whose tag matches.
     */
    fun getOptimizeWiFiArticleDetail(tag: String): OptimizeWiFiArticleDetail? =
            vault.fetch(OptimizeWiFiArticleDetail::class.java)
                    .where("tag=?", tag)
                    .first(AnimationHelper.currentLocale())

    fun getHowDoI(key: String): HowDoI? =
            vault.fetch(HowDoI::class.java)
                    .where("slug =?", key)
                    .first(AnimationHelper.currentLocale())

    /**
     * Matches on the id column and returns a single schedule or null.
     */
    fun getPredefineSchedules(id: String): PredefineSchedules? =
            vault.fetch(PredefineSchedules::class.java)
                    .where("id =?", id)
                    .first(AnimationHelper.currentLocale())

    fun listPredefineSchedules(): List<PredefineSchedules>? =
            vault.fetch(PredefineSchedules::class.java)
                    .order("id ASC")
                    .all(AnimationHelper.currentLocale())

    /**
     * The lint check is suppressed because the Disposable returned by subscribe is not kept.
     */
    @SuppressLint("CheckResult")
    fun requestSync() {
        // Builds the sync configuration around the injected client, so the sync fetches through
        // the same CDA setup this service was given.
        vault.requestSync(SyncConfig.builder().setClient(cdaClient).build())
        // Sync results are delivered on the Android main thread. Every call to this method adds
        // another subscription to the library-wide result stream.
        Vault.observeSyncResults()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result -> syncingSubject.update { result.isSuccessful } }
    }
}
