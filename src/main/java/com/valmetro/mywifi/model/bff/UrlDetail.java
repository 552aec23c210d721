/*
 * Immutable pair of remote IP and URL strings; the no-argument constructor initializes both to
 * empty strings, and they are exposed only through getters.
 */
package com.valmetro.mywifi.model.bff;

public final class UrlDetail {
    private final String remoteIp;
    private final String url;

    public UrlDetail() {
        url = "";
        remoteIp = "";
    }

    public final String getRemoteIp() {
        return this.remoteIp;
    }

    public final String getUrl() {
        return this.url;
    }
}
