/*
 * On/off status; through Gson, the capitalized JSON values On and Off map to these constants.
 */
package com.valmetro.mywifi.model.bff;

import com.google.gson.annotations.SerializedName;

public enum StatusType {
    @SerializedName("On")
    ON, @SerializedName("Off")
    OFF
}
