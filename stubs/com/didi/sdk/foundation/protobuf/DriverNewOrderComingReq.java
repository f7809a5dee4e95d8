// Stand-in for the push protocol's new-order payload (Wire message; its fields are kept as unknown fields).
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import okio.ByteString;

/**
 * Unlike Wire-generated messages, neither equals nor hashCode is overridden, so instances compare
 * by identity.
 */
public final class DriverNewOrderComingReq extends Message<DriverNewOrderComingReq, DriverNewOrderComingReq.Builder> {

    public static final ProtoAdapter<DriverNewOrderComingReq> ADAPTER = new PayloadAdapter<>(DriverNewOrderComingReq.class, DriverNewOrderComingReq::new);

    public DriverNewOrderComingReq(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<DriverNewOrderComingReq, Builder> {
        @Override
        public DriverNewOrderComingReq build() {
            return new DriverNewOrderComingReq(buildUnknownFields());
        }
    }
}
