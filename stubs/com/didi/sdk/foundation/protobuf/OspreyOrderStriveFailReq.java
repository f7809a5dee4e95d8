// Stand-in for the push protocol's grab-failed payload (Wire message; its fields are kept as unknown fields).
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import okio.ByteString;

/**
 * Unlike Wire-generated messages, neither equals nor hashCode is overridden, so instances compare
 * by identity.
 */
public final class OspreyOrderStriveFailReq extends Message<OspreyOrderStriveFailReq, OspreyOrderStriveFailReq.Builder> {

    public static final ProtoAdapter<OspreyOrderStriveFailReq> ADAPTER = new PayloadAdapter<>(OspreyOrderStriveFailReq.class, OspreyOrderStriveFailReq::new);

    public OspreyOrderStriveFailReq(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<OspreyOrderStriveFailReq, Builder> {
        @Override
        public OspreyOrderStriveFailReq build() {
            return new OspreyOrderStriveFailReq(buildUnknownFields());
        }
    }
}
