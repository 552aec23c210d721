/*
 * Gson-mapped segment with color, status and text strings plus x and y values held as boxed
 * Integers. Each field uses its own name as its JSON key, has a plain getter and setter, and is
 * null until it is set or deserialized, so callers that unbox x or y must handle a missing value.
 */
package com.valmetro.mywifi.model.bff;

import com.google.gson.annotations.SerializedName;

public final class DeviceSegment {
    @SerializedName("color")
    private String color;
    @SerializedName("status")
    private String status;
    @SerializedName("text")
    private String text;
    @SerializedName("x")
    private Integer x;
    @SerializedName("y")
    private Integer y;

    public final String getColor() {
        return this.color;
    }

    public final void setColor(String color) {
        this.color = color;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final String getText() {
        return this.text;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final Integer getX() {
        return this.x;
    }

    public final void setX(Integer x) {
        this.x = x;
    }

    public final Integer getY() {
        return this.y;
    }

    public final void setY(Integer y) {
        this.y = y;
    }
}
