/*
 * The setter writes into the one result instance the builder creates and returns the builder, so
 * calls can chain.
 */
package com.unionpay.tsmservice.result;

public class DecryptPushMessageResultBuilder {
    private final DecryptPushMessageResult result = new DecryptPushMessageResult();

    public static DecryptPushMessageResultBuilder newBuilder() {
        return new DecryptPushMessageResultBuilder();
    }

    public DecryptPushMessageResultBuilder setDecryptMessage(String decryptMessage) {
        result.decryptMessage = decryptMessage;
        return this;
    }

    public DecryptPushMessageResult build() {
        // Returns the same instance every time, so a setDecryptMessage after build changes the
        // result already returned.
        return result;
    }
}
