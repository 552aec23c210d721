/*
 * Declares the space for the Vault library through its annotation alone: the space id, the
 * database version, the two locales and the 37 model classes. The class body is empty.
 * ContentfulStorySpace$$SpaceHelper repeats each of these values and keeps the models in this
 * order, so a model, locale or version change made here has to be made there too.
 */
package com.valmetro.mywifi.model.contentful;

import com.contentful.vault.Space;

/**
 * Each listed class has a matching $$ModelHelper and an entry in both maps of the space helper.
 * en-US comes before fr-CA, which is the order in which the per-locale tables are created.
 */
@Space(
        value = "vtxrskywhbfo", dbVersion = 36,
        locales = {"en-US", "fr-CA"},
        models = {
                CallSupport.class,
                CallSupportSubSection.class,
                CallSupportDayTimings.class,
                InternetPlanDetail.class,
                ThresholdLevel.class,
                SpeedStatus.class,
                InternetQuality.class,
                Service.class,
                ViewMoreSupportArticle.class,
                OptimizeWiFi.class,
                OptimizeWiFiArticleDetail.class,
                OptimizeWiFiArticleHeader.class,
                OptimizeWiFiArticleSubSection.class,
                OptimizeWiFiArticleSubSectionItem.class,
                InternetSupport.class,
                InternetSupportItems.class,
                PredefineSchedules.class,
                NewFeatures.class,
                InAppMessageItems.class,
                FirmwareVersion.class,
                TranslationFR.class,
                ValmetroApp.class,
                MessagingContent.class,
                ParentTemplate.class,
                BasicTemplate.class,
                SingleChoiceTemplate.class,
                ItemListTemplate.class,
                ListTemplate.class,
                CustomCodeTemplate.class,
                RecommendationsContent.class,
                HowDoI.class,
                AssociatedService.class,
                Tasks.class,
                TaskStep.class,
                Image.class,
                DeviceToggleFeature.class,
                Video.class
        }
)
public final class ContentfulStorySpace {
}
