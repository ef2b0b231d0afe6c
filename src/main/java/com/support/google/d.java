package com.support.google;

/**
 * Holds the result callback that EmptyCallback and ForwardingCallback implement.
 */
public interface d {
    interface a_2 {
        void onSuccess(String value);

        void onFailure(String reason);
    }
}
