// Stand-in for the push channel's raw binary message: its payload bytes.
package com.didi.sdk.protobuf;

public class BinaryMsg {

    public final byte[] payload;

    public BinaryMsg(byte[] payload) {
        this.payload = payload;
    }
}
