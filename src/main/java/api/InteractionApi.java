package api;

import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.okhttp2.OkHttp2Instrumentation;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.ResponseBody;
import com.lordeto.backend.ApiException;
import com.lordeto.backend.model.InteractionDTO;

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
 * Creates interactions under a household via POST /household/{householdId}/interactions.
 */
public class InteractionApi {
  private ApiClient client;

  public InteractionApi(ApiClient client) {
    this.client = client;
  }
  
  /**
   * Build call for createInteraction
   * @param householdId  (required)
   * @param interactionDTO interactionDTO (required)
   * @param progressListener Progress listener
   * @param progressRequestListener Progress request listener
   * @return Call to execute
   * @throws ApiException If a required parameter is missing
   */
  private com.squareup.okhttp.Call checkedCreateCall(Long householdId, InteractionDTO interactionDTO, final invoker.ProgressRequestBody2.ProgressListener progressListener, final ProgressRequestBody.ApiCallOptions progressRequestListener) throws ApiException {
    // verify the required parameter 'householdId' is set
    if (householdId == null) {
      // householdId is checked because the builder calls its toString to fill the path.
      throw new ApiException("Missing the required parameter 'householdId' when calling createInteractionUsingPOST(Async)");
    }
    
    // verify the required parameter 'interactionDTO' is set
    if (interactionDTO == null) {
      // The DTO is required because it is sent as the JSON body.
      throw new ApiException("Missing the required parameter 'interactionDTO' when calling createInteractionUsingPOST(Async)");
    }
    
    return buildCreateCall(householdId, interactionDTO, progressListener, progressRequestListener);
  }
  
  /**
   * Create an interaction for a given household
   * @param householdId  (required)
   * @param interactionDTO interactionDTO (required)
   * @return InteractionDTO
   * @throws ApiException If fail call
   */
  public InteractionDTO createInteraction(Long householdId, InteractionDTO interactionDTO) throws ApiException {
    ApiResponse<InteractionDTO> resp = createInteractionWithHttpInfo(householdId, interactionDTO);
    // Returns the interaction as deserialized from the response body.
    return resp.getData();
  }
  
  /**
   * Build call for createInteraction
   * @param householdId  (required)
   * @param interactionDTO interactionDTO (required)
   * @param progressListener Progress listener
   * @param progressRequestListener Progress request listener
   * @return Call to execute
   * @throws ApiException If the call cannot be built
   */
  public com.squareup.okhttp.Call buildCreateCall(Long householdId, InteractionDTO interactionDTO, final invoker.ProgressRequestBody2.ProgressListener progressListener, final ProgressRequestBody.ApiCallOptions progressRequestListener) throws ApiException {
    // The DTO is serialized as the JSON request body.
    Object localVarPostBody = interactionDTO;
    
    // create path and map variables
    String localVarPath = "/household/{householdId}/interactions".replaceAll("\\{" + "householdId" + "\\}",client.escapeString(householdId.toString()));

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
    // Authentication uses the "apiKey" scheme.
    try {
      return client.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
    } finally {
      if (progressInterceptor != null) {
        client.getHttpClient().networkInterceptors().remove(progressInterceptor);
      }
    }
  }

  /**
   * Runs the POST synchronously and returns the status and headers along with the body.
   */
  public ApiResponse<InteractionDTO> createInteractionWithHttpInfo(Long householdId, InteractionDTO interactionDTO) throws ApiException {
    com.squareup.okhttp.Call call = checkedCreateCall(householdId, interactionDTO, null, null);
    Type localVarReturnType = new TypeToken<InteractionDTO>(){}.getType();
    return client.execute(call,localVarReturnType);
  }
}
