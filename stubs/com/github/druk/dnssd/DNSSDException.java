// Stand-in for the dnssd library's error (see DNSSD).
package com.github.druk.dnssd;

public class DNSSDException extends Exception {
}
