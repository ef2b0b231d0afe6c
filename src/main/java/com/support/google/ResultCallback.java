package com.support.google;

/**
 * The result callback that EmptyCallback and ForwardingCallback implement.
 */
public interface ResultCallback {
    void onSuccess(String value);

    void onFailure(String reason);
}
