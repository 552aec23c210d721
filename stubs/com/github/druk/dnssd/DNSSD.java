// Stand-in for the dnssd library (mDNS through Android's system daemon; not served by a registry).
// No daemon is reachable here, so browsing, resolving and querying start and then find nothing.
package com.github.druk.dnssd;

public abstract class DNSSD {

    public DNSSDService browse(String regType, BrowseListener listener) throws DNSSDException {
        return idle();
    }

    public DNSSDService resolve(int flags, int ifIndex, String serviceName, String regType, String domain,
                                ResolveListener listener) throws DNSSDException {
        return idle();
    }

    public DNSSDService queryRecord(int flags, int ifIndex, String serviceName, int rrtype, int rrclass,
                                    QueryListener listener) throws DNSSDException {
        return idle();
    }

    /**
     * Listeners never hear back here, not even operationFailed; the library reports finds and
     * failures.
     */
    private static DNSSDService idle() {
        return () -> { };
    }
}
