package api;

import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.okhttp2.OkHttp2Instrumentation;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.ResponseBody;
import com.lordeto.backend.ApiException;

import dto.Household;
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
 * Saves a household for a consumer through POST /consumer/{userId}/household.
 */
public class HouseholdApi {
  private ApiClient client;

  public HouseholdApi(ApiClient client) {
    this.client = client;
  }
  
  /**
   * Build call for saveUserHousehold
   * @param household The household (required)
   * @param userId (required)
   * @param progressListener Progress listener
   * @param progressRequestListener Progress request listener
   * @return Call to execute
   * @throws ApiException If a required parameter is missing
   */
  private com.squareup.okhttp.Call checkedSaveCall(Household household, Long userId, final invoker.ProgressRequestBody2.ProgressListener progressListener, final ProgressRequestBody.ApiCallOptions progressRequestListener) throws ApiException {
    // verify the required parameter 'household' is set
    if (household == null) {
      // Both arguments are required because the builder uses household as the body and calls
      // userId.toString() for the path.
      throw new ApiException("Missing the required parameter 'household' when calling saveUserHouseholdUsingPOST(Async)");
    }
    
    // verify the required parameter 'userId' is set
    if (userId == null) {
      throw new ApiException("Missing the required parameter 'userId' when calling saveUserHouseholdUsingPOST(Async)");
    }
    
    return buildSaveCall(household, userId, progressListener, progressRequestListener);
  }


  /**
   *  Save household for given user
   * @param household The household (required)
   * @param userId (required)
   * @return Household
   * @throws ApiException If fail call
   */
  public Household saveUserHousehold(Household household, Long userId) throws ApiException {
    ApiResponse<Household> resp = saveUserHouseholdWithHttpInfo(household, userId);
    // Only the deserialized Household is returned; status and headers are dropped.
    return resp.getData();
  }


  /**
   * Build call for saveUserHousehold
   * @param household The household (required)
   * @param userId (required)
   * @param progressListener Progress listener
   * @param progressRequestListener Progress request listener
   * @return Call to execute
   * @throws ApiException If the call cannot be built
   */
  public com.squareup.okhttp.Call buildSaveCall(Household household, Long userId, final invoker.ProgressRequestBody2.ProgressListener progressListener, final ProgressRequestBody.ApiCallOptions progressRequestListener) throws ApiException {
    // The household object becomes the JSON request body.
    Object localVarPostBody = household;
    
    // create path and map variables
    String localVarPath = "/consumer/{userId}/household".replaceAll("\\{" + "userId" + "\\}",client.escapeString(userId.toString()));

    List<ApiPair> localVarQueryParams = new ArrayList<ApiPair>();
    List<ApiPair> localVarCollectionQueryParams = new ArrayList<ApiPair>();
    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    final String[] localVarAccepts = {
      "application/json"
    };
    final String localVarAccept = client.selectHeaderAccept(localVarAccepts);
    if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

    final String[] localVarContentTypes = {
      "application/json"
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
   * Validates the parameters, then runs the POST synchronously.
   */
  public ApiResponse<Household> saveUserHouseholdWithHttpInfo(Household household, Long userId) throws ApiException {
    com.squareup.okhttp.Call call = checkedSaveCall(household, userId, null, null);
    Type localVarReturnType = new TypeToken<Household>(){}.getType();
    return client.execute(call,localVarReturnType);
  }
}
