/*
 * SSLSocketFactory wrapper whose delegate comes from an SSLContext set up with the single given
 * trust manager, and which limits each SSL socket the delegate creates to TLS 1.2 and 1.1. Each
 * createSocket overload forwards its arguments unchanged and passes the result through
 * enableModernTLS before returning it.
 */
package com.talradex.network;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import guard.StringDecoder;

import okhttp3.TlsVersion;

public final class ModernTLSSocketFactory extends SSLSocketFactory {

    private SSLSocketFactory sslSocketFactory;

    ModernTLSSocketFactory(TrustManager trustManager) throws KeyManagementException, NoSuchAlgorithmException {
        // The protocol name is produced by StringDecoder at run time; an unsupported name makes
        // getInstance throw NoSuchAlgorithmException out of this constructor.
        SSLContext sslContext = SSLContext.getInstance(StringDecoder.decode("", (char)244, (char)4));
        // Null key managers mean no client certificate is offered, and a null SecureRandom lets
        // the context use its default source.
        sslContext.init(null, new TrustManager[]{trustManager}, null);
        this.sslSocketFactory = sslContext.getSocketFactory();
    }

    private Socket enableModernTLS(Socket socket) {
        // Non-SSL sockets pass through as is; for SSL sockets the enabled list is replaced, not
        // extended, so any other version the delegate enabled is switched off.
        if (socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledProtocols(new String[] {
                    TlsVersion.TLS_1_2.javaName(),
                    TlsVersion.TLS_1_1.javaName()
            });
        }
        return socket;
    }

    @Override
    public Socket createSocket(String s, int i) throws IOException {
        return enableModernTLS(sslSocketFactory.createSocket(s, i));
    }

    @Override
    public Socket createSocket(String s, int i, InetAddress inetAddress, int i1) throws IOException {
        return enableModernTLS(sslSocketFactory.createSocket(s, i, inetAddress, i1));
    }

    @Override
    public Socket createSocket(InetAddress inetAddress, int i) throws IOException {
        return enableModernTLS(sslSocketFactory.createSocket(inetAddress, i));
    }

    @Override
    public Socket createSocket(InetAddress inetAddress, int i, InetAddress inetAddress1, int i1) throws IOException {
        return enableModernTLS(sslSocketFactory.createSocket(inetAddress, i, inetAddress1, i1));
    }

    @Override
    public Socket createSocket(Socket socket, String s, int i, boolean b) throws IOException {
        return enableModernTLS(sslSocketFactory.createSocket(socket, s, i, b));
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return sslSocketFactory.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return sslSocketFactory.getDefaultCipherSuites();
    }

}
