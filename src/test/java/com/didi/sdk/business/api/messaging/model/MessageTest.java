/*
 * Checks that a Message built from a UnifyReq envelope or from a bare JSONObject fills its
 * envelope fields and parses the body into the Callback's type argument. Body is the target type
 * here, so its field names must match the JSON keys. A cut-off body is expected to raise Gson's
 * JsonParseException out of the constructor instead of leaving an empty body.
 */
package com.didi.sdk.business.api.messaging.model;

import static org.junit.Assert.assertEquals;

import com.didi.sdk.business.api.messaging.Callback;
import com.didi.sdk.foundation.protobuf.UnifyReq;
import com.google.gson.JsonParseException;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    /**
     * Parsing target: "name" and "count" in the body JSON land in these fields because the names
     * match.
     */
    static class Body {
        String name;
        int count;
    }

    /**
     * Only the type argument matters for parsing; message type 1 and an empty onMessage are
     * enough.
     */
    private final Callback<Body> callback = new Callback<Body>() {
        public int getMessageType() { return 1; }
        public void onMessage(Message<Body> message) { }
    };

    @Test
    public void envelopeIsCopiedAndBodyParsedIntoCallbackType() {
        UnifyReq req = new UnifyReq(5, "m1", "t1", 9, 60, "high", "push", "{\"name\":\"a\",\"count\":3}");
        Message<Body> message = new Message<>(req, callback);

        assertEquals(Integer.valueOf(5), message.id);
        // The six fields are joined with "|" in constructor order, so one assertion covers them
        // all.
        assertEquals("m1|t1|9|60|high|push", message.msgId + "|" + message.msgType + "|" + message.businessId
                + "|" + message.expireTime + "|" + message.level + "|" + message.media);
        assertEquals("a", message.body.name);
        assertEquals(3, message.body.count);
    }

    @Test
    public void bareJsonTakesEnvelopeDefaults() throws Exception {
        Message<Body> message = new Message<>(new JSONObject("{\"count\":4}"), callback);

        // Without envelope keys the numeric fields take the UnifyReq defaults, and the four
        // strings must all be empty: a null among them would join as "null", not "".
        assertEquals(List.of(UnifyReq.DEFAULT_ID, UnifyReq.DEFAULT_BUSINESS_ID, UnifyReq.DEFAULT_EXPIRE_TIME, ""),
                List.of(message.id, message.businessId, message.expireTime, message.msgId + message.msgType + message.level + message.media));
        assertEquals(4, message.body.count);
    }

    @Test(expected = JsonParseException.class)
    public void malformedBodyThrows() {
        // The body stops after the colon, so parsing fails inside the constructor.
        new Message<>(new UnifyReq(1, "m", "t", 1, 1, "l", "p", "{\"count\":"), callback);
    }
}
