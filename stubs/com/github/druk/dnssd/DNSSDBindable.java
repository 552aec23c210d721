// Stand-in for the dnssd library (com.github.druk:dnssd, not served by a registry): the variant that
// binds to the system's mDNS daemon.
package com.github.druk.dnssd;

import android.content.Context;

public class DNSSDBindable extends DNSSD {
    public DNSSDBindable(Context context) {
    }
}
