// Stand-in for the push protocol's order-grabbed-by-another payload (Wire message; its fields are kept as unknown fields).
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import okio.ByteString;

public final class OspreyOrderStrivedReq extends Message<OspreyOrderStrivedReq, OspreyOrderStrivedReq.Builder> {

    public static final ProtoAdapter<OspreyOrderStrivedReq> ADAPTER = new PayloadAdapter<>(OspreyOrderStrivedReq.class, OspreyOrderStrivedReq::new);

    public OspreyOrderStrivedReq(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<OspreyOrderStrivedReq, Builder> {
        @Override
        public OspreyOrderStrivedReq build() {
            return new OspreyOrderStrivedReq(buildUnknownFields());
        }
    }
}
