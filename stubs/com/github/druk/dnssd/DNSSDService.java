// Stand-in for the dnssd library: a running browse, resolve or query (see DNSSD).
package com.github.druk.dnssd;

public interface DNSSDService {
    void stop();
}
