// Stand-in for the push channel: keeps each frame sent and numbers it with increasing ids.
package com.didi.sdk.dpush;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DPushManager {

    private static final DPushManager INSTANCE = new DPushManager();

    /** Every frame sent, in order. */
    public final List<Frame> sent = Collections.synchronizedList(new ArrayList<>());

    private long lastId;

    public static DPushManager getInstance() {
        return INSTANCE;
    }

    public synchronized BigInteger send(int bid, byte[] data) {
        Frame frame = new Frame(BigInteger.valueOf(++lastId), bid, data);
        sent.add(frame);
        return frame.id;
    }

    public static final class Frame {
        public final BigInteger id;
        public final int bid;
        public final byte[] data;

        Frame(BigInteger id, int bid, byte[] data) {
            this.id = id;
            this.bid = bid;
            this.data = data;
        }
    }
}
