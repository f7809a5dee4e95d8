/*
 * Checks how ResultDispatchCallback turns a reply Bundle into a listener call for request codes
 * 1001 and 1002. reply() puts the raw text under "result" and "desc" under "errorDesc", then hands
 * the bundle to a new callback. The listener only appends to results or errors, so each assertion
 * reads those lists in call order. Result bundles are read back through
 * ResultDispatcherTest.parcelled with argument 1.
 */
package com.unionpay.tsmservice.mi;

import static com.unionpay.tsmservice.ResultDispatcherTest.parcelled;
import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ResultDispatchCallbackTest {
    private final List<Bundle> results = new ArrayList<>();
    private final List<String> errors = new ArrayList<>();
    private final ResultListener listener = new ResultListener() {
        public void onResult(Bundle bundle) { results.add(bundle); }
        // Errors are kept as code|desc, so a call with an empty code shows up as "|desc".
        public void onError(String code, String desc) { errors.add(code + "|" + desc); }
    };

    private void reply(int requestCode, String result) throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("result", result);
        bundle.putString("errorDesc", "desc");
        new ResultDispatchCallback(new MiServiceHandler(), listener, requestCode, (byte) 0)
                .onResult(bundle);
    }

    @Test
    public void phoneCheckAndPromotionRepliesBecomeResults() throws Exception {
        reply(1001, "{\"phoneNumber\":\"138\"}");
        reply(1002, "{\"promotion\":1}");
        reply(1002, "not json");

        assertEquals(Arrays.asList("138"), parcelled(results.get(0), 1));
        assertEquals(Arrays.asList("{\"promotion\":1}"), parcelled(results.get(1), 1));
        // For 1002, text that is not JSON still counts as a result, given as "{}". For 1001 the
        // same text is an error.
        assertEquals(Arrays.asList("{}"), parcelled(results.get(2), 1));
    }

    @Test
    public void emptyOrBadReplyGivesError() throws Exception {
        reply(1002, "");
        reply(1001, "not json");
        reply(1001, null);
        new ResultDispatchCallback(new MiServiceHandler(), listener, 1002, (byte) 0)
                .onError("E1", "down");

        assertEquals(0, results.size());
        assertEquals(Arrays.asList("|desc", "|desc", "|desc", "E1|down"), errors);
    }
}
