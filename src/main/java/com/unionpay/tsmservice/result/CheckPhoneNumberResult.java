/*
 * Holds three strings; the package-private constructor and fields leave the builder as the way to
 * set them.
 */
package com.unionpay.tsmservice.result;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Phone number check result; built by CheckPhoneNumberResultBuilder.
 */
public class CheckPhoneNumberResult implements Parcelable {
    String phoneNumber;
    String verifyMsg;
    String verifyStatus;

    CheckPhoneNumberResult() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes phoneNumber, verifyMsg and verifyStatus in that order, so any reader must read them
     * back in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(phoneNumber);
        dest.writeString(verifyMsg);
        dest.writeString(verifyStatus);
    }
}
