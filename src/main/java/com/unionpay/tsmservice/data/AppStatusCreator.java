/*
 * Parcelable creator for AppStatus. createFromParcel passes the parcel to the AppStatus
 * constructor, and newArray allocates a typed AppStatus array behind the untyped interface
 * methods.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AppStatusCreator implements Parcelable.Creator {
    AppStatusCreator() {
    }

    public final AppStatus createAppStatus(Parcel parcel) {
        return new AppStatus(parcel);
    }

    public final AppStatus[] newAppStatusArray(int size) {
        return new AppStatus[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return createAppStatus(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return newAppStatusArray(size);
    }
}
