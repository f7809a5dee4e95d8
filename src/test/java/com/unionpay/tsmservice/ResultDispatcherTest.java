/*
 * Checks how ResultDispatcher turns a TSM service reply bundle into a ResultListener call. For
 * interfaces 1001 and 2001 the "result" JSON is parsed into a Parcelable stored under "result",
 * with errorCode "10000" and no interfaceId. A missing or unparsable result for these ids becomes
 * an error with an empty code. Other ids pass the bundle through when errorCode is "10000" and
 * report an error with that code otherwise.
 */
package com.unionpay.tsmservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ResultDispatcherTest {
    private final List<Bundle> results = new ArrayList<>();
    private final List<String> errors = new ArrayList<>();
    private final ResultListener listener = new ResultListener() {
        public void onResult(Bundle bundle) { results.add(bundle); }
        public void onError(String code, String desc) { errors.add(code + "|" + desc); }
    };

    /**
     * Builds the reply bundle and dispatches it through a fresh ResultDispatcher for the given
     * interface id.
     */
    private void reply(int interfaceId, String result, String errorCode) throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("interfaceId", String.valueOf(interfaceId));
        bundle.putString("result", result);
        bundle.putString("errorCode", errorCode);
        bundle.putString("errorDesc", "desc");
        new ResultDispatcher(new TsmClient(), listener, interfaceId, (byte) 0).onResult(bundle);
    }

    /** The first strings the bundle's result writes to a Parcel. */
    public static List<String> parcelled(Bundle bundle, int count) {
        // Reads the strings back in the order they were written, so the list shows the
        // Parcelable's field order.
        Parcel parcel = Parcel.obtain();
        ((Parcelable) bundle.getParcelable("result")).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        List<String> list = new ArrayList<>();
        while (list.size() < count) {
            list.add(parcel.readString());
        }
        return list;
    }

    @Test
    public void phoneCheckAndDecryptRepliesBecomeResults() throws Exception {
        reply(1001, "{\"phoneNumber\":\"138\",\"verifyMsg\":\"ok\",\"verifyStatus\":\"1\"}", null);
        reply(2001, "{\"decryptMessage\":\"hi\"}", null);

        // errorCode is set to 10000 although the reply had none, and interfaceId is removed.
        assertEquals("10000", results.get(0).getString("errorCode"));
        assertFalse(results.get(0).containsKey("interfaceId"));
        // The phone check result writes phoneNumber, verifyMsg and verifyStatus first, in that
        // order.
        assertEquals(Arrays.asList("138", "ok", "1"), parcelled(results.get(0), 3));
        assertEquals(Arrays.asList("hi"), parcelled(results.get(1), 1));
        assertEquals(0, errors.size());
    }

    @Test
    public void badReplyAndOtherIdsGoByErrorCode() throws Exception {
        // A parse failure or a missing result for 1001 or 2001 reports an empty code, which is why
        // the first two errors read "|desc".
        reply(2001, "not json", "10000");
        reply(1001, null, "10000");
        reply(3001, null, "10000");
        reply(3001, null, "E9");
        // onError passes the code and the description straight to the listener.
        new ResultDispatcher(new TsmClient(), listener, 1001, (byte) 0).onError("E1", "down");

        assertEquals(1, results.size());
        assertEquals("3001", results.get(0).getString("interfaceId"));
        assertEquals(Arrays.asList("|desc", "|desc", "E9|desc", "E1|down"), errors);
    }
}
