// Stand-in helper of the push protocol: Wire adapter for a payload that keeps all its fields as unknown fields.
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;
import java.util.function.Function;

import okio.ByteString;

final class PayloadAdapter<M extends Message<M, ?>> extends ProtoAdapter<M> {

    private final Function<ByteString, M> create;

    PayloadAdapter(Class<M> type, Function<ByteString, M> create) {
        super(FieldEncoding.LENGTH_DELIMITED, type);
        this.create = create;
    }

    @Override
    public int encodedSize(M value) {
        return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, M value) throws IOException {
        writer.writeBytes(value.unknownFields());
    }

    @Override
    public M decode(ProtoReader reader) throws IOException {
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1; ) {
            reader.readUnknownField(tag);
        }
        return create.apply(reader.endMessageAndGetUnknownFields(token));
    }

    @Override
    public String toString(M value) {
        // Prints the payload only as the hex of its raw bytes, where a Wire-generated message
        // prints each set field by name.
        return value.getClass().getSimpleName() + "{unknownFields=" + value.unknownFields().hex() + "}";
    }

    @Override
    public M redact(M value) {
        return create.apply(ByteString.EMPTY);
    }
}
