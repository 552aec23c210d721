// Stand-in for the dnssd library (com.github.druk:dnssd, not served by a registry).
package com.github.druk.dnssd;

public interface BaseListener {
    void operationFailed(DNSSDService service, int errorCode);
}
