// Stand-in for the dnssd library's listeners (see DNSSD).
package com.github.druk.dnssd;

public interface BaseListener {
    void operationFailed(DNSSDService service, int errorCode);
}
