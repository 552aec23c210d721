// Stand-in for the dnssd library's binding to Android's system mDNS daemon (see DNSSD).
package com.github.druk.dnssd;

import android.content.Context;

public class DNSSDBindable extends DNSSD {
    /**
     * Context ignored here; the library uses it to reach the daemon.
     */
    public DNSSDBindable(Context context) {
    }
}
