/*
 * One untyped field: readers must cast data to whatever type was stored, and it is null until set.
 */
package com.lordeto.backend.model;

/** The server's answer to a snapshot upload, or the data that a failed upload tried to send. */
public class ResponseEntity {
    private Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
