/*
 * Parcelable with no fields. writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so the parcel carries no data; AppStatusCreator builds instances.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

public class AppStatus implements Parcelable {
    public static final Parcelable.Creator<AppStatus> CREATOR = new AppStatusCreator();

    AppStatus(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
