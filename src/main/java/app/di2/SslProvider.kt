/*
 * Builds the TLS context in a fixed order: the client key store feeds createKeyManagerFactory, the
 * server key store feeds createTrustManagerFactory, whose first X509 trust manager
 * createPinnedTrustManager wraps, and createSslContext joins those key managers with that one
 * trust manager.
 */
package app.di2

import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import com.valmetro.mywifi.utils.ValidityTrustManager

/**
 * TLS module of the booster connection: the client key store behind the key managers and the
 * server key store behind the pinned trust manager. No key material ships with the app, so both
 * stores start empty.
 */
class SslProvider {
    fun loadServerKeyStore(): KeyStore = emptyKeyStore()

    fun loadClientKeyStore(): KeyStore = emptyKeyStore()

    /**
     * Initializes with an empty password, so any key entry in the client store must be recoverable
     * without one.
     */
    fun createKeyManagerFactory(clientKeyStore: KeyStore): KeyManagerFactory =
            KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
                    .apply { init(clientKeyStore, CharArray(0)) }

    fun createTrustManagerFactory(serverKeyStore: KeyStore): TrustManagerFactory =
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                    .apply { init(serverKeyStore) }

    /**
     * first() throws NoSuchElementException when the factory yields no X509TrustManager.
     */
    fun createPinnedTrustManager(trustManagerFactory: TrustManagerFactory) =
            ValidityTrustManager(trustManagerFactory.trustManagers.filterIsInstance<X509TrustManager>().first())

    /**
     * The null SecureRandom lets the SSLContext pick its default randomness source.
     */
    fun createSslContext(keyManagerFactory: KeyManagerFactory, trustManager: ValidityTrustManager): SSLContext =
            SSLContext.getInstance("TLS")
                    .apply { init(keyManagerFactory.keyManagers, arrayOf(trustManager), null) }

    private fun emptyKeyStore(): KeyStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply { load(null, null) }
}
