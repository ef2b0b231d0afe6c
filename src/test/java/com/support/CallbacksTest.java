/*
 * Checks that ForwardingCallback hands success values and failure reasons to its listener in call
 * order, and that a null listener, EmptyCallback and two UMengClient calls with null or NaN
 * arguments all return without throwing.
 */
package com.support;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.support.google.EmptyCallback;
import com.support.google.ForwardingCallback;
import com.support.google.ResultCallback;
import com.support.umeng.UMengClient;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class CallbacksTest {

    @Test
    public void callbacksAndAnalyticsTakeEveryCall() {
        List<String> extras = new ArrayList<>();
        ResultCallback forwarding = new ForwardingCallback(extras::add);
        forwarding.onSuccess("value");
        forwarding.onFailure("reason");
        assertEquals(asList("value", "reason"), extras);

        new ForwardingCallback(null).onFailure("dropped");
        new EmptyCallback().onFailure("ignored");
        UMengClient analytics = new UMengClient();
        // The cast selects the Context, JSONObject overload, since a bare null would be ambiguous
        // with the two-String one.
        analytics.onSocialEvent((Context) null, null);
        // The amount is NaN, and the test only requires that the call returns.
        analytics.onPurchase(1, "coins", 0, Double.NaN);
    }
}
