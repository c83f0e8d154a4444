/*
 * Has public mutable fields; HttpManager builds each instance once and listeners read it on the
 * main thread.
 */
package com.talriro.cooperationdhw.one.http;

/**
 * One answer of the API: the request code it answers, whether it succeeded, and its data (the bean
 * list of the request code, the raw JSON of codes without one, or the error on failure).
 */
public class ApiResponse {
    public int requestCode;
    public Object data;
    public boolean success;

    public ApiResponse(int requestCode, boolean success, Object data) {
        this.requestCode = requestCode;
        this.success = success;
        this.data = data;
    }
}
