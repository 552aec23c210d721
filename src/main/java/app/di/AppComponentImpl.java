package app.di;

import app.di2.ConfigFactory;
import app.di2.CredentialsClientFactory;
import app.di2.CredentialsModule;
import app.di2.KeyManagerFactoryProvider;
import app.di2.KeyStoreFactory;
import app.di2.KeyStoreProvider;
import app.di2.SslContextProvider;
import app.di2.SslProvider;
import app.di2.TrustManagerFactoryProvider;
import app.di2.TrustManagerProvider;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.CredentialsClient;
import com.valmetro.mywifi.utils.ValidityTrustManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.security.KeyStore;
import javax.inject.Provider;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Dagger-style component that injects dependencies into view models. Each public inject method
 * forwards to a private injector, and providers are wired once in the constructor.
 */
public final class AppComponentImpl implements AppComponent {
    private Provider<CredentialsClient> credentialsClientProvider;
    private Provider<CredentialRequest> credentialRequestProvider;
    private Provider<KeyStore> clientKeyStoreProvider;
    private Provider<KeyManagerFactory> keyManagerFactoryProvider;
    private Provider<KeyStore> trustKeyStoreProvider;
    private Provider<TrustManagerFactory> trustManagerFactoryProvider;
    private Provider<ValidityTrustManager> validityTrustManagerProvider;
    private Provider<SSLContext> sslContextProvider;

    private AppComponentImpl(SslProvider sslProviderParam, CredentialsModule credentialsModuleParam) {
        initializeFactories(sslProviderParam, credentialsModuleParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initializeFactories(SslProvider sslProviderParam, CredentialsModule credentialsModuleParam) {
        credentialsClientProvider = DoubleCheck.provider(ConfigFactory.create(credentialsModuleParam));
        credentialRequestProvider = DoubleCheck.provider(CredentialsClientFactory.create(credentialsModuleParam));
        clientKeyStoreProvider = DoubleCheck.provider(KeyStoreProvider.create(sslProviderParam));
        keyManagerFactoryProvider = DoubleCheck.provider(KeyManagerFactoryProvider.create(sslProviderParam, clientKeyStoreProvider));
        trustKeyStoreProvider = DoubleCheck.provider(KeyStoreFactory.create(sslProviderParam));
        trustManagerFactoryProvider = DoubleCheck.provider(TrustManagerFactoryProvider.create(sslProviderParam, trustKeyStoreProvider));
        validityTrustManagerProvider = DoubleCheck.provider(TrustManagerProvider.create(sslProviderParam, trustManagerFactoryProvider));
        sslContextProvider = DoubleCheck.provider(SslContextProvider.create(sslProviderParam, keyManagerFactoryProvider, validityTrustManagerProvider));
    }

    public static final class Builder {
        private SslProvider sslProvider;
        private CredentialsModule credentialsModule;

        private Builder() {
        }

        public AppComponent build() {
            Preconditions.checkBuilderRequirement(sslProvider, SslProvider.class);
            Preconditions.checkBuilderRequirement(credentialsModule, CredentialsModule.class);
            return new AppComponentImpl(sslProvider, credentialsModule);
        }

        public Builder setNetworkModule(SslProvider sslProvider) {
            this.sslProvider = Preconditions.checkNotNull(sslProvider);
            return this;
        }

        public Builder setWifiModule(CredentialsModule credentialsModule) {
            this.credentialsModule = Preconditions.checkNotNull(credentialsModule);
            return this;
        }
    }
}
