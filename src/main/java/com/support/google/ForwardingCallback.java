/*
 * Passes success values and failure reasons alike to one ServerExtraListener as a server-extra
 * string, doing nothing when the listener is null.
 */
package com.support.google;

public final class ForwardingCallback implements ResultCallback {
    final ServerExtraListener listener;

    public ForwardingCallback(ServerExtraListener listener) {
        this.listener = listener;
    }
    public final void onSuccess(String value) {
        if (this.listener != null) {
            this.listener.onReceiveServerExtra(value);
        }
    }

    public final void onFailure(String reason) {
        if (this.listener != null) {
            this.listener.onReceiveServerExtra(reason);
        }
    }
}
