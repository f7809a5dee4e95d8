// Stand-in for the push protocol's grab-succeeded payload (Wire message; its fields are kept as unknown fields).
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import okio.ByteString;

/**
 * Unlike Wire-generated messages, neither equals nor hashCode is overridden, so instances compare
 * by identity.
 */
public final class OspreyOrderStriveSuccReq extends Message<OspreyOrderStriveSuccReq, OspreyOrderStriveSuccReq.Builder> {

    public static final ProtoAdapter<OspreyOrderStriveSuccReq> ADAPTER = new PayloadAdapter<>(OspreyOrderStriveSuccReq.class, OspreyOrderStriveSuccReq::new);

    public OspreyOrderStriveSuccReq(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<OspreyOrderStriveSuccReq, Builder> {
        @Override
        public OspreyOrderStriveSuccReq build() {
            return new OspreyOrderStriveSuccReq(buildUnknownFields());
        }
    }
}
