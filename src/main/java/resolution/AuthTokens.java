package resolution;

import json.JsonKey;

@SuppressWarnings("unused")
public final class AuthTokens {
    /**
     * Only the token has a getter; the refresh token is kept for serialization but never read
     * here.
     */
    @JsonKey("token")
    private final String token;  // skipcq: RVA-A1003
    @JsonKey("refreshToken")
    private final String refreshToken;  // skipcq: RVA-A1003

    public AuthTokens(final String token, final String refreshToken) {
        this.token = token;
        this.refreshToken = refreshToken;
    }

    public String getToken() {
        return token;
    }
}
