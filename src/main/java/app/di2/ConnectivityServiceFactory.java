/*
 * Supplies a NetworkConnectivityService: on each get() it resolves the ConnectivityManager
 * provider and asks ServiceModule2.provideNetworkConnectivityService to wrap the manager. The
 * static provideConnectivityService does the same for a manager already in hand.
 */
package app.di2;

import android.net.ConnectivityManager;

import com.valmetro.mywifi.service.platform.NetworkConnectivityService;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConnectivityServiceFactory implements Provider<NetworkConnectivityService> {
  private final ServiceModule2 module;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public ConnectivityServiceFactory(ServiceModule2 module,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.module = module;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public NetworkConnectivityService get() {
    return provideConnectivityService(module, connectivityManagerProvider.get());
  }

  public static ConnectivityServiceFactory create(ServiceModule2 module,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new ConnectivityServiceFactory(module, connectivityManagerProvider);
  }

  public static NetworkConnectivityService provideConnectivityService(ServiceModule2 module,
      ConnectivityManager connectivityManager) {
    // checkNotNull throws NullPointerException if the module returns null, instead of passing null
    // on to consumers.
    return Preconditions.checkNotNull(module.provideNetworkConnectivityService(connectivityManager));
  }
}
