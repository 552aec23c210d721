/*
 * Holds a NetBIOS scanner and a Bonjour discovery that share one listener and the application
 * context, and stops either or both on request. The constructor builds both helpers, so
 * cancelDiscovery works at any time after construction. It takes the same integer code that the
 * controller stores as its scan type.
 */
package com.lordeto.framework.discovery;

import android.content.Context;
import android.os.Handler;

import com.github.druk.dnssd.DNSSDBindable;

import discovery.bonjour.BonjourDiscovery;
import app.discovery.upnp.NetBiosScanner;

public class Discovery {
    private DiscoveryListener listener;
    private Context context;
    private BonjourDiscovery bonjourDiscovery;
    private NetBiosScanner netBiosScanner;

    public enum DiscoveryType {
        LOCAL,
        UPNP,
        ROUTER,
        BONJOUR,
        NETBIOS,
        DNS,
        SCAN,
        UNKNOWN
    }

    public enum DiscoveryStatus {
        INITIALIZED,
        RUNNING,
        FINISHED,
        CANCELLED,
        FAILED
    }


    public Discovery(DiscoveryListener listener, Context context, Handler handler, DNSSDBindable bonjour) {
        this.listener = listener;
        this.context = context.getApplicationContext();

        netBiosScanner = new NetBiosScanner(this.listener, this.context,handler);
        bonjourDiscovery = new BonjourDiscovery(this.listener, this.context,bonjour);
    }

    /**
     * Any code other than 1, 2 or 4 stops nothing.
     */
    public void cancelDiscovery(int lordetoType) {

        // 1 selects every method, 4 only NetBIOS, 2 only Bonjour
        if (lordetoType == 4 || lordetoType == 1) {
            netBiosScanner.stop();
        }

        if (lordetoType == 2 || lordetoType == 1) {
            bonjourDiscovery.stopDiscovery();
        }

    }


}
