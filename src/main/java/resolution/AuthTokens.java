/*
 * Carries a token pair under the JSON names "token" and "refreshToken". Both are fixed at
 * construction, and only the token has a getter.
 */
package resolution;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public final class AuthTokens {
    @SerializedName("token")
    private final String token;  // skipcq: RVA-A1003
    @SerializedName("refreshToken")
    private final String refreshToken;  // skipcq: RVA-A1003

    public AuthTokens(final String token, final String refreshToken) {
        this.token = token;
        this.refreshToken = refreshToken;
    }

    public String getToken() {
        return token;
    }
}
