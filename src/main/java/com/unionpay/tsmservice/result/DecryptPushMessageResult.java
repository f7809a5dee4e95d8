/*
 * Holds the decrypted message string; the package-private constructor and field leave the builder
 * as the way to set it.
 */
package com.unionpay.tsmservice.result;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Decrypted push message; built by DecryptPushMessageResultBuilder.
 */
public class DecryptPushMessageResult implements Parcelable {
    String decryptMessage;

    DecryptPushMessageResult() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(decryptMessage);
    }
}
