/*
 * Assembles the WifiTabsService from twelve collaborators plus ServiceModule3: network, modem,
 * boost status and boost configuration services, connectivity monitoring, two preference stores,
 * feature flags, the BffApiProvider, the platform WifiManager, the link provider and
 * connected-device status. get() resolves every provider in declaration order and forwards the
 * values to the static provideWifiTabsService, which calls the module method of the same name with
 * the arguments in the same order. Several field names describe a role that differs from their
 * declared type, so the type is the guide when rewiring. Nothing is cached; each get() makes a
 * fresh module call.
 */
package app.di2;

import android.net.wifi.WifiManager;

import com.valmetro.mywifi.service.BffNetworkStatusService;
import com.valmetro.mywifi.service.CCEnabledDevicesStatusService;
import com.valmetro.mywifi.service.ModemStatusService;
import com.valmetro.mywifi.service.boost.BoostConfigurationService;
import com.valmetro.mywifi.service.boost.BoostStatusService;
import com.valmetro.mywifi.service.platform.LinkProviderService;
import com.valmetro.mywifi.service.platform.WiFiConnectivityMonitor;
import com.valmetro.mywifi.service.rest.BffApiProvider;
import com.valmetro.mywifi.service.wifi.WifiTabsService;
import com.valmetro.mywifi.utils.FeatureFlags;

import app.boost.BoostPreferences;
import app.boost.GroupingPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WifiTabsServiceFactory implements Provider<WifiTabsService> {
  private final ServiceModule3 module;

  private final Provider<BffNetworkStatusService> networkStatusServiceProvider;

  /**
   * Supplies the WiFiConnectivityMonitor, passed second to the module.
   */
  private final Provider<WiFiConnectivityMonitor> sessionServiceProvider;

  /**
   * Supplies BoostPreferences, the third argument.
   */
  private final Provider<BoostPreferences> accountStoreProvider;

  /**
   * Supplies GroupingPreferences, the fourth argument; it is a separate type from the
   * BoostPreferences above.
   */
  private final Provider<GroupingPreferences> preferencesStoreProvider;

  /**
   * Supplies the ModemStatusService, the fifth argument.
   */
  private final Provider<ModemStatusService> settingsStoreProvider;

  private final Provider<BoostStatusService> boostStatusServiceProvider;

  /**
   * Supplies FeatureFlags, the seventh argument.
   */
  private final Provider<FeatureFlags> utilsServiceProvider;

  private final Provider<BffApiProvider> apiProvider;

  /**
   * Supplies the android.net.wifi.WifiManager, the ninth argument.
   */
  private final Provider<WifiManager> wifiManagerHolderProvider;

  /**
   * Supplies the LinkProviderService, the tenth argument.
   */
  private final Provider<LinkProviderService> platformServiceProvider;

  private final Provider<BoostConfigurationService> boostConfigServiceProvider;

  /**
   * Supplies the CCEnabledDevicesStatusService, the last argument.
   */
  private final Provider<CCEnabledDevicesStatusService> deviceStatusServiceProvider;

  /**
   * Only stores the module and providers; no provider is called until get(), so construction
   * resolves no dependency.
   */
  public WifiTabsServiceFactory(ServiceModule3 module,
      Provider<BffNetworkStatusService> networkStatusServiceProvider,
      Provider<WiFiConnectivityMonitor> sessionServiceProvider,
      Provider<BoostPreferences> accountStoreProvider,
      Provider<GroupingPreferences> preferencesStoreProvider,
      Provider<ModemStatusService> settingsStoreProvider,
      Provider<BoostStatusService> boostStatusServiceProvider,
      Provider<FeatureFlags> utilsServiceProvider, Provider<BffApiProvider> apiProvider,
      Provider<WifiManager> wifiManagerHolderProvider,
      Provider<LinkProviderService> platformServiceProvider,
      Provider<BoostConfigurationService> boostConfigServiceProvider,
      Provider<CCEnabledDevicesStatusService> deviceStatusServiceProvider) {
    this.module = module;
    this.networkStatusServiceProvider = networkStatusServiceProvider;
    this.sessionServiceProvider = sessionServiceProvider;
    this.accountStoreProvider = accountStoreProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
    this.settingsStoreProvider = settingsStoreProvider;
    this.boostStatusServiceProvider = boostStatusServiceProvider;
    this.utilsServiceProvider = utilsServiceProvider;
    this.apiProvider = apiProvider;
    this.wifiManagerHolderProvider = wifiManagerHolderProvider;
    this.platformServiceProvider = platformServiceProvider;
    this.boostConfigServiceProvider = boostConfigServiceProvider;
    this.deviceStatusServiceProvider = deviceStatusServiceProvider;
  }

  @Override
  public WifiTabsService get() {
    // All twelve providers are queried left to right before the module runs; an exception from any
    // of them aborts the call, and providers after it are not queried.
    return provideWifiTabsService(module, networkStatusServiceProvider.get(), sessionServiceProvider.get(), accountStoreProvider.get(), preferencesStoreProvider.get(), settingsStoreProvider.get(), boostStatusServiceProvider.get(), utilsServiceProvider.get(), apiProvider.get(), wifiManagerHolderProvider.get(), platformServiceProvider.get(), boostConfigServiceProvider.get(), deviceStatusServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static WifiTabsServiceFactory create(ServiceModule3 module,
      Provider<BffNetworkStatusService> networkStatusServiceProvider,
      Provider<WiFiConnectivityMonitor> sessionServiceProvider,
      Provider<BoostPreferences> accountStoreProvider,
      Provider<GroupingPreferences> preferencesStoreProvider,
      Provider<ModemStatusService> settingsStoreProvider,
      Provider<BoostStatusService> boostStatusServiceProvider,
      Provider<FeatureFlags> utilsServiceProvider, Provider<BffApiProvider> apiProvider,
      Provider<WifiManager> wifiManagerHolderProvider,
      Provider<LinkProviderService> platformServiceProvider,
      Provider<BoostConfigurationService> boostConfigServiceProvider,
      Provider<CCEnabledDevicesStatusService> deviceStatusServiceProvider) {
    return new WifiTabsServiceFactory(module, networkStatusServiceProvider, sessionServiceProvider, accountStoreProvider, preferencesStoreProvider, settingsStoreProvider, boostStatusServiceProvider, utilsServiceProvider, apiProvider, wifiManagerHolderProvider, platformServiceProvider, boostConfigServiceProvider, deviceStatusServiceProvider);
  }

  public static WifiTabsService provideWifiTabsService(ServiceModule3 instance,
      BffNetworkStatusService networkStatusService, WiFiConnectivityMonitor sessionService,
      BoostPreferences accountStore, GroupingPreferences preferencesStore,
      ModemStatusService settingsStore, BoostStatusService boostStatusService,
      FeatureFlags utilsService, BffApiProvider apiProvider, WifiManager wifiManagerHolder,
      LinkProviderService platformService, BoostConfigurationService boostConfigService,
      CCEnabledDevicesStatusService deviceStatusService) {
    // The module's provideWifiTabsService takes the same twelve values in the same order; a null
    // return is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWifiTabsService(networkStatusService, sessionService, accountStore, preferencesStore, settingsStore, boostStatusService, utilsService, apiProvider, wifiManagerHolder, platformService, boostConfigService, deviceStatusService));
  }
}
