/*
 * Implements ResultCallback with both results ignored, for callers needing no response.
 */
package com.support.google;

public final class EmptyCallback implements ResultCallback {
    public final void onSuccess(String value) {
    }

    public final void onFailure(String reason) {
    }
}
