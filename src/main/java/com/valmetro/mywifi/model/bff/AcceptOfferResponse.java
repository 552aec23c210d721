/*
 * Mutable response holder pairing a data string with a boxed success flag; both fields are null
 * until they are set.
 */
package com.valmetro.mywifi.model.bff;

public final class AcceptOfferResponse {
    private String data;
    private Boolean success;

    public final String getData() {
        return this.data;
    }

    public final void setData(String data) {
        this.data = data;
    }

    public final Boolean getSuccess() {
        return this.success;
    }

    public final void setSuccess(Boolean success) {
        this.success = success;
    }
}
