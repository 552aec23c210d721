// Stand-in for the API-protection SDK's response (com.talradex, not served by a registry): the
// response headers handed back to the SDK.
package com.talradex;

import java.util.List;
import java.util.Map;

public class AGResponse {
    private final Map<String, List<String>> headers;

    private AGResponse(Map<String, List<String>> headers) {
        this.headers = headers;
    }

    public Map<String, List<String>> getHeaders() {
        return headers;
    }

    public static class Builder {
        private Map<String, List<String>> headers;

        public Builder headersMultiMap(Map<String, List<String>> headers) {
            this.headers = headers;
            return this;
        }

        public AGResponse build() {
            return new AGResponse(headers);
        }
    }
}
