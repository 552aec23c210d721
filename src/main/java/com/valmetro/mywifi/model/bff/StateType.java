/*
 * Read state of an item; through Gson, the JSON values read and unread map to these constants.
 */
package com.valmetro.mywifi.model.bff;

import com.google.gson.annotations.SerializedName;

public enum StateType {
    @SerializedName("unread")
    UNREAD, @SerializedName("read")
    READ
}
