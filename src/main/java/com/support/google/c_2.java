package com.support.google;

/**
 * Listener that ForwardingCallback hands every result to.
 */
public interface c_2 {
    void onReceiveServerExtra(String extra);
}
