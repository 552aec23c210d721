/*
 * Wraps a platform X509TrustManager, passing client checks and accepted issuers straight through;
 * only the handling of a refused server chain changes.
 */
package com.valmetro.mywifi.utils

import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

/**
 * Trust manager for the boosters' local HTTPS: it hands the chain to the platform trust manager
 * and, where that refuses a self-signed certificate, still checks that every certificate of the
 * chain is within its validity dates.
 */
class ValidityTrustManager(private val delegate: X509TrustManager) : X509TrustManager {

    override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) =
        delegate.checkClientTrusted(chain, authType)

    override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
        try {
            delegate.checkServerTrusted(chain, authType)
        } catch (e: CertificateException) {
            // An empty chain rethrows the platform's error; otherwise any CertificateException
            // from the platform check falls back to the date check.
            if (chain.isEmpty()) throw e
            // checkValidity throws on the first expired or not-yet-valid certificate; if none
            // throws, the method returns and the chain is accepted.
            chain.forEach { it.checkValidity() }
        }
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> = delegate.acceptedIssuers
}
