/*
 * Rebuilds SeAppDetail objects from a Parcel through their Parcel constructor and allocates typed
 * arrays for Parcelable.Creator.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class SeAppDetailCreator implements Parcelable.Creator<SeAppDetail> {
	@Override
	public final SeAppDetail createFromParcel(Parcel parcel) {
		return new SeAppDetail(parcel);
	}

	@Override
	public final SeAppDetail[] newArray(int size) {
		return new SeAppDetail[size];
	}

}
