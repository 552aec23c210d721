/*
 * Builds a GET request for one user's utterances and hands it to the shared client for
 * asynchronous execution, returning the call. When a callback is given, its upload progress is
 * passed to the client as call options, and its download progress is reported through a network
 * interceptor that rebuilds each response around a progress-counting body. The interceptor lives
 * on the client's shared interceptor list only for the moment the call is built.
 */
package api;

import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.okhttp2.OkHttp2Instrumentation;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.ResponseBody;
import com.lordeto.backend.ApiException;

import dto.Utterances;
import invoker.ApiCallback;
import invoker.ApiClient;
import invoker.ApiPair;
import invoker.ProgressRequestBody;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Instrumented
public class UtteranceApi {
  private ApiClient client;

  public UtteranceApi(ApiClient client) {
    this.client = client;
  }

  /**
   * Rebuild a given Response, replacing the ResponseBody with a progress-reporting body, using the
   * invoking progressListener
   */
  private static Response rebuildResponse(final invoker.ProgressRequestBody2.ProgressListener progressListener, Interceptor.Chain chain) throws IOException {
    // The request proceeds first, so the body being wrapped is the real network response and
    // progress counts the bytes actually downloaded.
    final Response originalResponse = chain.proceed(chain.request());
    Response.Builder responseBuilder = !((Object) originalResponse instanceof Response.Builder) ? originalResponse.newBuilder() : OkHttp2Instrumentation.newBuilder((Response.Builder) (Object) originalResponse);
    ResponseBody responseBody = originalResponse instanceof Response ? OkHttp2Instrumentation.body(originalResponse) : originalResponse.body();
    // Reads are forwarded to the original body while bytes read, content length and completion are
    // passed to the listener.
    ResponseBody progressResponseBody = new invoker.ProgressRequestBody2(responseBody, progressListener);
    // Either branch swaps the progress body into the builder, so the rebuilt response has the
    // original status and headers with the counting body.
    if (responseBuilder instanceof Response.Builder) {
      responseBuilder = OkHttp2Instrumentation.body((Response.Builder)responseBuilder, progressResponseBody);
    } else {
      responseBuilder = responseBuilder.body(progressResponseBody);
    }
    return responseBuilder
        .build();
  }
  /**
   * Build and asynchronously execute call for getUtterances
   * @param userId  (required)
   * @param callback Callback notified of progress and result
   * @return the enqueued call
   * @throws ApiException If the call cannot be built
   */
  public com.squareup.okhttp.Call getUtterances(long userId, final ApiCallback<Utterances> callback) throws ApiException {
    Object localVarPostBody = null;
    
    // create path and map variables
    String localVarPath = "/consumer/" + userId + "/utterances";

    List<ApiPair> localVarQueryParams = new ArrayList<ApiPair>();
    List<ApiPair> localVarCollectionQueryParams = new ArrayList<ApiPair>();
    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    final String[] localVarAccepts = {
      "application/json"
    };
    final String localVarAccept = client.selectHeaderAccept(localVarAccepts);
    if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

    // No content type is offered for this body-less GET, yet whatever the client selects for an
    // empty list is still put as the header.
    final String[] localVarContentTypes = {
      
    };
    final String localVarContentType = client.selectHeaderContentType(localVarContentTypes);
    localVarHeaderParams.put("Content-Type", localVarContentType);

    String[] localVarAuthNames = new String[] { "apiKey" };

    ProgressRequestBody.ApiCallOptions options = null;

    invoker.ProgressRequestBody2.ProgressListener progressResponseListener = null;

    // With a null callback both listeners stay null, options is passed as null and no interceptor
    // is installed.
    if (callback != null) {
      progressResponseListener = (bytesRead, contentLength, done) -> callback.onDownloadProgress(bytesRead, contentLength, done);
      options = (bytesWritten, contentLength, done) -> callback.onUploadProgress(bytesWritten, contentLength, done);
    }

    Interceptor progressInterceptor = null;
    if (progressResponseListener != null) {
      // Copied into a final local so the lambda can capture it.
      final invoker.ProgressRequestBody2.ProgressListener listener = progressResponseListener;
      // The interceptor is added to the shared client's list only while the call is built; the
      // call keeps its own copy of the interceptors, so it is removed again right after.
      progressInterceptor = chain -> rebuildResponse(listener, chain);
      client.getHttpClient().networkInterceptors().add(progressInterceptor);
    }

    com.squareup.okhttp.Call call;
    // The finally removes the interceptor even if buildCall throws, so a failed build leaves no
    // listener on the shared client.
    try {
      call = client.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, options);
    } finally {
      if (progressInterceptor != null) {
        client.getHttpClient().networkInterceptors().remove(progressInterceptor);
      }
    }
    Type localVarReturnType = new TypeToken<Utterances>(){}.getType();
    // The same call object that was enqueued is returned to the caller.
    client.executeAsync(call, localVarReturnType, callback);
    return call;
  }
}
