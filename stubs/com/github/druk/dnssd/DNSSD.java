// Stand-in for the dnssd library (com.github.druk:dnssd, not served by a registry), a binding of the
// native mDNS responder. There is no responder here: operations start, find nothing and stop.
package com.github.druk.dnssd;

public abstract class DNSSD {
    private static final DNSSDService IDLE = new DNSSDService() {
        @Override
        public void stop() {
        }
    };

    public DNSSDService browse(String regType, BrowseListener listener) {
        return IDLE;
    }

    public DNSSDService resolve(int flags, int ifIndex, String serviceName, String regType, String domain,
                                ResolveListener listener) {
        return IDLE;
    }

    public DNSSDService queryRecord(int flags, int ifIndex, String fullName, int rrtype, int rrclass,
                                    QueryListener listener) {
        return IDLE;
    }
}
