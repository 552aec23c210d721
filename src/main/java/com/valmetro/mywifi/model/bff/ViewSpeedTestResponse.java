/*
 * Wraps the list of speed test results that Gson reads from the JSON data key. @Expose keeps the
 * field when Gson is set to handle only exposed fields, and the list is null until it is set or
 * deserialized.
 */
package com.valmetro.mywifi.model.bff;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ViewSpeedTestResponse {

    @Expose
    @SerializedName("data")
    private List<LastSpeedTestResponse> lastSpeedTestResponse;

    public final List<LastSpeedTestResponse> getLastSpeedTestResponse() {
        return this.lastSpeedTestResponse;
    }

    public final void setLastSpeedTestResponse(List<LastSpeedTestResponse> lastSpeedTestResponse) {
        this.lastSpeedTestResponse = lastSpeedTestResponse;
    }
}
