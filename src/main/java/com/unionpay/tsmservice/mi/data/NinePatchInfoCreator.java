/*
 * Rebuilds NinePatchInfo objects from a Parcel through their Parcel constructor and allocates
 * typed arrays, as Parcelable.Creator requires.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class NinePatchInfoCreator implements Parcelable.Creator<NinePatchInfo> {
	@Override
	public final NinePatchInfo createFromParcel(Parcel parcel) {
		return new NinePatchInfo(parcel);
	}

	@Override
	public final NinePatchInfo[] newArray(int size) {
		return new NinePatchInfo[size];
	}
}
