/*
 * Checks message dispatch through the business API singleton. Intents carry a type and either
 * text, data bytes or both; handlers, typed callbacks, raw push listeners and broadcast receivers
 * each receive what matches. `setUp` releases and then re-initializes and restarts the singleton
 * so registrations do not carry over between tests. The tests also cover a paused channel that
 * queues until resumed, a push frame that fails to decode, and the ids and frames that `send`
 * returns or records.
 */
package com.didi.sdk.business.api.messaging;

import static org.junit.Assert.*;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.didi.sdk.business.api.messaging.model.Message;
import com.didi.sdk.dpush.DPushManager;
import com.didi.sdk.foundation.protobuf.AppPushMessageReq;
import com.didi.sdk.foundation.protobuf.DriverOrderCancelledReq;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.foundation.protobuf.PushMessageType;
import com.didi.sdk.foundation.protobuf.UnifyReq;
import com.didi.sdk.foundation.push.didi.listener.broadorder.OrderCancelledDiPushListener;
import com.didi.sdk.protobuf.BinaryMsg;

import okio.ByteString;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BusinessApiProviderTest {

    static class Body {
        String name;
    }

    /**
     * The same singleton across tests, reset in `setUp`.
     */
    private final BusinessApiProvider api = BusinessApiProvider.getInstance();
    private final List<String> got = new ArrayList<>();

    @Before
    public void setUp() {
        api.release();
        api.initialize();
        api.start();
    }

    /**
     * The type goes under `EXTRA_TYPE` and the text under `EXTRA_TEXT`; no data bytes are added.
     */
    static Intent push(int type, String text) {
        return new Intent().putExtra(BusinessApiImpl.EXTRA_TYPE, type).putExtra(BusinessApiImpl.EXTRA_TEXT, text);
    }

    /**
     * Records each message as "type:message".
     */
    private Handler handler(int type) {
        return new Handler() {
            public int getMessageType() { return type; }
            public void onMessage(String message) { got.add(type + ":" + message); }
        };
    }

    @Test
    public void messagesReachRegistrationsOfTheirType() {
        assertTrue(api.isAvailable() && api.isActive());
        Handler h5 = handler(5);
        api.registerHandler(h5);
        // Registering the same handler twice still delivers the message to it only once.
        api.registerHandler(h5);
        api.registerHandler(handler(6));
        // The callback receives the text parsed as JSON into `Body`.
        api.registerCallback(new Callback<Body>() {
            public int getMessageType() { return 5; }
            public void onMessage(Message<Body> message) { got.add("cb:" + message.body.name); }
        });
        // The raw push listener receives only data bytes; the first dispatch has none, so it
        // records nothing.
        api.registerDpush((type, data) -> got.add("push:" + type + ":" + new String(data)));
        api.registerReceiver(new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) { got.add("rx:" + intent.getIntExtra("type", 0)); }
        });

        api.dispatchIntent(push(5, "{\"name\":\"a\"}"));
        // Delivery order is handler, then callback, then receiver; the type-6 handler gets
        // nothing.
        assertEquals(List.of("5:{\"name\":\"a\"}", "cb:a", "rx:5"), got);

        got.clear();
        api.unregisterHandler(h5);
        // With `h5` removed, "not json" reaches no callback, while the added data bytes reach the
        // raw listener.
        api.dispatchIntent(push(5, "not json").putExtra(BusinessApiImpl.EXTRA_DATA, "raw".getBytes()));
        assertEquals(List.of("push:5:raw", "rx:5"), got);
    }

    @Test
    public void truncatedPushFrameFailsOnlyItsListener() {
        // The typed listener needs the frame's payload decoded as an order-cancelled request.
        api.registerDpush(new OrderCancelledDiPushListener() {
            public void onReceive(DriverOrderCancelledReq payload) { got.add("cancelled"); }
        });
        api.registerDpush((type, data) -> got.add("push:" + type));
        int type = MsgType.kMsgTypeAppPushMessageReq.getValue();
        // The outer frame wraps a three-byte payload, and cutting two bytes from the encoded frame
        // makes decoding fail.
        byte[] frame = new AppPushMessageReq(PushMessageType.kPushMessageTypeDriverOrderCancelledReq.getValue(),
                ByteString.of((byte) 1, (byte) 2, (byte) 3)).encode();
        api.dispatchIntent(new Intent().putExtra(BusinessApiImpl.EXTRA_TYPE, type)
                .putExtra(BusinessApiImpl.EXTRA_DATA, Arrays.copyOf(frame, frame.length - 2)));
        // Only the raw listener records anything, and the channel is not left busy.
        assertEquals(List.of("push:" + type), got);
        assertFalse(api.isBusy());
    }

    @Test
    public void pausedChannelQueuesUntilResumed() {
        api.registerHandler(handler(5));
        api.setPaused(true);
        // While paused, the message is held: the channel is busy, not active, and nothing has been
        // delivered.
        api.dispatchIntent(push(5, "x"));
        assertTrue(api.isBusy());
        assertFalse(api.isActive());
        assertTrue(got.isEmpty());

        // Resuming delivers the held message and clears the busy state.
        api.resume();
        assertEquals(List.of("5:x"), got);
        assertFalse(api.isBusy());
    }

    @Test
    public void sendReturnsThePushChannelId() {
        List<DPushManager.Frame> sent = DPushManager.getInstance().sent;
        // `send` returns the id of the frame it records.
        BigInteger id = api.send(3, new byte[]{1});
        assertEquals(id, sent.get(sent.size() - 1).id);

        api.send(4, new BinaryMsg(new byte[]{2}));
        assertArrayEquals(new byte[]{2}, sent.get(sent.size() - 1).data);

        // The request is sent as its encoded bytes, with the message type's value as the frame's
        // `bid`.
        UnifyReq req = new UnifyReq(1, "m", "t", 2, 3, "l", "p", "{}");
        api.send(MsgType.kMsgTypeAppPushMessageReq, req);
        DPushManager.Frame frame = sent.get(sent.size() - 1);
        assertEquals(MsgType.kMsgTypeAppPushMessageReq.getValue(), frame.bid);
        assertArrayEquals(req.encode(), frame.data);
    }
}
