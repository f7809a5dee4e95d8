package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AppStatusCreator implements Parcelable.Creator {
    AppStatusCreator() {
    }

    public final AppStatus createAppStatus(Parcel parcel) {
        return new AppStatus(parcel);
    }

    public final AppStatus[] newAppStatusArray(int i) {
        return new AppStatus[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return createAppStatus(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return newAppStatusArray(i);
    }
}
