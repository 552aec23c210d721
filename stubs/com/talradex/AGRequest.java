// Stand-in for the API-protection SDK's request (com.talradex, not served by a registry): the
// request that the SDK would add its headers to.
package com.talradex;

import java.util.HashMap;
import java.util.Map;

public class AGRequest {
    private final String url;
    private final byte[] body;
    private final Map<String, String> headers = new HashMap<>();

    private AGRequest(String url, byte[] body) {
        this.url = url;
        this.body = body;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public static class Builder {
        private String url;
        private byte[] body;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder post(byte[] body) {
            this.body = body;
            return this;
        }

        public AGRequest build() {
            return new AGRequest(url, body);
        }
    }
}
