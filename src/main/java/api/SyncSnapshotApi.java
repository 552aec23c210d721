package api;

import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.okhttp2.OkHttp2Instrumentation;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.ResponseBody;
import com.lordeto.backend.ApiException;
import com.lordeto.backend.model.ResponseEntity;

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
 * Check, create and look up sync snapshots for a household, all on the same
 * /sync/{householdId}/snapshot/{hash} path and told apart only by HTTP method.
 */
public class SyncSnapshotApi {
  private ApiClient client;

  public SyncSnapshotApi(ApiClient client) {
    this.client = client;
  }
  
  /**
   * Build call for checkHashCode
   * @param householdId Id of the household to get devices (required)
   * @param hash Hash for the list of devices to be scanned (required)
   * @param progressListener Progress listener
   * @param progressRequestListener Progress request listener
   * @return Call to execute
   * @throws ApiException If a required parameter is missing
   */
  private com.squareup.okhttp.Call checkedSnapshotCall(Long householdId, String hash, final invoker.ProgressRequestBody2.ProgressListener progressListener, final ProgressRequestBody.ApiCallOptions progressRequestListener) throws ApiException {
    // verify the required parameter 'householdId' is set
    if (householdId == null) {
      // Required parameters are checked before building, because the builders call toString on
      // them and would otherwise throw NullPointerException.
      throw new ApiException("Missing the required parameter 'householdId' when calling checkDeviceSyncHashCodeUsingHEAD(Async)");
    }
    
    // verify the required parameter 'hash' is set
    if (hash == null) {
      throw new ApiException("Missing the required parameter 'hash' when calling checkDeviceSyncHashCodeUsingHEAD(Async)");
    }
    
    // Progress interceptors are registered only when a non-null listener reaches the builder; the
    // public methods here always pass null.
    return buildHeadCall(householdId, hash, progressListener, progressRequestListener);
  }
  
  /**
   * Build call for createSnapshot
   * @param householdId Id of the household to create a sync snapshot (required)
   * @param hash Hash for the list of devices to be scanned (required)
   * @param scannedDevices List of devices to be scanned (required)
   * @param forceSync Force Sync (optional)
   * @param skipEmptyDevices Skip Empty Devices (optional)
   * @param progressListener Progress listener
   * @param progressRequestListener Progress request listener
   * @return Call to execute
   * @throws ApiException If a required parameter is missing
   */
  private com.squareup.okhttp.Call checkedCreateCall(Long householdId, String hash, List<Object> scannedDevices, Boolean forceSync, Boolean skipEmptyDevices, final invoker.ProgressRequestBody2.ProgressListener progressListener, final ProgressRequestBody.ApiCallOptions progressRequestListener) throws ApiException {
    // verify the required parameter 'householdId' is set
    if (householdId == null) {
      // Only householdId, hash and scannedDevices are required; forceSync and skipEmptyDevices may
      // be null and are then left out of the query.
      throw new ApiException("Missing the required parameter 'householdId' when calling createDeviceSyncHashCodeUsingPOST(Async)");
    }
    
    // verify the required parameter 'hash' is set
    if (hash == null) {
      throw new ApiException("Missing the required parameter 'hash' when calling createDeviceSyncHashCodeUsingPOST(Async)");
    }
    
    // verify the required parameter 'scannedDevices' is set
    if (scannedDevices == null) {
      throw new ApiException("Missing the required parameter 'scannedDevices' when calling createDeviceSyncHashCodeUsingPOST(Async)");
    }
    
    // The post body is the device list itself, so an empty list is still sent as a body.
    return buildCreateCall(householdId, hash, scannedDevices, forceSync, skipEmptyDevices, progressListener, progressRequestListener);
  }
  
  /**
   * Build call for lookUp
   * @param householdId Id of the household to get devices (required)
   * @param hash Hash for the list of devices to be scanned (required)
   * @param progressListener Progress listener
   * @param progressRequestListener Progress request listener
   * @return Call to execute
   * @throws ApiException If a required parameter is missing
   */
  private com.squareup.okhttp.Call checkedLookUpCall(Long householdId, String hash, final invoker.ProgressRequestBody2.ProgressListener progressListener, final ProgressRequestBody.ApiCallOptions progressRequestListener) throws ApiException {
    // verify the required parameter 'householdId' is set
    if (householdId == null) {
      throw new ApiException("Missing the required parameter 'householdId' when calling lookUpDeviceSyncHashCodeUsingGET(Async)");
    }
    
    // verify the required parameter 'hash' is set
    if (hash == null) {
      throw new ApiException("Missing the required parameter 'hash' when calling lookUpDeviceSyncHashCodeUsingGET(Async)");
    }
    
    // Same checks as the HEAD call, but the request goes out as a GET.
    return buildLookUpCall(householdId, hash, progressListener, progressRequestListener);
  }

  /**
   * Build call for checkHashCode
   * @param householdId Id of the household to get devices (required)
   * @param hash Hash for the list of devices to be scanned (required)
   * @param progressListener Progress listener
   * @param progressRequestListener Progress request listener
   * @return Call to execute
   * @throws ApiException If the call cannot be built
   */
  public com.squareup.okhttp.Call buildHeadCall(Long householdId, String hash, final invoker.ProgressRequestBody2.ProgressListener progressListener, final ProgressRequestBody.ApiCallOptions progressRequestListener) throws ApiException {
    // A HEAD request has no body.
    Object localVarPostBody = null;
    // create path and map variables
    String localVarPath = "/sync/{householdId}/snapshot/{hash}".replaceAll("\\{" + "householdId" + "\\}",client.escapeString(householdId.toString())).replaceAll("\\{" + "hash" + "\\}",client.escapeString(hash.toString()));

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
    // This HEAD request still declares a JSON Content-Type, even with no body.
    localVarHeaderParams.put("Content-Type", localVarContentType);

    Interceptor progressInterceptor = null;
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
    // Authentication uses the "apiKey" scheme configured in ApiClient.
    try {
      return client.buildCall(localVarPath, "HEAD", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
    } finally {
      if (progressInterceptor != null) client.getHttpClient().networkInterceptors().remove(progressInterceptor);
    }
  }
  
  /**
   * Check if a sync snapshot for given devices already exists
   * @param householdId Id of the household to get devices (required)
   * @param hash Hash for the list of devices to be scanned (required)
   * @return ApiResponse&lt;String&gt;
   * @throws ApiException If fail call
   */
  public ApiResponse<String> checkHashCode(Long householdId, String hash) throws ApiException {
    com.squareup.okhttp.Call call = checkedSnapshotCall(householdId, hash, null, null);
    Type localVarReturnType = new TypeToken<String>(){}.getType();
    // The result keeps the status and headers; the body is deserialized as a String.
    return client.execute(call,localVarReturnType);
  }
  
  /**
   * Create a sync snapshot for given devices
   * @param householdId Id of the household to create a sync snapshot (required)
   * @param hash Hash for the list of devices to be scanned (required)
   * @param scannedDevices List of devices to be scanned (required)
   * @param forceSync Force Sync (optional)
   * @param skipEmptyDevices Skip Empty Devices (optional)
   * @return ResponseEntity
   * @throws ApiException If fail call
   */
  public ResponseEntity createSnapshot(Long householdId, String hash, List<Object> scannedDevices, Boolean forceSync, Boolean skipEmptyDevices) throws ApiException {
    ApiResponse<ResponseEntity> resp = createSnapshotWithHttpInfo(householdId, hash, scannedDevices, forceSync, skipEmptyDevices);
    // Only the body is returned; use createSnapshotWithHttpInfo for status and headers.
    return resp.getData();
  }
  
  /**
   * Build call for createSnapshot
   * @param householdId Id of the household to create a sync snapshot (required)
   * @param hash Hash for the list of devices to be scanned (required)
   * @param scannedDevices List of devices to be scanned (required)
   * @param forceSync Force Sync (optional)
   * @param skipEmptyDevices Skip Empty Devices (optional)
   * @param progressListener Progress listener
   * @param progressRequestListener Progress request listener
   * @return Call to execute
   * @throws ApiException If the call cannot be built
   */
  public com.squareup.okhttp.Call buildCreateCall(Long householdId, String hash, List<Object> scannedDevices, Boolean forceSync, Boolean skipEmptyDevices, final invoker.ProgressRequestBody2.ProgressListener progressListener, final ProgressRequestBody.ApiCallOptions progressRequestListener) throws ApiException {
    Object localVarPostBody = scannedDevices;
    
    // create path and map variables
    String localVarPath = "/sync/{householdId}/snapshot/{hash}".replaceAll("\\{" + "householdId" + "\\}",client.escapeString(householdId.toString())).replaceAll("\\{" + "hash" + "\\}",client.escapeString(hash.toString()));

    List<ApiPair> localVarQueryParams = new ArrayList<ApiPair>();
    List<ApiPair> localVarCollectionQueryParams = new ArrayList<ApiPair>();
    // A query flag is added only when it is non-null, so null and false are sent differently: null
    // sends nothing, false sends an explicit false.
    if (forceSync != null)
    localVarQueryParams.addAll(client.parameterToPairs("forceSync", forceSync));
    if (skipEmptyDevices != null)
    localVarQueryParams.addAll(client.parameterToPairs("skipEmptyDevices", skipEmptyDevices));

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

    Interceptor progressInterceptor = null;
    if(progressListener != null) {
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
    // Authentication uses the "apiKey" scheme configured in ApiClient.
    try {
      return client.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
    } finally {
      if (progressInterceptor != null) client.getHttpClient().networkInterceptors().remove(progressInterceptor);
    }
  }

  /**
   * Validates the parameters, builds the POST, and runs it synchronously on the calling thread.
   */
  public ApiResponse<ResponseEntity> createSnapshotWithHttpInfo(Long householdId, String hash, List<Object> scannedDevices, Boolean forceSync, Boolean skipEmptyDevices) throws ApiException {
    com.squareup.okhttp.Call call = checkedCreateCall(householdId, hash, scannedDevices, forceSync, skipEmptyDevices, null, null);
    Type localVarReturnType = new TypeToken<ResponseEntity>(){}.getType();
    return client.execute(call,localVarReturnType);
  }
  
  /**
   * Retrieve a device list based on householdId and hash code
   * @param householdId Id of the household to get devices (required)
   * @param hash Hash for the list of devices to be scanned (required)
   * @return List&lt;Object&gt;
   * @throws ApiException If fail call
   */
  public List<Object> lookUp(Long householdId, String hash) throws ApiException {
    ApiResponse<List<Object>> resp = lookUpWithHttpInfo(householdId, hash);
    // The list element type is Object, so entries come back in whatever generic form the
    // deserializer produces.
    return resp.getData();
  }
  
  /**
   * Build call for lookUp
   * @param householdId Id of the household to get devices (required)
   * @param hash Hash for the list of devices to be scanned (required)
   * @param progressListener Progress listener
   * @param progressRequestListener Progress request listener
   * @return Call to execute
   * @throws ApiException If the call cannot be built
   */
  public com.squareup.okhttp.Call buildLookUpCall(Long householdId, String hash, final invoker.ProgressRequestBody2.ProgressListener progressListener, final ProgressRequestBody.ApiCallOptions progressRequestListener) throws ApiException {
    Object localVarPostBody = null;
    
    // create path and map variables
    String localVarPath = "/sync/{householdId}/snapshot/{hash}".replaceAll("\\{" + "householdId" + "\\}",client.escapeString(householdId.toString())).replaceAll("\\{" + "hash" + "\\}",client.escapeString(hash.toString()));

    List<ApiPair> localVarQueryParams = new ArrayList<ApiPair>();
    List<ApiPair> localVarCollectionQueryParams = new ArrayList<ApiPair>();
    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    final String[] localVarAccepts = {
      "application/json"
    };
    final String localVarAccept = client.selectHeaderAccept(localVarAccepts);
    if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

    // No content types are listed for this bodyless GET.
    final String[] localVarContentTypes = {
      
    };
    final String localVarContentType = client.selectHeaderContentType(localVarContentTypes);
    localVarHeaderParams.put("Content-Type", localVarContentType);

    Interceptor progressInterceptor = null;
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
      return client.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
    } finally {
      if (progressInterceptor != null) client.getHttpClient().networkInterceptors().remove(progressInterceptor);
    }
  }

  /**
   * Runs synchronously and returns the status and headers along with the device list.
   */
  public ApiResponse<List<Object>> lookUpWithHttpInfo(Long householdId, String hash) throws ApiException {
    com.squareup.okhttp.Call call = checkedLookUpCall(householdId, hash, null, null);
    Type localVarReturnType = new TypeToken<List<Object>>(){}.getType();
    return client.execute(call,localVarReturnType);
  }
  


}
