/*
 * Client for three consumer endpoints: reading the caller's own profile (GET
 * /consumer/self/profile), registering a consumer (POST /consumer) and updating a profile (PUT
 * /consumer/{userId}/profile). Each operation has three layers. A public method returns only the
 * data of the ApiResponse from its ...Async method. That method gets an OkHttp 2 call from a
 * private helper and passes it, with a Gson TypeToken for the result type, to ApiClient.execute.
 * The helper checks required arguments and delegates to the public build...Call method, which
 * assembles path, headers and the apiKey auth name. The Async methods always pass a null listener
 * and null options, so no progress interceptor is added on those paths.
 */
package api;

import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.okhttp2.OkHttp2Instrumentation;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Response;
import com.lordeto.backend.ApiException;

import invoker.ApiClient;
import invoker.ApiPair;
import invoker.ApiResponse;
import invoker.ProgressRequestBody2;
import invoker.ProgressRequestBody2.ProgressListener;
import invoker.ProgressRequestBody.ApiCallOptions;

import dto.Consumer;
import dto.ProfileResponse;
import dto.UserDTO;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConsumerApi {
  /**
   * Supplies header selection, path escaping, call building and execution for every operation in
   * this class.
   */
  private ApiClient apiClient;

  public ConsumerApi(ApiClient apiClient) {
    this.apiClient = apiClient;
  }

  /**
   * get the profile of the current consumer
   *
   * @return ProfileResponse
   * @throws ApiException
   */
  public ProfileResponse getSelfProfile() throws ApiException {

    // Only the deserialized body is returned; status code and headers carried by the ApiResponse
    // are dropped here.
    ApiResponse<ProfileResponse> resp = getSelfProfileAsync();
    return resp.getData();
  }


  /**
   * Build call for getSelfProfile
   *
   * @param progressListener Progress listener
   * @return Call to execute
   * @throws ApiException
   */
  public com.squareup.okhttp.Call buildSelfProfileCall(final ProgressListener progressListener, final ApiCallOptions callOptions) throws ApiException {

    // create path and map variables
    String localVarPath = "/consumer/self/profile";

    // The endpoint takes no query parameters, so both lists stay empty and are handed to buildCall
    // as they are.
    List<ApiPair> localVarQueryParams = new ArrayList<ApiPair>();
    List<ApiPair> localVarCollectionQueryParams = new ArrayList<ApiPair>();

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    // The server is asked for JSON, which matches the TypeToken used when the response is
    // executed.
    final String[] localVarAccepts = {
        "application/json"
    };
    final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
    // Accept is set only when selectHeaderAccept returns non-null, while Content-Type below is put
    // unconditionally, even when its value is null.
    if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

    // A GET sends no body, so no content types are offered.
    final String[] localVarContentTypes = {
        
    };
    final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
    localVarHeaderParams.put("Content-Type", localVarContentType);

    // Stays null when no listener is given, which is how the finally block knows there is nothing
    // to remove.
    Interceptor progressInterceptor = null;
    if(progressListener != null) {
      // Registered on the shared HTTP client only while the call is built; the built call keeps
      // its own copy of the interceptor list.
      apiClient.getHttpClient().networkInterceptors().add(progressInterceptor = new Interceptor() {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
          // The request goes on first; the returned response is then rebuilt with its body
          // replaced, so the listener is attached to the body the caller later reads.
          Response originalResponse = chain.proceed(chain.request());

          Response.Builder responseBuilder;
          if(!((Object) originalResponse instanceof Response.Builder)) {
            responseBuilder = originalResponse.newBuilder();
          } else {
            responseBuilder = OkHttp2Instrumentation.newBuilder((Response.Builder) (Object) originalResponse);
          }

          ProgressRequestBody2 progressBody;
          if(!(originalResponse instanceof Response)) {
            progressBody = new ProgressRequestBody2(originalResponse.body(), progressListener);
          } else {
            progressBody = new ProgressRequestBody2(OkHttp2Instrumentation.body(originalResponse), progressListener);
          }

          if(!(responseBuilder instanceof Response.Builder)) {
            return responseBuilder.body(progressBody).build();
          }

          return OkHttp2Instrumentation.body(responseBuilder, progressBody).build();
        }
      });
    }

    // Names the auth scheme buildCall is asked to apply to this request.
    String[] localVarAuthNames = new String[] { "apiKey" };
    try {
      // A null body object is passed because GET carries no payload.
      return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, null, localVarHeaderParams, localVarFormParams, localVarAuthNames, callOptions);
    } finally {
      // Runs even when buildCall throws, so a failed build leaves no listener on the shared client
      // for later calls.
      if (progressInterceptor != null) apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
    }
  }

  /**
   * get the profile of the current consumer
   *
   * @return ApiResponse&lt;ProfileResponse&gt;
   * @throws ApiException
   */
  public ApiResponse<ProfileResponse> getSelfProfileAsync() throws ApiException {
    // Null listener and options mean buildSelfProfileCall registers no interceptor for this call.
    com.squareup.okhttp.Call call = selfProfileCall(null, null);
    // The anonymous TypeToken subclass keeps the generic target type at runtime for
    // deserialization.
    Type returnType = new TypeToken<ProfileResponse>() {}.getType();
    return apiClient.execute(call, returnType);
  }

  /**
   * There are no required parameters to check, so this only forwards to the public builder.
   */
  private com.squareup.okhttp.Call selfProfileCall(final ProgressListener progressListener, final ApiCallOptions callOptions) throws ApiException {
    return buildSelfProfileCall(progressListener, callOptions);
  }
  /**
   * Register consumer
   *
   * @param user User to be registered (required)
   * @return Consumer
   * @throws ApiException
   */
  public Consumer registerConsumer(UserDTO user) throws ApiException {

    // A null user fails with ApiException in registerConsumerCall before any call is built.
    ApiResponse<Consumer> resp = registerConsumerAsync(user);
    return resp.getData();
  }


  /**
   * Build call for registerConsumer
   *
   * @param user User to be registered (required)
   * @param progressListener Progress listener
   * @return Call to execute
   * @throws ApiException
   */
  public com.squareup.okhttp.Call buildRegisterConsumerCall(final UserDTO user, final ProgressListener progressListener, final ApiCallOptions callOptions) throws ApiException {
    // The user object is passed unchanged to buildCall as the body object; nothing is validated
    // beyond the null check in registerConsumerCall.
    Object localVarPostBody = user;

    // create path and map variables
    String localVarPath = "/consumer";

    List<ApiPair> localVarQueryParams = new ArrayList<ApiPair>();
    List<ApiPair> localVarCollectionQueryParams = new ArrayList<ApiPair>();

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    final String[] localVarAccepts = {
        "application/json"
    };
    final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
    if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

    // JSON is the only content type offered for the POST body.
    final String[] localVarContentTypes = {
        "application/json"
    };
    final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
    localVarHeaderParams.put("Content-Type", localVarContentType);

    Interceptor progressInterceptor = null;
    // Built only for a non-null listener; the interceptor wraps response bodies, not the outgoing
    // user payload.
    if(progressListener != null) {
      // Added to the shared HTTP client only while the call is built; the built call keeps its
      // own copy of the interceptor list.
      apiClient.getHttpClient().networkInterceptors().add(progressInterceptor = new Interceptor() {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
          Response originalResponse = chain.proceed(chain.request());

          Response.Builder responseBuilder;
          if(!((Object) originalResponse instanceof Response.Builder)) {
            responseBuilder = originalResponse.newBuilder();
          } else {
            responseBuilder = OkHttp2Instrumentation.newBuilder((Response.Builder) (Object) originalResponse);
          }

          ProgressRequestBody2 progressBody;
          if(!(originalResponse instanceof Response)) {
            progressBody = new ProgressRequestBody2(originalResponse.body(), progressListener);
          } else {
            progressBody = new ProgressRequestBody2(OkHttp2Instrumentation.body(originalResponse), progressListener);
          }

          if(!(responseBuilder instanceof Response.Builder)) {
            return responseBuilder.body(progressBody).build();
          }

          return OkHttp2Instrumentation.body(responseBuilder, progressBody).build();
        }
      });
    }

    // The same apiKey scheme as the profile read is requested for registration.
    String[] localVarAuthNames = new String[] { "apiKey" };
    try {
      // POST with the user as body and no query or form entries.
      return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, callOptions);
    } finally {
      // Removal is paired with the add above so the interceptor never outlives this build.
      if (progressInterceptor != null) apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
    }
  }

  /**
   * Register consumer
   *
   * @param user User to be registered (required)
   * @return ApiResponse&lt;Consumer&gt;
   * @throws ApiException
   */
  public ApiResponse<Consumer> registerConsumerAsync(UserDTO user) throws ApiException {
    // The Consumer TypeToken on the next line decides how the response body is read.
    com.squareup.okhttp.Call call = registerConsumerCall(user, null, null);
    Type returnType = new TypeToken<Consumer>() {}.getType();
    return apiClient.execute(call, returnType);
  }

  /**
   * Required-argument checks live here rather than in the public builder, so direct callers of
   * buildRegisterConsumerCall skip them.
   */
  private com.squareup.okhttp.Call registerConsumerCall(UserDTO user, final ProgressListener progressListener, final ApiCallOptions callOptions) throws ApiException {
    // verify the required parameter 'user' is set
    if (user == null) {
      throw new ApiException("Missing the required parameter 'user' when calling registerConsumerUserUsingPOST(Async)");
    }
    return buildRegisterConsumerCall(user, progressListener, callOptions);
  }
  /**
   * update user profile
   *
   * @param userId Target user identifier (required)
   * @param settings New settings (required)
   * @return ProfileResponse
   * @throws ApiException
   */
  public ProfileResponse updateProfile(Long userId, UserDTO settings) throws ApiException {

    // Both arguments are checked in updateProfileCall; a missing one surfaces as ApiException, not
    // as a request.
    ApiResponse<ProfileResponse> resp = updateProfileAsync(userId, settings);
    return resp.getData();
  }


  /**
   * Build call for updateProfile
   *
   * @param userId Target user identifier (required)
   * @param settings New settings (required)
   * @param progressListener Progress listener
   * @return Call to execute
   * @throws ApiException
   */
  public com.squareup.okhttp.Call buildUpdateProfileCall(final Long userId, final UserDTO settings, final ProgressListener progressListener, final ApiCallOptions callOptions) throws ApiException {
    // settings becomes the PUT body, and userId fills the path: 42 becomes "42", goes through
    // escapeString and replaces {userId}, giving /consumer/42/profile when escaping leaves digits
    // as they are. A direct call with a null userId throws NullPointerException at
    // userId.toString().
    Object localVarPostBody = settings;

    // create path and map variables
    String localVarPath = "/consumer/{userId}/profile"
            .replaceAll("\\{userId\\}", apiClient.escapeString(userId.toString()));

    // Identification travels in the path, so both query lists stay empty.
    List<ApiPair> localVarQueryParams = new ArrayList<ApiPair>();
    List<ApiPair> localVarCollectionQueryParams = new ArrayList<ApiPair>();

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    final String[] localVarAccepts = {
        "application/json"
    };
    final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
    if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

    // The settings body is declared as JSON.
    final String[] localVarContentTypes = {
        "application/json"
    };
    final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
    localVarHeaderParams.put("Content-Type", localVarContentType);

    Interceptor progressInterceptor = null;
    // Same shape as the other builders: only a non-null listener adds the temporary interceptor.
    if(progressListener != null) {
      // Added to the shared HTTP client only while the call is built; the built call keeps its own copy.
      apiClient.getHttpClient().networkInterceptors().add(progressInterceptor = new Interceptor() {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
          Response originalResponse = chain.proceed(chain.request());

          Response.Builder responseBuilder;
          if(!((Object) originalResponse instanceof Response.Builder)) {
            responseBuilder = originalResponse.newBuilder();
          } else {
            responseBuilder = OkHttp2Instrumentation.newBuilder((Response.Builder) (Object) originalResponse);
          }

          ProgressRequestBody2 progressBody;
          if(!(originalResponse instanceof Response)) {
            progressBody = new ProgressRequestBody2(originalResponse.body(), progressListener);
          } else {
            progressBody = new ProgressRequestBody2(OkHttp2Instrumentation.body(originalResponse), progressListener);
          }

          if(!(responseBuilder instanceof Response.Builder)) {
            return responseBuilder.body(progressBody).build();
          }

          return OkHttp2Instrumentation.body(responseBuilder, progressBody).build();
        }
      });
    }

    String[] localVarAuthNames = new String[] { "apiKey" };
    try {
      // PUT carries the settings object as body along with the escaped path.
      return apiClient.buildCall(localVarPath, "PUT", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, callOptions);
    } finally {
      if (progressInterceptor != null) apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
    }
  }

  /**
   * update user profile
   *
   * @param userId Target user identifier (required)
   * @param settings New settings (required)
   * @return ApiResponse&lt;ProfileResponse&gt;
   * @throws ApiException
   */
  public ApiResponse<ProfileResponse> updateProfileAsync(Long userId, UserDTO settings) throws ApiException {
    // Builds through updateProfileCall, so null checks run before any path substitution.
    com.squareup.okhttp.Call call = updateProfileCall(userId, settings, null, null);
    Type returnType = new TypeToken<ProfileResponse>() {}.getType();
    return apiClient.execute(call, returnType);
  }

  /**
   * userId is checked before settings, so when both are null the exception names userId.
   */
  private com.squareup.okhttp.Call updateProfileCall(Long userId, UserDTO settings, final ProgressListener progressListener, final ApiCallOptions callOptions) throws ApiException {
    // verify the required parameter 'userId' is set
    if (userId == null) {
      throw new ApiException("Missing the required parameter 'userId' when calling updateConsumerProfileUsingPUT(Async)");
    }

    // verify the required parameter 'settings' is set
    if (settings == null) {
      throw new ApiException("Missing the required parameter 'settings' when calling updateConsumerProfileUsingPUT(Async)");
    }
    return buildUpdateProfileCall(userId, settings, progressListener, callOptions);
  }
}
