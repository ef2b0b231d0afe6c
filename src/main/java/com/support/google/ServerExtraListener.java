package com.support.google;

/**
 * Listener that ForwardingCallback hands every result to.
 */
public interface ServerExtraListener {
    void onReceiveServerExtra(String extra);
}
