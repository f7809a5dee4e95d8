// Stand-in for the push protocol's unified message envelope (Wire message, fields 1-8 in the order below).
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * Unlike a Wire-generated message, this class overrides neither equals nor hashCode, so two
 * UnifyReq with the same field values and unknown fields still compare unequal in this stub.
 */
public final class UnifyReq extends Message<UnifyReq, UnifyReq.Builder> {

    public static final ProtoAdapter<UnifyReq> ADAPTER = new Adapter();

    public static final Integer DEFAULT_ID = 0;
    public static final Integer DEFAULT_BUSINESS_ID = 0;
    public static final Integer DEFAULT_EXPIRE_TIME = 0;

    public final Integer id;
    public final String msg_id;
    public final String msg_type;
    public final Integer business_id;
    public final Integer expire_time;
    public final String level;
    public final String media;
    /** JSON body of the message. */
    public final String msg_body;

    public UnifyReq(Integer id, String msg_id, String msg_type, Integer business_id, Integer expire_time,
                    String level, String media, String msg_body) {
        this(id, msg_id, msg_type, business_id, expire_time, level, media, msg_body, ByteString.EMPTY);
    }

    public UnifyReq(Integer id, String msg_id, String msg_type, Integer business_id, Integer expire_time,
                    String level, String media, String msg_body, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.msg_id = msg_id;
        this.msg_type = msg_type;
        this.business_id = business_id;
        this.expire_time = expire_time;
        this.level = level;
        this.media = media;
        this.msg_body = msg_body;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.values = new Object[]{id, msg_id, msg_type, business_id, expire_time, level, media, msg_body};
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /** Field values by tag - 1. */
    public static final class Builder extends Message.Builder<UnifyReq, Builder> {
        /**
         * A Wire-generated builder has one fluent setter per field; this one has only this
         * package-private array, filled by newBuilder and by decode, so code outside the package
         * can make a UnifyReq only through the constructors.
         */
        Object[] values = new Object[8];

        @Override
        public UnifyReq build() {
            return new UnifyReq((Integer) values[0], (String) values[1], (String) values[2], (Integer) values[3],
                    (Integer) values[4], (String) values[5], (String) values[6], (String) values[7],
                    buildUnknownFields());
        }
    }

    private static final class Adapter extends ProtoAdapter<UnifyReq> {
        Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, UnifyReq.class);
        }

        private static ProtoAdapter<Object> field(int tag) {
            @SuppressWarnings("unchecked")
            ProtoAdapter<Object> adapter = (ProtoAdapter<Object>) (ProtoAdapter<?>)
                    (tag == 1 || tag == 4 || tag == 5 ? ProtoAdapter.INT32 : ProtoAdapter.STRING);
            return adapter;
        }

        private static Object[] values(UnifyReq v) {
            return new Object[]{v.id, v.msg_id, v.msg_type, v.business_id, v.expire_time, v.level, v.media, v.msg_body};
        }

        @Override
        public int encodedSize(UnifyReq value) {
            Object[] values = values(value);
            int size = value.unknownFields().size();
            for (int tag = 1; tag <= 8; tag++) {
                size += field(tag).encodedSizeWithTag(tag, values[tag - 1]);
            }
            return size;
        }

        @Override
        public void encode(ProtoWriter writer, UnifyReq value) throws IOException {
            Object[] values = values(value);
            for (int tag = 1; tag <= 8; tag++) {
                field(tag).encodeWithTag(writer, tag, values[tag - 1]);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UnifyReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                if (tag >= 1 && tag <= 8) {
                    builder.values[tag - 1] = field(tag).decode(reader);
                } else {
                    reader.readUnknownField(tag);
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public String toString(UnifyReq v) {
            // Unset fields print here as "null", unlike a Wire-generated message, whose toString
            // leaves out each field that is null.
            return "UnifyReq{id=" + v.id + ", msg_id=" + v.msg_id + ", msg_type=" + v.msg_type
                    + ", business_id=" + v.business_id + ", expire_time=" + v.expire_time + ", level=" + v.level
                    + ", media=" + v.media + ", msg_body=" + v.msg_body + "}";
        }

        @Override
        public UnifyReq redact(UnifyReq value) {
            return value.newBuilder().clearUnknownFields().build();
        }
    }
}
