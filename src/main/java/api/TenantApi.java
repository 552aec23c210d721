/*
 * Client for one GET endpoint, /tenantProperties, whose JSON reply is read as a map from string
 * keys to arbitrary values. getTenantProperties returns only the data from
 * getTenantPropertiesAsync, which gets a call through a private helper, gives it to
 * ApiClient.execute and uses a TypeToken for Map<String, Object>. The public builder adds an
 * optional tenantName query parameter, Accept and Content-Type headers and the apiKey auth name.
 * It attaches a progress interceptor to the shared client only while buildCall runs.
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

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TenantApi {
  /**
   * Used for query-pair building, header selection, call building and execution.
   */
  private ApiClient apiClient;

  public TenantApi(ApiClient apiClient) {
    this.apiClient = apiClient;
  }

  /**
   * Get tenant properties
   *
   * @param tenantName name of tenant (optional)
   * @return Map
   * @throws ApiException
   */
  public Map<String, Object> getTenantProperties(String tenantName) throws ApiException {

    // A null tenantName is allowed and simply leaves the query string without that parameter.
    ApiResponse<Map<String, Object>> resp = getTenantPropertiesAsync(tenantName);
    return resp.getData();
  }


  /**
   * Build call for getTenantProperties
   *
   * @param tenantName     name of tenant (optional)
   * @param progressListener Progress listener
   * @return Call to execute
   * @throws ApiException
   */
  public com.squareup.okhttp.Call buildTenantPropertiesCall(String tenantName, final ProgressListener progressListener, final ApiCallOptions callOptions) throws ApiException {

    // create path and map variables
    String localVarPath = "/tenantProperties";

    List<ApiPair> localVarQueryParams = new ArrayList<ApiPair>();
    List<ApiPair> localVarCollectionQueryParams = new ArrayList<ApiPair>();
    // The parameter is added only when tenantName is non-null; any non-null value, empty text
    // included, goes through parameterToPairs and every pair it returns is appended.
    if (tenantName != null)
      localVarQueryParams.addAll(apiClient.parameterToPairs("tenantName", tenantName));

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    final String[] localVarAccepts = {
        "application/json"
    };
    // Accept is added only for a non-null selection; Content-Type is put either way.
    final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
    if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

    // No body is sent, so the content-type list is empty.
    final String[] localVarContentTypes = {
        
    };
    final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
    localVarHeaderParams.put("Content-Type", localVarContentType);

    Interceptor progressInterceptor = null;
    if(progressListener != null) {
      // Added to the shared HTTP client only while the call is built; the built call keeps its own copy.
      apiClient.getHttpClient().networkInterceptors().add(progressInterceptor = new Interceptor() {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
          // Wraps the body of each network response in ProgressRequestBody2 so the listener is
          // tied to that body as it is read.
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

    // Requests the apiKey auth scheme, as in the consumer endpoints.
    String[] localVarAuthNames = new String[] { "apiKey" };
    try {
      // GET with no body; tenantName, if given, reaches the server only through the query pairs.
      return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, null, localVarHeaderParams, localVarFormParams, localVarAuthNames, callOptions);
    } finally {
      // Removes the interceptor even when buildCall throws.
      if (progressInterceptor != null) apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
    }
  }

  /**
   * Get tenant properties
   *
   * @param tenantName     name of tenant (optional)
   * @return ApiResponse&lt;Map&lt;String,Object&gt;&gt;
   * @throws ApiException
   */
  public ApiResponse<Map<String, Object>> getTenantPropertiesAsync(String tenantName) throws ApiException {
    com.squareup.okhttp.Call call = tenantPropertiesCall(tenantName, null, null);
    // The generic map type lets the JSON object be read as Map<String, Object> rather than as a
    // raw map.
    Type returnType = new TypeToken<Map<String, Object>>() {}.getType();
    return apiClient.execute(call, returnType);
  }

  /**
   * There are no required arguments, so this only forwards to the public builder.
   */
  private com.squareup.okhttp.Call tenantPropertiesCall(String tenantName, final ProgressListener progressListener, final ApiCallOptions callOptions) throws ApiException {
    return buildTenantPropertiesCall(tenantName, progressListener, callOptions);
  }
}
