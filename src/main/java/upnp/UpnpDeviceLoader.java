/*
 * load builds a GET request for the location and queues it on one static OkHttp client shared by
 * all loads. On a 2xx answer it passes the body text to device.parse and then hands that same
 * device to the callback. Failures reach the callback's onFailure instead of being thrown.
 */
package upnp;

import android.content.Context;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

/**
 * Fetches a UPnP device's description from the location that its SSDP answer gave, and parses it
 * into the device.
 */
public final class UpnpDeviceLoader {
    private static final OkHttpClient client = new OkHttpClient();

    private UpnpDeviceLoader() {
    }

    public static void load(String location, final UpnpDevice device, Context context, final Callback<UpnpDevice> callback) {
        Request request;
        // A malformed or null location makes OkHttp's URL handling throw a runtime exception,
        // which is reported through the callback rather than to the caller.
        try {
            request = new Request.Builder().url(location).get().build();
        } catch (RuntimeException e) {
            callback.onFailure(e);
            return;
        }
        // Both callbacks run on OkHttp's worker thread, not on the caller's thread.
        client.newCall(request).enqueue(new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                callback.onFailure(e);
            }

            @Override
            public void onResponse(Response response) throws IOException {
                if (!response.isSuccessful()) {
                    callback.onFailure(new IOException("HTTP " + response.code() + " for " + location));
                    return;
                }
                device.parse(response.body().string());
                callback.onSuccess(device);
            }
        });
    }
}
