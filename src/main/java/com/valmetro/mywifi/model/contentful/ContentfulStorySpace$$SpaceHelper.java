/*
 * Registers every model of the space with the Vault library. The constructor fills two
 * insertion-ordered maps: one maps each model class to the helper that builds its tables and rows,
 * and the other maps each content type id to that class. The getters hand these maps, the locale
 * list, the database name and version, and the space id to the library. Each helper's
 * getCreateStatements loops over getLocales, so the 37 models here yield 74 tables, one per model
 * per locale. The values repeat those in the @Space annotation on ContentfulStorySpace, so a
 * change to one has to be made in the other.
 */
package com.valmetro.mywifi.model.contentful;

import com.contentful.vault.ModelHelper;
import com.contentful.vault.Resource;
import com.contentful.vault.SpaceHelper;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"all", "unchecked", "rawtypes", "JavaDoc"})
public final class ContentfulStorySpace$$SpaceHelper extends SpaceHelper {
  // Keyed by model class. LinkedHashMap keeps the constructor's registration order, so iteration
  // follows the list below. Each helper instance is created once here and then reused for as long
  // as this object lives.
  final Map<Class<?>, ModelHelper<?>> models = new LinkedHashMap<>();

  // Maps the content type id of an entry to its model class. Each key equals the @ContentType
  // value of its class and the string that class's helper passes to setContentType, as with
  // "toggleFeature" for DeviceToggleFeature below.
  final Map<String, Class<? extends Resource>> types = new LinkedHashMap<>();

  // Arrays.asList gives a fixed-size list, so add or remove throws UnsupportedOperationException.
  // Its order sets the order of the per-locale create statements: for each model, en-US comes
  // before fr-CA.
  final List<String> locales = Arrays.asList("en-US", "fr-CA");

  public ContentfulStorySpace$$SpaceHelper() {

    // Each model takes two puts, its helper and its type id. A model put into only one of the maps
    // is reachable by class or by type id, but not both. The pairs follow the order of the models
    // array in the @Space annotation.
    this.models.put(CallSupport.class, new CallSupport$$ModelHelper());
    this.types.put("callSupport", CallSupport.class);
    this.models.put(CallSupportSubSection.class, new CallSupportSubSection$$ModelHelper());
    this.types.put("callSupportSubsection", CallSupportSubSection.class);
    this.models.put(CallSupportDayTimings.class, new CallSupportDayTimings$$ModelHelper());
    this.types.put("callSupportDaysAndTimings", CallSupportDayTimings.class);
    this.models.put(InternetPlanDetail.class, new InternetPlanDetail$$ModelHelper());
    this.types.put("internetPlan", InternetPlanDetail.class);
    this.models.put(ThresholdLevel.class, new ThresholdLevel$$ModelHelper());
    this.types.put("speedThreshold", ThresholdLevel.class);
    this.models.put(SpeedStatus.class, new SpeedStatus$$ModelHelper());
    this.types.put("speedStatus", SpeedStatus.class);
    this.models.put(InternetQuality.class, new InternetQuality$$ModelHelper());
    this.types.put("internetQuality", InternetQuality.class);
    this.models.put(Service.class, new Service$$ModelHelper());
    this.types.put("serviceName", Service.class);
    this.models.put(ViewMoreSupportArticle.class, new ViewMoreSupportArticle$$ModelHelper());
    this.types.put("viewMoreSupportArticles", ViewMoreSupportArticle.class);
    this.models.put(OptimizeWiFi.class, new OptimizeWiFi$$ModelHelper());
    this.types.put("optimizeWiFi", OptimizeWiFi.class);
    this.models.put(OptimizeWiFiArticleDetail.class, new OptimizeWiFiArticleDetail$$ModelHelper());
    this.types.put("optimizeWiFiArticleDetail", OptimizeWiFiArticleDetail.class);
    this.models.put(OptimizeWiFiArticleHeader.class, new OptimizeWiFiArticleHeader$$ModelHelper());
    this.types.put("optimizeWiFiArticle", OptimizeWiFiArticleHeader.class);
    this.models.put(OptimizeWiFiArticleSubSection.class, new OptimizeWiFiArticleSubSection$$ModelHelper());
    this.types.put("optimizeWiFiArticleSubSection", OptimizeWiFiArticleSubSection.class);
    this.models.put(OptimizeWiFiArticleSubSectionItem.class, new OptimizeWiFiArticleSubSectionItem$$ModelHelper());
    this.types.put("optimizeWiFiArticleSubSectionItem", OptimizeWiFiArticleSubSectionItem.class);
    this.models.put(InternetSupport.class, new InternetSupport$$ModelHelper());
    this.types.put("internetSupport", InternetSupport.class);
    this.models.put(InternetSupportItems.class, new InternetSupportItems$$ModelHelper());
    this.types.put("internetSupportItems", InternetSupportItems.class);
    this.models.put(PredefineSchedules.class, new PredefineSchedules$$ModelHelper());
    this.types.put("schedules", PredefineSchedules.class);
    this.models.put(NewFeatures.class, new NewFeatures$$ModelHelper());
    this.types.put("newFeatures", NewFeatures.class);
    this.models.put(InAppMessageItems.class, new InAppMessageItems$$ModelHelper());
    this.types.put("newFeatureItems", InAppMessageItems.class);
    this.models.put(FirmwareVersion.class, new FirmwareVersion$$ModelHelper());
    this.types.put("firmwareVersion", FirmwareVersion.class);
    this.models.put(TranslationFR.class, new TranslationFR$$ModelHelper());
    this.types.put("translationsFr", TranslationFR.class);
    this.models.put(ValmetroApp.class, new ValmetroApp$$ModelHelper());
    this.types.put("valmetroApps", ValmetroApp.class);
    this.models.put(MessagingContent.class, new MessagingContent$$ModelHelper());
    this.types.put("messagingContent", MessagingContent.class);
    this.models.put(ParentTemplate.class, new ParentTemplate$$ModelHelper());
    this.types.put("setupParentTemplate", ParentTemplate.class);
    this.models.put(BasicTemplate.class, new BasicTemplate$$ModelHelper());
    this.types.put("basicTemplate", BasicTemplate.class);
    this.models.put(SingleChoiceTemplate.class, new SingleChoiceTemplate$$ModelHelper());
    this.types.put("singleChoiceTemplate", SingleChoiceTemplate.class);
    this.models.put(ItemListTemplate.class, new ItemListTemplate$$ModelHelper());
    this.types.put("itemsList", ItemListTemplate.class);
    this.models.put(ListTemplate.class, new ListTemplate$$ModelHelper());
    this.types.put("listTemplate", ListTemplate.class);
    this.models.put(CustomCodeTemplate.class, new CustomCodeTemplate$$ModelHelper());
    this.types.put("customCodeTemplate", CustomCodeTemplate.class);
    this.models.put(RecommendationsContent.class, new RecommendationsContent$$ModelHelper());
    this.types.put("recommendationsContent", RecommendationsContent.class);
    this.models.put(HowDoI.class, new HowDoI$$ModelHelper());
    this.types.put("howDoI", HowDoI.class);
    this.models.put(AssociatedService.class, new AssociatedService$$ModelHelper());
    this.types.put("associatedService", AssociatedService.class);
    this.models.put(Tasks.class, new Tasks$$ModelHelper());
    this.types.put("tasks", Tasks.class);
    this.models.put(TaskStep.class, new TaskStep$$ModelHelper());
    this.types.put("taskStep", TaskStep.class);
    this.models.put(Image.class, new Image$$ModelHelper());
    this.types.put("image", Image.class);
    // The type id is the @ContentType value, not the class name: DeviceToggleFeature is registered
    // as "toggleFeature".
    this.models.put(DeviceToggleFeature.class, new DeviceToggleFeature$$ModelHelper());
    this.types.put("toggleFeature", DeviceToggleFeature.class);
    this.models.put(Video.class, new Video$$ModelHelper());
    this.types.put("video", Video.class);
  }

  @Override
  public List<String> getLocales() {
    // Returns the field itself, so every call yields the same list instance.
    return locales;
  }

  @Override
  public Map<Class<?>, ModelHelper<?>> getModels() {
    // Returns the live map, so a caller that changes it changes this helper's registrations.
    return models;
  }

  @Override
  public Map<String, Class<? extends Resource>> getTypes() {
    return types;
  }

  @Override
  public String getCopyPath() {
    return null;
  }

  @Override
  public String getDatabaseName() {
    // Joins the fixed prefix "space_" to a fixed token, giving one constant database name for this
    // space.
    return "space_" + "dnr4cnnrexdoymzv";
  }

  @Override
  public int getDatabaseVersion() {
    // Matches dbVersion = 36 in the @Space annotation. The two values have to stay equal.
    return 36;
  }

  @Override
  public String getSpaceId() {
    // Same id as the value of the @Space annotation on ContentfulStorySpace.
    return "vtxrskywhbfo";
  }
}
