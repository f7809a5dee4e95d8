// Stand-in for the push protocol's outer message types (Wire enum).
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum MsgType implements WireEnum {
    kMsgTypeAppPushMessageReq(1);

    public static final ProtoAdapter<MsgType> ADAPTER = new EnumAdapter<MsgType>(MsgType.class) {
        @Override
        protected MsgType fromValue(int value) {
            for (MsgType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    };

    private final int value;

    MsgType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
