package com.valmetro.mywifi.utils

import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Trust manager of the booster connection: a certificate chain passes when every certificate is
 * within its validity dates and the trust store of [trustManagerFactory] accepts the chain.
 */
class ValidityTrustManager(trustManagerFactory: TrustManagerFactory) : X509TrustManager {

    private val delegate = trustManagerFactory.trustManagers.filterIsInstance<X509TrustManager>().first()

    override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
        chain.forEach { it.checkValidity() }
        delegate.checkClientTrusted(chain, authType)
    }

    override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
        chain.forEach { it.checkValidity() }
        delegate.checkServerTrusted(chain, authType)
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> = delegate.acceptedIssuers
}
