/*
 * Action kinds; through Gson, the JSON names url, dismiss and screen map to these constants, and
 * NONE has its own serialized name.
 */
package com.valmetro.mywifi.model.bff;

import com.google.gson.annotations.SerializedName;

public enum ActionType {
    @SerializedName("")
    NONE,
    @SerializedName("url")
    URL,
    @SerializedName("dismiss")
    DISMISS,
    @SerializedName("screen")
    SCREEN
}
