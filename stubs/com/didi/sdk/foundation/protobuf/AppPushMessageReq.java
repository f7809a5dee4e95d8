// Stand-in for the push protocol's app push message (Wire message: type int32 = 1, payload bytes = 2).
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * Unlike Wire-generated messages, this class overrides neither equals nor hashCode, so two
 * messages with the same type and payload compare unequal unless they are the same instance.
 */
public final class AppPushMessageReq extends Message<AppPushMessageReq, AppPushMessageReq.Builder> {

    public static final ProtoAdapter<AppPushMessageReq> ADAPTER = new Adapter();

    /** A PushMessageType value. */
    public final Integer type;
    /** The encoded payload message. */
    public final ByteString payload;

    public AppPushMessageReq(Integer type, ByteString payload) {
        this(type, payload, ByteString.EMPTY);
    }

    public AppPushMessageReq(Integer type, ByteString payload, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = type;
        this.payload = payload;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.type = type;
        builder.payload = payload;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<AppPushMessageReq, Builder> {
        public Integer type;
        public ByteString payload;

        public Builder type(Integer type) {
            this.type = type;
            return this;
        }

        public Builder payload(ByteString payload) {
            this.payload = payload;
            return this;
        }

        @Override
        public AppPushMessageReq build() {
            return new AppPushMessageReq(type, payload, buildUnknownFields());
        }
    }

    private static final class Adapter extends ProtoAdapter<AppPushMessageReq> {
        Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, AppPushMessageReq.class);
        }

        @Override
        public int encodedSize(AppPushMessageReq value) {
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.type)
                    + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.payload)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AppPushMessageReq value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.type);
            ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.payload);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AppPushMessageReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.type(ProtoAdapter.INT32.decode(reader)); break;
                    case 2: builder.payload(ProtoAdapter.BYTES.decode(reader)); break;
                    default: reader.readUnknownField(tag);
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public String toString(AppPushMessageReq value) {
            return "AppPushMessageReq{type=" + value.type + ", payload="
                    + (value.payload == null ? null : value.payload.hex()) + "}";
        }

        @Override
        public AppPushMessageReq redact(AppPushMessageReq value) {
            return new AppPushMessageReq(value.type, value.payload);
        }
    }
}
