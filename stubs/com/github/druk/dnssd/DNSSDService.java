// Stand-in for the dnssd library (com.github.druk:dnssd, not served by a registry): a running
// browse, resolve or query operation.
package com.github.druk.dnssd;

public interface DNSSDService {
    void stop();
}
