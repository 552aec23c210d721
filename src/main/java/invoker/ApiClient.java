/*
 * buildCall turns a path, query pairs, headers and a body into an OkHttp Call. execute runs that
 * call on the calling thread, and executeAsync queues it and answers through an ApiCallback. Both
 * hand the response to handleResponse, which throws ApiException for a non-2xx status and
 * otherwise reads the body through the shared Gson. The base path, client and default headers are
 * shared mutable state, read each time a call is built.
 */
package invoker;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lordeto.backend.ApiException;
import com.lordeto.framework.utils.StringUtils2;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds and runs the REST calls of the api.* classes on one OkHttp client: base path, default
 * headers, JSON bodies through Gson, and form bodies.
 */
public class ApiClient {
    private String basePath = "http://localhost";
    private OkHttpClient httpClient = new OkHttpClient();
    private final Map<String, String> defaultHeaderMap = new HashMap<>();
    private final Gson json = StringUtils2.createGson();

    public ApiClient setBasePath(String basePath) {
        this.basePath = basePath;
        return this;
    }

    public String getBasePath() {
        return basePath;
    }

    public OkHttpClient getHttpClient() {
        return httpClient;
    }

    public ApiClient setHttpClient(OkHttpClient httpClient) {
        this.httpClient = httpClient;
        return this;
    }

    public ApiClient addDefaultHeader(String key, String value) {
        defaultHeaderMap.put(key, value);
        return this;
    }

    /** JSON when it is offered, else all offered types joined; null when none is offered. */
    public String selectHeaderAccept(String[] accepts) {
        if (accepts.length == 0) {
            return null;
        }
        for (String accept : accepts) {
            if (isJsonMime(accept)) {
                return accept;
            }
        }
        return String.join(",", accepts);
    }

    /** JSON when it is offered or nothing is, else the first offered type. */
    public String selectHeaderContentType(String[] contentTypes) {
        if (contentTypes.length == 0) {
            return "application/json";
        }
        for (String contentType : contentTypes) {
            if (isJsonMime(contentType)) {
                return contentType;
            }
        }
        return contentTypes[0];
    }

    /**
     * URLEncoder writes a space as '+' and a literal '+' as %2B, so replacing '+' afterwards
     * touches only spaces: "a b+c" becomes "a%20b%2Bc". If the charset is rejected, the text is
     * returned unescaped.
     */
    public String escapeString(String str) {
        try {
            return URLEncoder.encode(str, "utf8").replaceAll("\\+", "%20");
        } catch (IOException e) {
            return str;
        }
    }

    /** The parameter as a one-element list, or an empty list when the value is null. */
    public List<ApiPair> parameterToPairs(String name, Object value) {
        if (name == null || name.isEmpty() || value == null) {
            return Collections.emptyList();
        }
        return Collections.singletonList(new ApiPair(name, String.valueOf(value)));
    }

    public Call buildCall(String path, String method, List<ApiPair> queryParams, List<ApiPair> collectionQueryParams,
                          Object body, Map<String, String> headerParams, Map<String, Object> formParams,
                          String[] authNames, ProgressRequestBody.ApiCallOptions progressRequestListener) throws ApiException {
        HttpUrl base = HttpUrl.parse(basePath + path);
        if (base == null) {
            throw new ApiException("Invalid URL: " + basePath + path);
        }
        HttpUrl.Builder url = base.newBuilder();
        for (ApiPair pair : queryParams) {
            url.addQueryParameter(pair.getName(), pair.getValue());
        }
        // These are added as already encoded, so their values must be escaped beforehand, for
        // example with escapeString.
        for (ApiPair pair : collectionQueryParams) {
            url.addEncodedQueryParameter(pair.getName(), pair.getValue());
        }
        Request.Builder request = new Request.Builder().url(url.build());
        // A default header is skipped when headerParams has its key, and header() replaces earlier
        // values, so a per-call header always wins.
        for (Map.Entry<String, String> header : defaultHeaderMap.entrySet()) {
            if (!headerParams.containsKey(header.getKey())) {
                request.header(header.getKey(), header.getValue());
            }
        }
        for (Map.Entry<String, String> header : headerParams.entrySet()) {
            request.header(header.getKey(), header.getValue());
        }

        // Only headerParams decides the body's media type; a default Content-Type header is not
        // consulted here, and JSON is assumed when none is given.
        String contentType = headerParams.get("Content-Type");
        if (contentType == null) {
            contentType = "application/json";
        }
        RequestBody reqBody = null;
        // OkHttp refuses a body on GET and HEAD and demands one for methods such as POST and PUT,
        // so those get an empty body when none is given; DELETE sends none.
        if (!"GET".equals(method) && !"HEAD".equals(method)) {
            // Matched exactly, so a value with a charset parameter goes to the JSON branch; body
            // is ignored here, and a null form value is sent as the text "null".
            if ("application/x-www-form-urlencoded".equals(contentType)) {
                FormEncodingBuilder form = new FormEncodingBuilder();
                for (Map.Entry<String, Object> param : formParams.entrySet()) {
                    form.add(param.getKey(), String.valueOf(param.getValue()));
                }
                reqBody = form.build();
            } else if (body == null) {
                reqBody = "DELETE".equals(method) ? null : RequestBody.create(MediaType.parse(contentType), "");
            } else {
                // Gson serializes even a String body, so "abc" is sent with its JSON quotes.
                reqBody = RequestBody.create(MediaType.parse(contentType), json.toJson(body));
            }
        }
        if (reqBody != null && progressRequestListener != null) {
            reqBody = new ProgressRequestBody(reqBody, progressRequestListener);
        }
        return httpClient.newCall(request.method(method, reqBody).build());
    }

    public <T> ApiResponse<T> execute(Call call, Type returnType) throws ApiException {
        try {
            Response response = call.execute();
            T data = handleResponse(response, returnType);
            return new ApiResponse<>(response.code(), response.headers().toMultimap(), data);
        } catch (IOException e) {
            throw new ApiException(e);
        }
    }

    /**
     * OkHttp calls back on its own worker thread, so UI work inside the callback has to be posted
     * to the main thread.
     */
    public <T> void executeAsync(Call call, final Type returnType, final ApiCallback<T> callback) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                callback.onFailure(new ApiException(e), 0, null);
            }

            @Override
            public void onResponse(Response response) {
                T result;
                try {
                    result = handleResponse(response, returnType);
                } catch (ApiException e) {
                    callback.onFailure(e, response.code(), response.headers().toMultimap());
                    return;
                } catch (JsonParseException e) {
                    callback.onFailure(new ApiException(e), response.code(), response.headers().toMultimap());
                    return;
                }
                callback.onSuccess(result, response.code(), response.headers().toMultimap());
            }
        });
    }

    /** The body read into returnType for a 2xx answer; an ApiException with code and body otherwise. */
    @SuppressWarnings("unchecked")
    private <T> T handleResponse(Response response, Type returnType) throws ApiException {
        String body;
        try {
            // The body is read in full before the status check, so that a failed call carries its
            // error body in the exception.
            body = response.body() == null ? null : response.body().string();
        } catch (IOException e) {
            throw new ApiException(e);
        }
        if (!response.isSuccessful()) {
            throw new ApiException(response.message(), response.code(), response.headers().toMultimap(), body);
        }
        // A null returnType or an empty body gives null, so a 204 answer succeeds with null data.
        if (returnType == null || body == null || body.isEmpty()) {
            return null;
        }
        if (returnType.equals(String.class)) {
            return (T) body;
        }
        return json.fromJson(body, returnType);
    }

    /**
     * Case-insensitive: "Application/JSON; charset=utf-8" and "application/problem+json" match,
     * but "text/json" does not, being neither application/json nor a +json type.
     */
    private static boolean isJsonMime(String mime) {
        return mime != null && mime.matches("(?i)application/json(;.*)?|.*\\+json(;.*)?");
    }
}
