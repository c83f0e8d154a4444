/*
 * HttpManager calls both methods on the main thread, so implementations may update views directly.
 */
package com.talriro.cooperationdhw.one.listener;

import com.talriro.cooperationdhw.one.http.ApiResponse;

/**
 * Hears the answer of a network request: onSuccess when it arrived, onFailure when the request
 * failed.
 */
public interface ResponseListener {
    void onSuccess(ApiResponse response);
    void onFailure(ApiResponse response);
}
