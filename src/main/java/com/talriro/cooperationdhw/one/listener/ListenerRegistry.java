package com.talriro.cooperationdhw.one.listener;

import com.talriro.cooperationdhw.one.http.ApiResponse;

/**
 * Adds and removes ApiResponse listeners.
 */
public interface ListenerRegistry {
    void register(ApiResponse listener);
    void unregister(ApiResponse listener);
}
