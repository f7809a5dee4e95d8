/*
 * Rebuilds MessageDetail objects from a Parcel through their Parcel constructor and allocates
 * typed arrays, as Parcelable.Creator requires.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class MessageDetailCreator implements
		Parcelable.Creator<MessageDetail> {
	@Override
	public final MessageDetail createFromParcel(Parcel parcel) {
		return new MessageDetail(parcel);
	}

	@Override
	public final MessageDetail[] newArray(int size) {
		return new MessageDetail[size];
	}
}
