/*
 * Declares storage for an access token, a refresh token and a user id, with a clear operation.
 */
package app.api;

public interface TokenStore
{

    String getAccessToken( );

    Integer getUserId( );

    String getRefreshToken( );

    void clear( );

    void setUserId( final Integer userId );

    void saveTokens(String accessToken, String refreshToken);
}
