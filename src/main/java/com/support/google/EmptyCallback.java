package com.support.google;

/**
 * No-op callback for callers that ignore both outcomes.
 */
public final class EmptyCallback implements d.a_2 {
    public final void onSuccess(String value) {
    }

    public final void onFailure(String reason) {
    }
}
