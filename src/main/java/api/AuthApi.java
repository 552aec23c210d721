package api;

import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.okhttp2.OkHttp2Instrumentation;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.ResponseBody;
import com.lordeto.backend.ApiException;

import dto.Consumer;
import dto.LoginResponse;
import invoker.ApiClient;
import invoker.ApiPair;
import invoker.ApiResponse;
import invoker.ProgressRequestBody;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Gets and refreshes OAuth tokens from /oauth/token with form-encoded password and refresh_token
 * grants.
 */
public class AuthApi {
  private ApiClient client;

  public AuthApi(ApiClient client) {
    this.client = client;
  }
  
  /**
   * Build call for consumerLogin
   * @param user The consumer login credentials (required)
   * @param progressListener Progress listener
   * @param progressRequestListener Progress request listener
   * @return Call to execute
   * @throws ApiException If a required parameter is missing
   */
  private com.squareup.okhttp.Call checkedLoginCall(Consumer user, final invoker.ProgressRequestBody2.ProgressListener progressListener, final ProgressRequestBody.ApiCallOptions progressRequestListener) throws ApiException {
    // verify the required parameter 'user' is set
    if (user == null) {
      // user is required because the builder reads its email and hashed password.
      throw new ApiException("Missing the required parameter 'user' when calling consumerLoginUsingPOST(Async)");
    }
    
    return buildLoginCall(user, progressListener, progressRequestListener);
  }

  /**
   * Build call for refreshToken
   * @param refreshToken The refresh token (required)
   * @param progressListener Progress listener
   * @param progressRequestListener Progress request listener
   * @return Call to execute
   * @throws ApiException If a required parameter is missing
   */
  private com.squareup.okhttp.Call checkedRefreshCall(String refreshToken, final invoker.ProgressRequestBody2.ProgressListener progressListener, final ProgressRequestBody.ApiCallOptions progressRequestListener) throws ApiException {
    // verify the refresh token is set
    if (refreshToken == null) {
      // The message reuses the login call's wording even though the missing value is the refresh
      // token.
      throw new ApiException("Missing the required parameter 'user' when calling consumerLoginUsingPOST(Async)");
    }

    return buildRefreshCall(refreshToken, progressListener, progressRequestListener);
  }
  
  /**
   * Start consumer session
   * Generate api token for calling the rest of api
   * @param user The consumer login credentials (required)
   * @return LoginResponse
   * @throws ApiException If fail call
   */
  public LoginResponse login(Consumer user) throws ApiException {
    ApiResponse<LoginResponse> resp = loginWithHttpInfo(user);
    return resp.getData();
  }
  
  /**
   * Build call for consumerLogin
   * @param user The consumer login credentials (required)
   * @param progressListener Progress listener
   * @param progressRequestListener Progress request listener
   * @return Call to execute
   * @throws ApiException If the call cannot be built
   */
  public com.squareup.okhttp.Call buildLoginCall(Consumer user, final invoker.ProgressRequestBody2.ProgressListener progressListener, final ProgressRequestBody.ApiCallOptions progressRequestListener) throws ApiException {
    // The Consumer is set as the post body, but the form-urlencoded content type means the form
    // parameters below make up the request.
    Object localVarPostBody = user;
    
    // create path and map variables
    String localVarPath = "/oauth/token";

    List<ApiPair> localVarQueryParams = new ArrayList<ApiPair>();
    List<ApiPair> localVarCollectionQueryParams = new ArrayList<ApiPair>();
    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    Map<String, Object> localVarFormParams = new HashMap<String, Object>();
    // The client identity is sent as the form fields client_id and client_secret.
    localVarFormParams.put("client_id", "consumer");
    localVarFormParams.put("client_secret", "");
    // The hashed password is sent, never the plain one, under the OAuth "password" field.
    localVarFormParams.put("password", user.getHashedPassword());
    localVarFormParams.put("grant_type", "password");
    // The consumer's email is used as the OAuth username.
    localVarFormParams.put("username", user.getEmail());

    final String[] localVarAccepts = {
      "application/json"
    };
    final String localVarAccept = client.selectHeaderAccept(localVarAccepts);
    if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

    final String[] localVarContentTypes = {
      "application/x-www-form-urlencoded"
    };
    // Must stay form-urlencoded for the form fields to be encoded as the token endpoint expects.
    final String localVarContentType = client.selectHeaderContentType(localVarContentTypes);
    localVarHeaderParams.put("Content-Type", localVarContentType);

    com.squareup.okhttp.Interceptor progressInterceptor = null;
    if(progressListener != null) {
      // Added to the shared client only while this call is built; the built call keeps its own copy.
      progressInterceptor = chain -> {
        Response originalResponse = chain.proceed(chain.request());
        Response.Builder responseBuilder = !((Object) originalResponse instanceof Response.Builder) ? originalResponse.newBuilder() : OkHttp2Instrumentation.newBuilder((Response.Builder) (Object) originalResponse);
        ResponseBody responseBody = originalResponse instanceof Response ? OkHttp2Instrumentation.body(originalResponse) : originalResponse.body();
        ResponseBody progressResponseBody = new invoker.ProgressRequestBody2(responseBody, progressListener);
        if (responseBuilder instanceof Response.Builder) {
          responseBuilder = OkHttp2Instrumentation.body((Response.Builder)responseBuilder, progressResponseBody);
        } else {
          responseBuilder = responseBuilder.body(progressResponseBody);
        }
        return responseBuilder
            .build();
      };
      client.getHttpClient().networkInterceptors().add(progressInterceptor);
    }

    String[] localVarAuthNames = new String[] { "apiKey" };
    // The "apiKey" auth name is attached even to the token request.
    try {
      return client.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
    } finally {
      if (progressInterceptor != null) client.getHttpClient().networkInterceptors().remove(progressInterceptor);
    }
  }

  public ApiResponse<LoginResponse> loginWithHttpInfo(Consumer user) throws ApiException {
    com.squareup.okhttp.Call call = checkedLoginCall(user, null, null);
    Type localVarReturnType = new TypeToken<LoginResponse>(){}.getType();
    return client.execute(call,localVarReturnType);
  }

  /**
   * Refresh token
   * Generate or refresh access to new tokens
   * @param refreshToken The refresh token (required)
   * @return LoginResponse
   * @throws ApiException If fail call
   */
  public LoginResponse refreshToken(String refreshToken) throws ApiException {
    ApiResponse<LoginResponse> resp = refreshTokenWithHttpInfo(refreshToken);
    return resp.getData();
  }

  /**
   * Build call for refreshToken
   * @param refreshToken The refresh token (required)
   * @param progressListener Progress listener
   * @param progressRequestListener Progress request listener
   * @return Call to execute
   * @throws ApiException If the call cannot be built
   */
  public com.squareup.okhttp.Call buildRefreshCall(String refreshToken, final invoker.ProgressRequestBody2.ProgressListener progressListener, final ProgressRequestBody.ApiCallOptions progressRequestListener) throws ApiException {
    // The raw token string is set as the post body; the form fields below carry it as
    // refresh_token.
    Object localVarPostBody = refreshToken;

    // create path and map variables
    String localVarPath = "/oauth/token";

    List<ApiPair> localVarQueryParams = new ArrayList<ApiPair>();
    List<ApiPair> localVarCollectionQueryParams = new ArrayList<ApiPair>();
    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    Map<String, Object> localVarFormParams = new HashMap<String, Object>();
    localVarFormParams.put("client_id", "consumer");
    localVarFormParams.put("client_secret", "");
    // This grant type trades the refresh token for a new token pair.
    localVarFormParams.put("grant_type", "refresh_token");
    localVarFormParams.put("refresh_token", refreshToken);

    final String[] localVarAccepts = {
        "application/json"
    };
    final String localVarAccept = client.selectHeaderAccept(localVarAccepts);
    if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

    final String[] localVarContentTypes = {
        "application/x-www-form-urlencoded"
    };
    final String localVarContentType = client.selectHeaderContentType(localVarContentTypes);
    localVarHeaderParams.put("Content-Type", localVarContentType);

    com.squareup.okhttp.Interceptor progressInterceptor = null;
    if(progressListener != null) {
      // Added to the shared client only while this call is built; the built call keeps its own copy.
      progressInterceptor = chain -> {
        Response originalResponse = chain.proceed(chain.request());
        Response.Builder responseBuilder = !((Object) originalResponse instanceof Response.Builder) ? originalResponse.newBuilder() : OkHttp2Instrumentation.newBuilder((Response.Builder) (Object) originalResponse);
        ResponseBody responseBody = originalResponse instanceof Response ? OkHttp2Instrumentation.body(originalResponse) : originalResponse.body();
        ResponseBody progressResponseBody = new invoker.ProgressRequestBody2(responseBody, progressListener);
        if (responseBuilder instanceof Response.Builder) {
          responseBuilder = OkHttp2Instrumentation.body((Response.Builder)responseBuilder, progressResponseBody);
        } else {
          responseBuilder = responseBuilder.body(progressResponseBody);
        }
        return responseBuilder
            .build();
      };
      client.getHttpClient().networkInterceptors().add(progressInterceptor);
    }

    String[] localVarAuthNames = new String[] { "apiKey" };
    try {
      return client.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
    } finally {
      if (progressInterceptor != null) client.getHttpClient().networkInterceptors().remove(progressInterceptor);
    }
  }

  /**
   * Runs synchronously and returns a new LoginResponse, whose tokens replace the caller's old
   * ones.
   */
  public ApiResponse<LoginResponse> refreshTokenWithHttpInfo(String refreshToken) throws ApiException {
    com.squareup.okhttp.Call call = checkedRefreshCall(refreshToken, null, null);
    Type localVarReturnType = new TypeToken<LoginResponse>(){}.getType();
    return client.execute(call,localVarReturnType);
  }
}
