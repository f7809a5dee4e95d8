// Stand-in for the push protocol's order-cancelled payload (Wire message; its fields are kept as unknown fields).
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import okio.ByteString;

/**
 * Unlike Wire-generated messages, neither equals nor hashCode is overridden, so instances compare
 * by identity.
 */
public final class DriverOrderCancelledReq extends Message<DriverOrderCancelledReq, DriverOrderCancelledReq.Builder> {

    public static final ProtoAdapter<DriverOrderCancelledReq> ADAPTER = new PayloadAdapter<>(DriverOrderCancelledReq.class, DriverOrderCancelledReq::new);

    public DriverOrderCancelledReq(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<DriverOrderCancelledReq, Builder> {
        @Override
        public DriverOrderCancelledReq build() {
            return new DriverOrderCancelledReq(buildUnknownFields());
        }
    }
}
