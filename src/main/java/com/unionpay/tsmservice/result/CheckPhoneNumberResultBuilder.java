/*
 * Each setter writes into the one result instance the builder creates and returns the builder, so
 * calls can be chained.
 */
package com.unionpay.tsmservice.result;

public class CheckPhoneNumberResultBuilder {
    private final CheckPhoneNumberResult result = new CheckPhoneNumberResult();

    public static CheckPhoneNumberResultBuilder newBuilder() {
        return new CheckPhoneNumberResultBuilder();
    }

    public CheckPhoneNumberResultBuilder setPhoneNumber(String phoneNumber) {
        result.phoneNumber = phoneNumber;
        return this;
    }

    public CheckPhoneNumberResultBuilder setVerifyMsg(String verifyMsg) {
        result.verifyMsg = verifyMsg;
        return this;
    }

    public CheckPhoneNumberResultBuilder setVerifyStatus(String verifyStatus) {
        result.verifyStatus = verifyStatus;
        return this;
    }

    public CheckPhoneNumberResult build() {
        // Returns that same instance and not a copy. Repeated build calls give one object, and a
        // setter called after build changes the result already handed out.
        return result;
    }
}
