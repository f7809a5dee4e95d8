// Stand-in for the push protocol's outer message types (Wire enum).
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.WireEnum;

public enum MsgType implements WireEnum {
    kMsgTypeAppPushMessageReq(1);

    private final int value;

    MsgType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
