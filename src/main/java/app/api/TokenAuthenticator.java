/*
 * Answers HTTP 401 responses for an OkHttp client by trading the refresh token given at
 * construction for new tokens. It stores them through ApiService.saveTokens and retries the failed
 * request with a Bearer header. Returning null tells OkHttp not to retry. That happens for any
 * other status, a missing refresh token, an empty refresh reply or an ApiException.
 */
package app.api;

import com.squareup.okhttp.Authenticator;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.lordeto.backend.ApiException;

import api.AuthApi;

import dto.LoginResponse;

import java.io.IOException;
import java.net.Proxy;
import logging.AppLog;

public final class TokenAuthenticator implements Authenticator
{
	private final String refreshToken;
	private final AuthApi tokenService;
	private final ApiService apiService;

	public TokenAuthenticator( final String refreshToken, final AuthApi tokenService, final ApiService apiService )
	{
		this.refreshToken = refreshToken;
		this.tokenService = tokenService;
		this.apiService = apiService;
	}

	@Override
	public Request authenticate( final Proxy proxy, final Response response ) throws IOException
	{
		if ( response.code( ) == 401 )
		{
			// Without a refresh token no exchange is attempted, and the 401 reaches the caller.
			if ( refreshToken == null || refreshToken.isEmpty( ) )
			{
				AppLog.info( "TokenAuthenticator", "Skipped access-token refreshing due to missing refresh-token" );
				return null;
			}

			try
			{
				final LoginResponse tokenResponse = tokenService.refreshToken( refreshToken );
				if ( tokenResponse == null )
				{
					return null;
				}

				apiService.saveTokens( tokenResponse.getAccessToken( ), tokenResponse.getRefreshToken( ) );

				// Builds on the original request so its method, URL and body stay the same; header
				// replaces any earlier Authorization value.
				return response.request( ).newBuilder( ).header( "Authorization", "Bearer " + tokenResponse.getAccessToken( ) ).build( );
			}
			catch ( final ApiException e )
			{
				AppLog.error( "TokenAuthenticator", "Failed to refresh access-token", e );

				// drop the access token but keep the refresh token
				apiService.saveTokens( null, refreshToken );

				return null;
			}
		}

		return null;
	}

	@Override
	public Request authenticateProxy( final Proxy proxy, final Response response )
	{
		// Proxy authentication challenges are never answered.
		return null;
	}
}
